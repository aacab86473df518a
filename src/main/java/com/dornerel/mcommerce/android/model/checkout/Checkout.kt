/*
 * Serializable checkout models that nest the order summary, promotions and reserved slot under
 * Checkout; every field is nullable with a null default, so partial answers still build.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import java.io.Serializable

/** The checkout of the current cart: totals, applied promotions and credit, the reserved slot; the payment answer adds the card. */
data class Checkout(
    var cartId: String? = null,
    var storeId: String? = null,
    var coaBalance: Double? = null,
    var orderSummary: OrderSummary? = null,
    var slots: Slots? = null,
    var payment: PaymentPreferences.CheckoutPaymentDetails? = null
) : Serializable

/**
 * promotions may itself be null and may also hold null entries, so both levels need null checks.
 */
data class OrderSummary(
    var subTotal: Double? = null,
    var promoDiscount: Double? = null,
    var appliedCoa: Double? = null,
    var total: Double? = null,
    var promotions: List<Promotion?>? = null
) : Serializable

data class Promotion(var promoCode: String? = null, var description: String? = null, var amount: Double? = null) : Serializable

data class Slots(var reservedSlot: ReservedSlot? = null) : Serializable

data class ReservedSlot(var slotId: String? = null, var startTime: String? = null, var endTime: String? = null) : Serializable

data class DisplayHeader(var dayOfWeek: String? = null, var date: String? = null) : Serializable

/**
 * Distinct from the account package's Address; OrderDetails imports this one, so imports must name
 * the intended package.
 */
data class Address(var address1: String? = null, var address2: String? = null) : Serializable
