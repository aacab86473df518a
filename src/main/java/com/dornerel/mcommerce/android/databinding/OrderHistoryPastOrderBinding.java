/*
 * Holds the view references for a past-order row and the OrderDetails it shows; a concrete
 * subclass looks the views up, hands them to the constructor and implements setOrder.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the past-order row of the order history: its number, date and estimated total, bound from the order.
 */
public abstract class OrderHistoryPastOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView estimatedTotal;
    @NonNull
    public final android.widget.TextView orderDate;
    @NonNull
    public final android.widget.TextView orderNumber;
    /**
     * Marked bindable so the property can be announced to observers; getOrder returns whatever is
     * stored, null until a subclass assigns it.
     */
    @Bindable
    protected com.dornerel.mcommerce.android.model.order.OrderDetails mOrder;

    /**
     * The four views arrive already found by the subclass and are kept in final fields, so the
     * references cannot change after construction.
     */
    protected OrderHistoryPastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.widget.TextView estimatedTotal
            , android.widget.TextView orderDate
            , android.widget.TextView orderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.estimatedTotal = estimatedTotal;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
    }

    public abstract void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails order);

    @Nullable
    public com.dornerel.mcommerce.android.model.order.OrderDetails getOrder() {
        return mOrder;
    }
}
