/*
 * Abstract data-binding base for the unavailable-items title layout: it keeps the bound
 * UnavailableItem in mModel, which a subclass fills through setModel, and offers a static factory
 * that builds the binding from layout_unavailable_items_title.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem;

public abstract class LayoutUnavailableItemsTitleBinding extends ViewDataBinding {
    protected UnavailableItem mModel;

    protected LayoutUnavailableItemsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(UnavailableItem model);

    public UnavailableItem getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot go straight to the inflater, so
     * with attachToRoot false the root only lends layout parameters.
     */
    public static LayoutUnavailableItemsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.layout_unavailable_items_title, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
