/*
 * Models for editing a placed order; Cart's EditOrder constructor drops null orderItems and sums
 * them, so items of quantity 2 at 1.50 and quantity 1 at 3.00 give itemCount 3 and subTotal 6.0.
 */
package com.dornerel.mcommerce.android.model.order

import com.dornerel.mcommerce.android.model.checkout.OrderSummary
import com.dornerel.mcommerce.android.model.checkout.Slots
import com.dornerel.mcommerce.android.model.CartItem
import java.io.Serializable

/** A placed order opened for editing: its checkout figures plus the order's ids and version. */
data class EditOrder(
    var storeId: String? = null,
    var orderId: String? = null,
    var versionNumber: String? = null,
    var coaBalance: Double? = null,
    var orderSummary: OrderSummary? = null,
    var slots: Slots? = null,
    var deliveryInfo: DeliveryInfo? = null,
    var isWYSIWYGEnabled: Boolean? = null,
    var orderItems: List<CartItem?>? = null
) : Serializable

/**
 * The slot id sits under DeliveryInfo, then SlotInfo, and either level may be null, so reading it
 * needs a null check at each step.
 */
data class DeliveryInfo(var slotInfo: SlotInfo? = null) : Serializable

data class SlotInfo(var slotId: String? = null) : Serializable
