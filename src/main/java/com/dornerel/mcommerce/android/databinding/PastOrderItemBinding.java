/*
 * Holds the view references for a past-order card and the OrderDetails behind them; a concrete
 * subclass supplies the seven views to the constructor and implements setOrder to assign mOrder.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the past-order card: number, date, address and estimated total, bound from the order.
 */
public abstract class PastOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressLabel;
    @NonNull
    public final android.widget.TextView addressValue;
    @NonNull
    public final android.widget.TextView dateTimeTv;
    @NonNull
    public final android.widget.TextView estimatedTotalLabel;
    @NonNull
    public final android.widget.TextView estimatedTotalValue;
    /**
     * A ConstraintLayout Guideline is an invisible positioning aid that other views are
     * constrained to, not a view that shows order data.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView orderNumber;
    /**
     * Marked bindable for change notification; it stays null until a subclass assigns it, so
     * readers must allow null, as the annotated getter states.
     */
    @Bindable
    protected com.dornerel.mcommerce.android.model.order.OrderDetails mOrder;

    /**
     * Parameters follow the field order; each reference is stored once in a final field, so the
     * subclass must pass non-null views to honour the NonNull fields.
     */
    protected PastOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView addressLabel
            , android.widget.TextView addressValue
            , android.widget.TextView dateTimeTv
            , android.widget.TextView estimatedTotalLabel
            , android.widget.TextView estimatedTotalValue
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.TextView orderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.dateTimeTv = dateTimeTv;
        this.estimatedTotalLabel = estimatedTotalLabel;
        this.estimatedTotalValue = estimatedTotalValue;
        this.guideline = guideline;
        this.orderNumber = orderNumber;
    }

    public abstract void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails order);

    @Nullable
    public com.dornerel.mcommerce.android.model.order.OrderDetails getOrder() {
        return mOrder;
    }
}
