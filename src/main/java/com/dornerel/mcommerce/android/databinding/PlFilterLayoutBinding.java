/*
 * Abstract binding base for a layout without exposed views or variables; construction is only
 * forwarded.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlFilterLayoutBinding extends ViewDataBinding {
    protected PlFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
