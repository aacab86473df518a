/*
 * Abstract binding with one string variable: the subclass stores it in mEmpty, and getEmpty
 * returns the last value stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyOrderItemBinding extends ViewDataBinding {
    protected java.lang.String mEmpty;

    protected EmptyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEmpty(java.lang.String empty);

    public java.lang.String getEmpty() {
        return mEmpty;
    }
}
