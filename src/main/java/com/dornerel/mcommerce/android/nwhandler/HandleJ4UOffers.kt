/*
 * Asks for personalised offers at a store, for a signed-in customer or a guest, and answers
 * through a suspended delegate. The store and the guest flag are sent as query parameters.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.J4UOffersResponse

/** The store's personalised ("just for you") offers for the customer, or for a guest. */
class HandleJ4UOffers(
    delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<J4UOffersResponse>?,
    private val storeId: String?,
    private val guest: Boolean
) : ErumsHandlerBase<J4UOffersResponse>(delegate) {

    override fun getEndPoint(): String = "/offers/j4u"

    override fun getResponseType(): Class<J4UOffersResponse> = J4UOffersResponse::class.java

    /**
     * A null storeId is still sent, with an empty value, and guest is sent as "true" or "false".
     */
    override fun getQueryParameters(): List<Pair<String, String>> =
        super.getQueryParameters() + listOf("storeId" to (storeId ?: ""), "guest" to guest.toString())

    companion object {
        // A fixed tag holding the class name.
        const val TAG = "HandleJ4UOffers"
    }
}
