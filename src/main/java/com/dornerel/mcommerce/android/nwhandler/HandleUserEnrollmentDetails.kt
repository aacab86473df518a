/*
 * Reads a customer's enrolment in one subscription plan, with both ids in the path, and answers
 * through a suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.UserEnrollmentDetails

/** The customer's enrolment in a delivery-subscription plan. */
class HandleUserEnrollmentDetails(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<UserEnrollmentDetails>?,
    private val customerId: String,
    private val subscriptionPlanId: String
) : ErumsHandlerBase<UserEnrollmentDetails>(suspendedDelegate) {

    /**
     * No query parameters are added beyond the base's.
     */
    override fun getEndPoint(): String = "/subscriptions/$customerId/enrollment/$subscriptionPlanId"

    override fun getResponseType(): Class<UserEnrollmentDetails> = UserEnrollmentDetails::class.java
}
