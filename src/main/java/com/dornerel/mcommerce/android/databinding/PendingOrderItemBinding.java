package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PendingOrderItemBinding extends ViewDataBinding {
    public final android.view.View editButton;

    protected PendingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
    }
}
