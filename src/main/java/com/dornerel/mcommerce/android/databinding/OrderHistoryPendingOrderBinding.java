/*
 * Declares the binding type for the pending-order card: final references to the nineteen views of
 * the order_history_pending_order layout, plus the current OrderDetails model. The concrete
 * subclass supplies setOrder and the logic that fills the views. Callers get an instance either by
 * inflating that layout through one of the static inflate overloads or by wrapping an already
 * inflated view with bind. Every path goes through the data binding library, which returns the
 * concrete binding for the layout, and setOrder then supplies the model for the next rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class OrderHistoryPendingOrderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bone;
    @NonNull
    public final android.widget.TextView cancelOrder;
    @NonNull
    public final android.widget.TextView deliverToTxt;
    @NonNull
    public final android.widget.TextView deliveryAddress;
    @NonNull
    public final android.widget.TextView deliveryAttendance;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.view.View dividerLineTwo;
    @NonNull
    public final android.widget.Button editButton;
    @NonNull
    public final android.widget.ImageView editPencilImageView;
    @NonNull
    public final android.widget.TextView estimatedTotalLabel;
    @NonNull
    public final android.widget.TextView estimatedTotalValue;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.cardview.widget.CardView layoutEditOrder;
    @NonNull
    public final android.widget.TextView orderInfoDate;
    @NonNull
    public final android.widget.TextView orderInfoTxt;
    @NonNull
    public final android.widget.TextView orderNumber;
    @NonNull
    public final android.widget.TextView orderPlacedDate;
    @NonNull
    public final android.view.View orderStatusCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderStatusContainer;
    // variables
    @Bindable
    protected com.dornerel.mcommerce.android.model.order.OrderDetails mOrder;

    /**
     * The subclass passes in views it has already cast, and this constructor only stores them.
     * _localFieldCount tells the base class how many observable fields it will track.
     */
    protected OrderHistoryPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bone
        , android.widget.TextView cancelOrder
        , android.widget.TextView deliverToTxt
        , android.widget.TextView deliveryAddress
        , android.widget.TextView deliveryAttendance
        , android.view.View dividerLine
        , android.view.View dividerLineTwo
        , android.widget.Button editButton
        , android.widget.ImageView editPencilImageView
        , android.widget.TextView estimatedTotalLabel
        , android.widget.TextView estimatedTotalValue
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.cardview.widget.CardView layoutEditOrder
        , android.widget.TextView orderInfoDate
        , android.widget.TextView orderInfoTxt
        , android.widget.TextView orderNumber
        , android.widget.TextView orderPlacedDate
        , android.view.View orderStatusCard
        , androidx.constraintlayout.widget.ConstraintLayout orderStatusContainer
    ) {
        // The base class has to be set up with the root and component before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bone = bone;
        this.cancelOrder = cancelOrder;
        this.deliverToTxt = deliverToTxt;
        this.deliveryAddress = deliveryAddress;
        this.deliveryAttendance = deliveryAttendance;
        this.dividerLine = dividerLine;
        this.dividerLineTwo = dividerLineTwo;
        this.editButton = editButton;
        this.editPencilImageView = editPencilImageView;
        this.estimatedTotalLabel = estimatedTotalLabel;
        this.estimatedTotalValue = estimatedTotalValue;
        this.guideline = guideline;
        this.layoutEditOrder = layoutEditOrder;
        this.orderInfoDate = orderInfoDate;
        this.orderInfoTxt = orderInfoTxt;
        this.orderNumber = orderNumber;
        this.orderPlacedDate = orderPlacedDate;
        this.orderStatusCard = orderStatusCard;
        this.orderStatusContainer = orderStatusContainer;
    }

    /**
     * An implementation stores the model in mOrder and requests a rebind. A null model is accepted
     * and leaves the bound text empty.
     */
    public abstract void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails Order);

    @Nullable
    public com.dornerel.mcommerce.android.model.order.OrderDetails getOrder() {
        // Returns the last model passed to setOrder, or null if setOrder has not been called.
        return mOrder;
    }

    @NonNull
    public static OrderHistoryPendingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil. With attachToRoot
        // true the inflated layout is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderHistoryPendingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as the layout id maps to a subclass of this type.
        return (OrderHistoryPendingOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.order_history_pending_order, root, attachToRoot, component);
    }
    @NonNull
    public static OrderHistoryPendingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view takes no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderHistoryPendingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives the same parent-less inflation as the overload above.
        return (OrderHistoryPendingOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dornerel.mcommerce.android.R.layout.order_history_pending_order, null, false, component);
    }
    @NonNull
    public static OrderHistoryPendingOrderBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderHistoryPendingOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The expected layout id tells the library which binding to build for the view.
        return (OrderHistoryPendingOrderBinding)bind(component, view, com.dornerel.mcommerce.android.R.layout.order_history_pending_order);
    }
}
