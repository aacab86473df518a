/*
 * Creates or reinstates a subscription by POSTing the whole CreateSubscriptionRequest to the
 * subscriptions endpoint. The CreateSubscriptionResponse arrives through the suspended delegate,
 * and failures arrive through onFailure.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.google.gson.Gson

/** Enrols the customer in a plan, or reinstates a cancelled enrolment. */
class HandleCreateOrReinstateSubscription(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<CreateSubscriptionResponse>?,
    private val createSubscriptionRequest: CreateSubscriptionRequest
) : ErumsHandlerBase<CreateSubscriptionResponse>(suspendedDelegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/subscriptions"

    override fun getResponseType(): Class<CreateSubscriptionResponse> = CreateSubscriptionResponse::class.java

    /**
     * The request object is serialised as a whole, so its fields, as Gson maps them, form the
     * body.
     */
    override fun getRequestData(): String = Gson().toJson(createSubscriptionRequest)
}
