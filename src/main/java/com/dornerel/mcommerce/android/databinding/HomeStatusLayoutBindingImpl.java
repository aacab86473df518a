/*
 * Renders one StatusViewHelper into a status row of six views. setStatus stores the helper, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then reads every property from the
 * helper in one pass. No observable fields are registered, so changes made inside the helper reach
 * the views only after setStatus or invalidateAll runs again.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerel.mcommerce.android.viewholders.StatusViewHelper;

public class HomeStatusLayoutBindingImpl extends HomeStatusLayoutBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to the bindings slot that the constructor casts; mapBindings is given a
        // length of 7, so slots 1 to 6 exist.
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.btnSelect, 1);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.statusRootLayout, 2);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.statusIcon, 3);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.statusFirstLine, 4);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.statusSecondLine, 5);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.statusArrow, 6);
    }

    public HomeStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dornerel.mcommerce.android.BR.status == variableId) {
            setStatus((StatusViewHelper) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStatus(StatusViewHelper status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dornerel.mcommerce.android.BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusViewHelper status = mStatus;
        // A null helper leaves the whole row untouched.
        if ((dirtyFlags & 0x1L) != 0 && status != null) {
            getRoot().setVisibility(status.isStatusBarVisible() ? View.VISIBLE : View.GONE);
            // A color of 0 skips the call, so the background keeps its previous color; non-zero
            // values are resolved as color resource ids.
            if (status.getStatusColor() != 0) {
                statusRootLayout.setBackgroundColor(getColorFromResource(statusRootLayout, status.getStatusColor()));
            }
            statusIcon.setImageResource(status.getIcon());
            // The icon shows only when the flag is set and the resource id is non-zero. For
            // example, a visible flag of true with icon 0 gives GONE.
            statusIcon.setVisibility(status.isIconVisible() && status.getIcon() != 0 ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusFirstLine, status.getFirstLine());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusSecondLine, status.getSecondLine());
            // Clamps to at least one line: a maximum of 0 or -2 gives 1, while 3 stays 3.
            statusSecondLine.setMaxLines(Math.max(1, status.getMaxLine()));
            statusArrow.setVisibility(status.isArrowVisible() ? View.VISIBLE : View.GONE);
            btnSelect.setVisibility(status.isButtonVisible() ? View.VISIBLE : View.GONE);
            // The cast requires the view with id btnSelect to be a TextView or a subclass of it;
            // any other view type throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) btnSelect, status.getButtonText());
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll resets the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
