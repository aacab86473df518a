/*
 * Abstract binding holding one UnavailableItem variable; getModel returns the last value given to
 * the subclass's setModel, and null before that. The static inflate method inflates the
 * unavailable-item layout through the default binding component and returns its binding, attaching
 * it to root only when attachToRoot is true.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem;

public abstract class LayoutUnavailableItemBinding extends ViewDataBinding {
    protected UnavailableItem mModel;

    protected LayoutUnavailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(UnavailableItem model);

    public UnavailableItem getModel() {
        return mModel;
    }

    public static LayoutUnavailableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.layout_unavailable_item, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
