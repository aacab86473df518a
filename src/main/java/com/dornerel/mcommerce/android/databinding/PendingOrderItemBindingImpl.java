/*
 * Binds an OrderDetails to a pending-order item, writing a formatted order number into its one
 * bound TextView. A single dirty bit, 0x1, is set by both invalidateAll and setOrder and cleared
 * by executeBindings, which reformats the text whenever it sees the bit.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dornerel.mcommerce.android.BR;

public class PendingOrderItemBindingImpl extends PendingOrderItemBinding {
    /**
     * Maps the edit button's id to binding slot 2, so mapBindings places that view at bindings[2]
     * for the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.editButton, 2);
    }

    private final android.widget.TextView mboundView1;

    public PendingOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped; index 1 holds the bound TextView and index 2 the edit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PendingOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only id 296 is accepted and cast to OrderDetails; any other id is rejected with false.
        if (296 == variableId) {
            setOrder((com.dornerel.mcommerce.android.model.order.OrderDetails) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOrder(com.dornerel.mcommerce.android.model.order.OrderDetails order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
        if ((dirtyFlags & 0x1L) != 0) {
            // The order id is the format argument; if the order or its id is null an empty string
            // is passed, so the text never contains the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(com.dornerel.mcommerce.android.R.string.order_history_order_number, mOrder == null || mOrder.getOrderId() == null ? "" : mOrder.getOrderId()));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
