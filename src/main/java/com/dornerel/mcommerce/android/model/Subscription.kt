/*
 * Models for delivery-subscription enrollment, saved cards and subscription creation: a create
 * request bundles plan, terms, customer, activation type and a CreditCardInfo, and the response
 * returns the new subscription's id, plan and status.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.repository.DataWrapper

/** The user's state in a delivery-subscription plan and the plan's caption and prices. */
data class UserEnrollmentDetails(
    var planId: String? = null,
    var status: String? = null,
    var subscriptionCaption: String? = null,
    var pricingDetailLine1: String? = null,
    var pricingDetailLine2: String? = null,
    var subscriptionTermsId: Int? = null
)

/**
 * tenders is null, not empty, when the answer has none.
 */
data class SubscriptionPaymentDetails(var tenders: List<Tender>? = null)

/** A saved card; token ends with the card's last four digits. */
data class Tender(
    var id: String? = null,
    var primaryPurpose: String? = null,
    var token: String? = null,
    var holderName: String? = null,
    var cardType: String? = null,
    var expiryDate: String? = null,
    var postalCode: String? = null
)

/**
 * Every field is nullable with a null default, so CreditCardInfo() builds an empty card.
 */
data class CreditCardInfo(
    var zip: String? = null,
    var cvv: String? = null,
    var token: String? = null,
    var holderName: String? = null,
    var cardType: String? = null,
    var expiry: String? = null,
    var tenderId: String? = null
)

/**
 * All fields are non-null with no defaults, so a request cannot be built without plan id, terms
 * id, customer id, activation type and card info.
 */
data class CreateSubscriptionRequest(
    var planId: String,
    var termsId: Int,
    var custGuid: String,
    var activationType: String,
    var creditCardInfo: CreditCardInfo
)

data class CreateSubscriptionResponse(var subscriptionId: String? = null, var planId: String? = null, var status: String? = null)

/**
 * Pairs the enrollment and payment lookups, each held in its own DataWrapper.
 */
data class SubscriptionsAndPaymentDetails(
    val enrollmentDetails: DataWrapper<UserEnrollmentDetails>,
    val paymentDetails: DataWrapper<SubscriptionPaymentDetails>
)

/**
 * These constants are mixed-case, unlike PossibleSubscriptionsStatus; name() returns them exactly
 * as written, such as "Enrolled".
 */
enum class SubscriptionStatus { Fresh, Enrolled, Suspended }

enum class PossibleSubscriptionsStatus { TRIAL, ACTIVE, PENDING_CANCELLATION }

/** One communication subscription of the account; status "S" means subscribed. */
data class SubscriptionDetails(var subscriptionCode: String? = null, var subscriptionStatusCode: String? = null)
