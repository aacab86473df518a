/*
 * Typed base that exposes the bogoAddTwo view and an isVisible flag. The subclass implements
 * setIsVisible to store the flag in mIsVisible and apply it, and getIsVisible returns the stored
 * value.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BogoProductRedesignBinding extends ViewDataBinding {
    public final android.view.View bogoAddTwo;
    protected boolean mIsVisible;

    protected BogoProductRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View bogoAddTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bogoAddTwo = bogoAddTwo;
    }

    public abstract void setIsVisible(boolean isVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }
}
