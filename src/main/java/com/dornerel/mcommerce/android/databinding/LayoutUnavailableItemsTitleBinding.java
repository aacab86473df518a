package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnavailableItemsTitleBinding extends ViewDataBinding {
    protected LayoutUnavailableItemsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutUnavailableItemsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.layout_unavailable_items_title, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
