/*
 * Fills the pending-order card from an OrderDetails model: placed and display dates, order number,
 * address, estimated total, a deliver-to title and an attendance line whose visibility comes from
 * the model. setOrder raises dirty bit 0x1 and invalidateAll raises bit 0x2, and both request a
 * rebind. executeBindings takes the bits, reads each model getter once, derives the attendance and
 * order-number strings, and writes the views in one pass. The cancel view's button announcement is
 * applied only on a full rebind, not when only the order changes.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

public class OrderHistoryPendingOrderBindingImpl extends OrderHistoryPendingOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no expression take slots 9 to 19. They follow the root at slot 0
        // and the eight bound views at slots 1 to 8, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.order_status_container, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.order_status_card, 11);
        sViewsWithIds.put(R.id.edit_pencil_image_view, 12);
        sViewsWithIds.put(R.id.divider_line, 13);
        sViewsWithIds.put(R.id.orderInfo_txt, 14);
        sViewsWithIds.put(R.id.divider_line_two, 15);
        sViewsWithIds.put(R.id.estimatedTotalLabel, 16);
        sViewsWithIds.put(R.id.bone, 17);
        sViewsWithIds.put(R.id.layout_edit_order, 18);
        sViewsWithIds.put(R.id.edit_button, 19);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OrderHistoryPendingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot: 19 + 1 = 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OrderHistoryPendingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass parameter list. For example, bindings[17] becomes
        // bone and bindings[1] becomes orderPlacedDate. A slot holding the wrong view type fails
        // its cast at construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (android.widget.Button) bindings[19]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        // Clearing each bound view's tag removes the marker that mapBindings matched on.
        this.cancelOrder.setTag(null);
        this.deliverToTxt.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryAttendance.setTag(null);
        this.estimatedTotalValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderInfoDate.setTag(null);
        this.orderNumber.setTag(null);
        this.orderPlacedDate.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the default attendance text and the cancel announcement appear
        // before any setOrder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the all-ones start value with the full-rebind bit alone.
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
        // The model is stored before the bit is raised, so the scheduled pass sees it.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the model never triggers a
        // rebind here. Only a new setOrder call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets a setOrder that arrives mid-binding
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmpty = false;
        java.lang.String orderOrderDetailsGetDisplayDateTimeErum = null;
        boolean orderOrderDetailsIsDugTitleShown = false;
        java.lang.String orderOrderDetailsGetOrderAddress = null;
        java.lang.String orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmptyJavaLangStringDeliveryAttendance2StringDe = null;
        boolean orderOrderDetailsGetDeliveryServiceType = false;
        java.lang.String orderOrderDetailsGetOrderId = null;
        com.dornerel.mcommerce.android.model.order.OrderDetails order = mOrder;
        java.lang.String orderOrderDetailsGetFormattedTotalr = null;
        java.lang.String orderOrderDetailsGetOrderDateTime = null;

        // Bits 0x1 and 0x2 both lead to reading the model. With a null order every string stays
        // null, and both booleans stay false, so false is passed to setVisibility for deliverToTxt
        // and deliveryAttendance.
        if ((dirtyFlags & 0x3L) != 0) {


                if (order != null) {
                    // read Order.getOrderDateTime()
                    orderOrderDetailsGetOrderDateTime = order.getOrderDateTime();
                    // read Order.getDisplayDateTimeErum()
                    orderOrderDetailsGetDisplayDateTimeErum = order.getDisplayDateTimeErum();
                    // read Order.getOrderId()
                    orderOrderDetailsGetOrderId = order.getOrderId();
                    // read Order.getOrderAddress()
                    orderOrderDetailsGetOrderAddress = order.getOrderAddress();
                    // read Order.isDugTitleShown()
                    orderOrderDetailsIsDugTitleShown = order.isDugTitleShown();
                    // read Order.getDeliveryType()
                    java.lang.String orderOrderDetailsGetDeliveryType = order.getDeliveryType();
                    // read Order.getDeliveryServiceType()
                    orderOrderDetailsGetDeliveryServiceType = order.getDeliveryServiceType();
                    // read Order.getFormattedTotal()
                    orderOrderDetailsGetFormattedTotalr = order.getFormattedTotal();
                    // The delivery type must equal "Attended" ignoring case. For example,
                    // "ATTENDED" matches and "Unattended" does not, and a null type counts as no
                    // match.
                    orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmpty = orderOrderDetailsGetDeliveryType != null ? orderOrderDetailsGetDeliveryType.equalsIgnoreCase("Attended") : false;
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
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A match picks R.string.unattended2. Anything else, including a null order, picks
                // R.string.unattended3.
                if(orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmpty) {
                    orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmptyJavaLangStringDeliveryAttendance2StringDe = this.deliveryAttendance.getResources().getString(R.string.unattended2);
                }
                else {
                    orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmptyJavaLangStringDeliveryAttendance2StringDe = this.deliveryAttendance.getResources().getString(R.string.unattended3);
                }
        }
        java.lang.CharSequence orderOrderDetailsGetOrderIdJavaLangString;
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null order id becomes "" so the order-number resource is formatted with an
                    // empty argument instead of null.
                    if(orderOrderDetailsGetOrderId == null) {
                        // is Order.getOrderId() == null ? "" : Order.getOrderId()
                        orderOrderDetailsGetOrderId = "";
                    }


                // read this.orderNumber.getResources().getString(com.dornerel.mcommerce.android.R.string.order_history_order_number, Order.getOrderId() == null ? "" : Order.getOrderId())
                orderOrderDetailsGetOrderIdJavaLangString = this.orderNumber.getResources().getString(R.string.order_history_order_number, orderOrderDetailsGetOrderId);
        }
        else {
            // This is reached only when neither bit is set, and in that case the text views below
            // are not touched either.
            orderOrderDetailsGetOrderIdJavaLangString = null;
        }
        // Only bit 0x2 applies the announcement, so it runs after construction and invalidateAll
        // but not after a plain setOrder.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.cancelOrder, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility of the title and the attendance line comes from the model's booleans,
            // independent of the attendance text chosen above. That text is set whatever the
            // visibility value is.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.deliverToTxt, orderOrderDetailsIsDugTitleShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, orderOrderDetailsGetOrderAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAttendance, orderDeliveryTypeAttendedJavaLangObjectJavaLangStringEmptyJavaLangStringDeliveryAttendance2StringDe);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.deliveryAttendance, orderOrderDetailsGetDeliveryServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotalValue, orderOrderDetailsGetFormattedTotalr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderInfoDate, orderOrderDetailsGetDisplayDateTimeErum);
            // orderNumber receives the formatted resource string, while the date and total strings
            // are shown exactly as the model returns them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderOrderDetailsGetOrderIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlacedDate, orderOrderDetailsGetOrderDateTime);
        }
    }
    // dirty flag: 0x1L order changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
