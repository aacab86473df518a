/*
 * Fetches the offered plans as a list of UserEnrollmentDetails for the suspended delegate; errors
 * go to onFailure.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The delivery-subscription plans offered. */
class HandleDeliverySubscriptionPlans(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<List<UserEnrollmentDetails>>?
) : ErumsHandlerBase<List<UserEnrollmentDetails>>(suspendedDelegate) {

    override fun getEndPoint(): String = "/subscriptions/plans"

    /**
     * The TypeToken carries the generic list type, which a Class object cannot hold.
     */
    override fun getTypeToken(): Type = object : TypeToken<List<UserEnrollmentDetails>>() {}.type
}
