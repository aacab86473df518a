/*
 * Binds one Boolean, isVisible, to the root view's visibility. setIsVisible stores it, sets the
 * single dirty bit and requests a rebind. executeBindings later takes and clears the bits under a
 * lock, and if the bit was set it shows the root or hides it with GONE.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dornerel.mcommerce.android.BR;

public class BogoProductRedesignBindingImpl extends BogoProductRedesignBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the bogoAddTwo view id to slot 1 of the array mapBindings fills, which is read back
        // as the constructor argument.
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.bogoAddTwo, 1);
    }

    public BogoProductRedesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BogoProductRedesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]);
        setRootTag(root);
        // Marks the bit dirty so the first pass applies mIsVisible, which starts false and so
        // hides the root.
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
        if (5 == variableId) {
            // Only variable id 5 is accepted; a null value fails when the Boolean is unboxed.
            setIsVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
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
            // Clearing inside the lock means a setter running during the pass marks new work for
            // another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            getRoot().setVisibility(mIsVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the single
     * isVisible bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
