/*
 * Binds one past-order card to an OrderDetails model, showing the display date, the order number,
 * a one-line address and the formatted total. setOrder raises dirty bit 0x1 and invalidateAll
 * raises bit 0x2, and each requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the model and its Address, and joins the two address lines. It then formats the
 * order number and writes the four text views. A null address or order id is shown as empty text
 * rather than passed on as null.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

public class PastOrderItemBindingImpl extends PastOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The guideline and the two labels are referenced by id only, so they take slots 5 to 7.
        // Slot 0 holds the root and slots 1 to 4 hold the four text views whose tags are cleared
        // below.
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.addressLabel, 6);
        sViewsWithIds.put(R.id.estimatedTotalLabel, 7);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PastOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PastOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter list. The guideline is the only child
        // that is not a TextView, so moving its slot would fail the cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        this.addressValue.setTag(null);
        this.dateTimeTv.setTag(null);
        this.estimatedTotalValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        // Queues a first pass, so with no model the address shows "" and the order number is
        // formatted from "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the all-ones start value in favour of the full-rebind bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 296 is handled, and any other id returns false.
        if (296 == variableId) {
            setOrder((com.dornerel.mcommerce.android.model.order.OrderDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails Order) {
        // The model is stored first so the scheduled pass reads the new value.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change inside the model needs a new setOrder
        // call to reach the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step keeps a concurrent setOrder from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence orderOrderDetailsGetOrderIdJavaLangString = null;
        java.lang.String orderOrderDetailsGetAddressGetAddress1JavaLangStringOrderOrderDetailsGetAddressGetAddress2S = null;
        com.dornerel.mcommerce.android.model.checkout.Address orderOrderDetailsGetAddress = null;
        java.lang.String orderOrderDetailsGetDisplayDateTime = null;
        com.dornerel.mcommerce.android.model.order.OrderDetails order = mOrder;
        java.lang.String orderOrderDetailsGetAddressGetAddress2JavaxAnnotationNullable = null;
        java.lang.String orderOrderDetailsGetAddressGetAddress1JavaxAnnotationNullable = null;
        java.lang.String orderOrderDetailsGetFormattedTotalr = null;
        java.lang.String orderOrderDetailsGetOrderId = null;

        // Either bit triggers the read. A null order leaves the address and id null, and both
        // later become "".
        if ((dirtyFlags & 0x3L) != 0) {


                if (order != null) {
                    // read Order.getDisplayDateTime()
                    orderOrderDetailsGetDisplayDateTime = order.getDisplayDateTime();
                    // read Order.getOrderId()
                    orderOrderDetailsGetOrderId = order.getOrderId();
                    // read Order.getAddress()
                    orderOrderDetailsGetAddress = order.getAddress();
                    // read Order.getFormattedTotal()
                    orderOrderDetailsGetFormattedTotalr = order.getFormattedTotal();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderOrderDetailsGetOrderId == null) {
                    // is Order.getOrderId() == null
                    // is null
                    dirtyFlags |= 0x20L;
                }
                else {
                    // is Order.getOrderId() != null
                    // is not null
                    dirtyFlags |= 0x10L;
                }
            }

                // Both address lines are read only when the model has an Address; otherwise both
                // stay null.
                if (orderOrderDetailsGetAddress != null) {
                    // read Order.getAddress().getAddress2()
                    orderOrderDetailsGetAddressGetAddress2JavaxAnnotationNullable = orderOrderDetailsGetAddress.getAddress2();
                    // read Order.getAddress().getAddress1()
                    orderOrderDetailsGetAddressGetAddress1JavaxAnnotationNullable = orderOrderDetailsGetAddress.getAddress1();
                }
                // read Order.getAddress().getAddress1() + " " + Order.getAddress().getAddress2()
                if (orderOrderDetailsGetAddress != null) {
                    // A null address2 gives address1 alone, for example "12 Main St". Otherwise
                    // one space joins the two lines, so "12 Main St" and "Apt 4" give "12 Main St
                    // Apt 4". With no Address object the joined value stays null.
                    orderOrderDetailsGetAddressGetAddress1JavaLangStringOrderOrderDetailsGetAddressGetAddress2S = orderOrderDetailsGetAddressGetAddress2JavaxAnnotationNullable == null ? orderOrderDetailsGetAddressGetAddress1JavaxAnnotationNullable : orderOrderDetailsGetAddressGetAddress1JavaxAnnotationNullable + " " + orderOrderDetailsGetAddressGetAddress2JavaxAnnotationNullable;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(orderOrderDetailsGetAddressGetAddress1JavaLangStringOrderOrderDetailsGetAddressGetAddress2S == null) {
                        // is Order.getAddress().getAddress1() + " " + Order.getAddress().getAddress2() == null
                        // is null
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        // is Order.getAddress().getAddress1() + " " + Order.getAddress().getAddress2() != null
                        // is not null
                        dirtyFlags |= 0x4L;
                    }
                }
                    // A null joined value, from a missing Address or from a null address1 with no
                    // address2, is shown as empty text.
                    if(orderOrderDetailsGetAddressGetAddress1JavaLangStringOrderOrderDetailsGetAddressGetAddress2S == null) {
                        // is Order.getAddress().getAddress1() + " " + Order.getAddress().getAddress2() == null ? "" : Order.getAddress().getAddress1() + " " + Order.getAddress().getAddress2()
                        orderOrderDetailsGetAddressGetAddress1JavaLangStringOrderOrderDetailsGetAddressGetAddress2S = "";
                    }


                    // is Order.getOrderId() == null ? "" : Order.getOrderId()
                    if(orderOrderDetailsGetOrderId == null) {
                        // An empty id keeps the formatted order number from receiving null as its
                        // argument.
                        orderOrderDetailsGetOrderId = "";
                    }


                // read this.orderNumber.getResources().getString(com.dornerel.mcommerce.android.R.string.order_history_order_number, Order.getOrderId() == null ? "" : Order.getOrderId())
                orderOrderDetailsGetOrderIdJavaLangString = this.orderNumber.getResources().getString(R.string.order_history_order_number, orderOrderDetailsGetOrderId);
        }
        // All four text views are written together whenever either bit is set, and no view is
        // touched otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, orderOrderDetailsGetAddressGetAddress1JavaLangStringOrderOrderDetailsGetAddressGetAddress2S);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, orderOrderDetailsGetDisplayDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotalValue, orderOrderDetailsGetFormattedTotalr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderOrderDetailsGetOrderIdJavaLangString);
        }
    }
    // dirty flag: 0x1L order changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
