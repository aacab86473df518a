/*
 * Switches the cart's fulfilment with a PUT on the cart delivery-preference endpoint. No cart id
 * is sent, and the reply is typed as DeliveryPreferenceResponse for the plain delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.erumsstore.DeliveryPreferenceResponse
import com.google.gson.Gson

/** Sets how the cart is fulfilled (delivery or pickup) and from which store. */
class HandleErumsUpdateDeliveryPreference(
    delegate: NWHandlerBaseNetworkModule.Delegate<DeliveryPreferenceResponse>?,
    private val serviceType: String,
    private val storeId: String
) : ErumsHandlerBase<DeliveryPreferenceResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/cart/delivery-preference"

    override fun getResponseType(): Class<DeliveryPreferenceResponse> = DeliveryPreferenceResponse::class.java

    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("storeId" to storeId)

    /**
     * storeId goes out twice: once as a query parameter and once in the body next to serviceType.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("serviceType" to serviceType, "storeId" to storeId))
}
