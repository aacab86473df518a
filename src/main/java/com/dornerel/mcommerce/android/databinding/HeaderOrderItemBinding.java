/*
 * Abstract binding that keeps one String variable, mHeader. Subclasses implement setHeader to
 * store it and schedule a rebind, and getHeader returns the last stored value, which is null
 * before any set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderOrderItemBinding extends ViewDataBinding {
    protected java.lang.String mHeader;

    protected HeaderOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeader(java.lang.String header);

    public java.lang.String getHeader() {
        return mHeader;
    }
}
