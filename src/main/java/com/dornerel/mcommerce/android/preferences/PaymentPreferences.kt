package com.dornerel.mcommerce.android.preferences

import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import java.util.Locale

/**
 * Payment details of the running session (kept in memory only): the CVV entered, the payment
 * page's random key and tender id, and the cards of checkout and of the delivery subscription.
 */
class PaymentPreferences private constructor() {

    var cvv: String? = null
    var prand: String? = null
    var tid: String? = null
    var isV2: Boolean? = null
    var checkoutPaymentDetails: CheckoutPaymentDetails? = null
    var subscriptionPaymentDetails: SubscriptionPaymentDetails? = null

    /** "visa" or "VISA" gives "Visa"; null gives "". */
    fun formatCardType(cardType: String?): String =
        cardType?.lowercase(Locale.US)?.replaceFirstChar { it.titlecase(Locale.US) } ?: ""

    data class CheckoutPaymentDetails(var token: String? = null, var subType: String? = null)

    companion object {
        private val instance = PaymentPreferences()

        @JvmStatic
        fun getInstance() = instance
    }
}
