/*
 * Cancels a subscription through the eRums base. The customer id goes into the path, and the whole
 * ReasonItem, serialised by Gson, becomes the POST body. Results arrive only through the suspended
 * delegate's onSuccess or onFailure.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.ReasonItem
import com.google.gson.Gson

/** Cancels the customer's subscription, with the reason given. */
class HandleCancelSubscription(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<CreateSubscriptionResponse>?,
    private val customerId: String,
    private val reasonItem: ReasonItem
) : ErumsHandlerBase<CreateSubscriptionResponse>(suspendedDelegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * For customer "C1" the endpoint is "/subscriptions/C1/cancel", placed after the base URL and
     * version.
     */
    override fun getEndPoint(): String = "/subscriptions/$customerId/cancel"

    override fun getResponseType(): Class<CreateSubscriptionResponse> = CreateSubscriptionResponse::class.java

    override fun getRequestData(): String = Gson().toJson(reasonItem)
}
