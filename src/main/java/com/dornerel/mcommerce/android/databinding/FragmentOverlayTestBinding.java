/*
 * Abstract binding base that declares no variables or views and forwards its constructor arguments
 * to ViewDataBinding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOverlayTestBinding extends ViewDataBinding {
    protected FragmentOverlayTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
