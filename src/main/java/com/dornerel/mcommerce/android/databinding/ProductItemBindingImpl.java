/*
 * Binds a product item layout that contains an included bogo_product_redesign layout and the offer
 * and price views, with no variables of its own. The public constructor maps the inflated
 * hierarchy into a four-slot array that the private constructor unpacks; afterwards each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forwards to the
 * included binding, so it updates along with this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProductItemBindingImpl extends ProductItemBinding {
    /**
     * Slot 0, the root, contains the include, whose binding is placed in slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"bogo_product_redesign"}, new int[] {1},
                new int[] {com.dornerel.mcommerce.android.R.layout.bogo_product_redesign});
        // Views found by these ids land in slots 2 and 3 of the bindings array.
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.offer, 2);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.price, 3);
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]);
        // Links the included binding to this parent so its rebinds run through this one.
        setContainedBinding(this.bogoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        bogoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return bogoLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bogoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock so a concurrent invalidate is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(bogoLayout);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
