package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeStatusLayoutBinding extends ViewDataBinding {
    public final android.view.View btnSelect;
    public final android.view.View statusRootLayout;

    protected HomeStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View btnSelect
            , android.view.View statusRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.statusRootLayout = statusRootLayout;
    }
}
