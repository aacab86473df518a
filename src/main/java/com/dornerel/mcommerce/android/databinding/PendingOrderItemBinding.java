/*
 * Abstract binding for a pending-order item that exposes its edit button and keeps the bound
 * OrderDetails in mOrder, which the subclass sets through setOrder.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PendingOrderItemBinding extends ViewDataBinding {
    /**
     * Filled from the view the subclass finds by id, so callers can reach the button directly.
     */
    public final android.view.View editButton;
    protected com.dornerel.mcommerce.android.model.order.OrderDetails mOrder;

    protected PendingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
    }

    public abstract void setOrder(com.dornerel.mcommerce.android.model.order.OrderDetails order);

    public com.dornerel.mcommerce.android.model.order.OrderDetails getOrder() {
        return mOrder;
    }
}
