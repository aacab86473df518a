/*
 * Asks which cart items have offers that end before a slot date. The endpoint carries no cart id;
 * only slotDate is added to the request.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.GetCartResponse

/** The cart's items whose offers end before the slot. */
class HandleCheckoutExpiringOffers(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
    private val slotDate: String
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getEndPoint(): String = "/checkout/expiring-offers"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    /**
     * Appends slotDate after whatever parameters the base already supplies, rather than replacing
     * them.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("slotDate" to slotDate)
}
