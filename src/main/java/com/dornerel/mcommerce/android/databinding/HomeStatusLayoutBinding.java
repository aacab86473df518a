/*
 * Abstract binding for a status row that exposes six views as public final fields and holds one
 * StatusViewHelper variable. The constructor stores each view exactly as passed, so the subclass
 * decides which inflated view fills each field. getStatus returns the last helper stored by the
 * subclass's setStatus, and null before that.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.viewholders.StatusViewHelper;

public abstract class HomeStatusLayoutBinding extends ViewDataBinding {
    /**
     * This field is typed as View, but the subclass writes text to it, so the inflated view must
     * also be a TextView.
     */
    public final android.view.View btnSelect;
    public final android.view.View statusRootLayout;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView statusFirstLine;
    public final android.widget.TextView statusSecondLine;
    public final android.widget.TextView statusArrow;

    protected StatusViewHelper mStatus;

    protected HomeStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View btnSelect
            , android.view.View statusRootLayout
            , android.widget.ImageView statusIcon
            , android.widget.TextView statusFirstLine
            , android.widget.TextView statusSecondLine
            , android.widget.TextView statusArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.statusRootLayout = statusRootLayout;
        this.statusIcon = statusIcon;
        this.statusFirstLine = statusFirstLine;
        this.statusSecondLine = statusSecondLine;
        this.statusArrow = statusArrow;
    }

    public abstract void setStatus(StatusViewHelper status);

    public StatusViewHelper getStatus() {
        return mStatus;
    }
}
