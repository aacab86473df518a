package com.dornerel.mcommerce.android.model

/** The customer's delivery-subscription preferences as the subscription service sends them. */
data class SubscriptionsDetails(val preferences: List<Preference>? = null) {
    data class Preference(
        val type: String? = null,
        val value: String? = null,
        val optChoices: List<OptChoice>? = null,
        val effectiveTimePeriods: List<EffectiveTimePeriod>? = null,
        val offer: Offer? = null
    )

    data class OptChoice(val choice: Choice? = null, val reasonCode: String? = null)

    data class Choice(val subscriptionStatus: String? = null, val optStatus: String? = null)

    data class EffectiveTimePeriod(val type: String? = null, val endDate: String? = null)

    data class Offer(val fee: Fee? = null)

    data class Fee(val amount: Double? = null)
}

/** What the subscription screen shows of a pending cancellation. */
data class CancelSubscriptionData(val subscriptionType: String?, val endDate: String?, val subscriptionPrice: String?)
