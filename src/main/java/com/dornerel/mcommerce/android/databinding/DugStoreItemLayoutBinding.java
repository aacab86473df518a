/*
 * Abstract binding for a store row that holds four child views and four bound values (a store, a
 * click listener, a banner image int and a position) which subclasses receive through the abstract
 * setters. Only the store has a getter, so the other three values are readable only by subclasses.
 * The static inflate method builds a concrete instance from the dug_store_item_layout resource
 * through inflateInternal, using the default binding component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.listener.ItemClickListener;
import com.dornerel.mcommerce.android.model.DugObject;

public abstract class DugStoreItemLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView accordionText;
    public final android.widget.CompoundButton btnSelect;
    public final android.view.View dugAddressContainer;
    public final android.view.View stroeItemDivider;
    /**
     * Protected so the concrete subclass can store it in setStore and getStore can return it.
     */
    protected DugObject mStore;
    protected ItemClickListener<DugObject> mItemClickListener;
    /**
     * Plain int fields start at 0, so banner image and position read as 0 until their setters run.
     */
    protected int mBannerImage;
    protected int mPosition;

    /**
     * The four views arrive already resolved and are kept in final fields, so they cannot be
     * swapped after construction.
     */
    protected DugStoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView accordionText
            , android.widget.CompoundButton btnSelect
            , android.view.View dugAddressContainer
            , android.view.View stroeItemDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accordionText = accordionText;
        this.btnSelect = btnSelect;
        this.dugAddressContainer = dugAddressContainer;
        this.stroeItemDivider = stroeItemDivider;
    }

    public abstract void setStore(DugObject store);

    public abstract void setItemClickListener(ItemClickListener<DugObject> itemClickListener);

    public abstract void setBannerImage(int bannerImage);

    public abstract void setPosition(int position);

    public DugObject getStore() {
        return mStore;
    }

    /**
     * The attachToRoot flag decides whether the inflated view is added to root; the default
     * component means any globally set DataBindingComponent applies here.
     */
    public static DugStoreItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.dug_store_item_layout, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
