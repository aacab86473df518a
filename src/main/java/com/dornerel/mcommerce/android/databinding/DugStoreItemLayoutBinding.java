package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DugStoreItemLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView accordionText;
    public final android.widget.CompoundButton btnSelect;
    public final android.view.View dugAddressContainer;
    public final android.view.View stroeItemDivider;
    protected int mBannerImage;
    protected int mPosition;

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

    public abstract void setBannerImage(int bannerImage);

    public int getBannerImage() {
        return mBannerImage;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public static DugStoreItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.dug_store_item_layout, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
