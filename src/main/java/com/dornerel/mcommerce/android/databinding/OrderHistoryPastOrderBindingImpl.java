/*
 * Binds one past order from the order history to a constraint-layout row, filling the order
 * number, date and estimated total text views from an OrderDetails model. setOrder stores the
 * model and raises dirty bit 0x1, and invalidateAll raises bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes the model's
 * formatted strings into the views. The public constructor locates the views once through
 * mapBindings and hands them to the superclass in a fixed slot order.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

public class OrderHistoryPastOrderBindingImpl extends OrderHistoryPastOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The divider has an id but no binding expression, so it goes to slot 4, after the root at
        // slot 0 and the three bound text views at slots 1 to 3.
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderHistoryPastOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4, and the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderHistoryPastOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The slot order must line up with the superclass
        // parameter list, because swapping two text-view slots would put text in the wrong view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags that mapBindings matched on frees the tag slot of each bound view for
        // other uses.
        this.estimatedTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumber.setTag(null);
        // Registers this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Queues a first pass so the row is bound even before setOrder is called, and the text
        // stays empty while mOrder is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the all-ones initial value with the single full-rebind bit.
            // executeBindings still refreshes every view, because its mask 0x3 includes bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a rebind has been requested but executeBindings has not yet
        // consumed it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 296 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (296 == variableId) {
            setOrder((com.dornerel.mcommerce.android.model.order.OrderDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails Order) {
        // The model is stored before the bit is raised, so the pass that follows reads the new
        // value.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change, and requestRebind schedules
        // executeBindings instead of updating the views right away.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setOrder that runs during
        // binding raises a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estimatedTotalJavaLangStringOrderOrderDetailsGetFormattedTotalr = null;
        com.dornerel.mcommerce.android.model.order.OrderDetails order = mOrder;
        java.lang.String orderOrderDetailsGetDisplayDateTimePastOrder = null;
        java.lang.String orderOrderDetailsGetFormattedOrderNumber = null;

        // Either bit leads to a full read. With a null order all three strings stay null, and the
        // text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                if (order != null) {
                    // read Order.getFormattedTotal()
                    estimatedTotalJavaLangStringOrderOrderDetailsGetFormattedTotalr = order.getFormattedTotal();
                    // read Order.getDisplayDateTimePastOrder()
                    orderOrderDetailsGetDisplayDateTimePastOrder = order.getDisplayDateTimePastOrder();
                    // read Order.getFormattedOrderNumber()
                    orderOrderDetailsGetFormattedOrderNumber = order.getFormattedOrderNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotal, estimatedTotalJavaLangStringOrderOrderDetailsGetFormattedTotalr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderOrderDetailsGetDisplayDateTimePastOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderOrderDetailsGetFormattedOrderNumber);
            // On SDK 4 and above the same strings become arguments of formatted resources, for
            // example a total of "$12.50" fills order_history_estimated_total_text. The date view
            // gets no description.
            if (getBuildSdkInt() >= 4) {
                this.estimatedTotal.setContentDescription(this.estimatedTotal.getResources().getString(R.string.order_history_estimated_total_text, estimatedTotalJavaLangStringOrderOrderDetailsGetFormattedTotalr));
                this.orderNumber.setContentDescription(this.orderNumber.getResources().getString(R.string.order_history_order_number, orderOrderDetailsGetFormattedOrderNumber));
            }
        }
    }
    // dirty flag: 0x1L order changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
