/*
 * Reads the slot reserved for the cart at one store, which is always sent as storeId, and answers
 * with a ReservedSlot.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.checkout.ReservedSlot

/** The slot reserved for the cart. */
class HandleGetReservedSlot(
    delegate: NWHandlerBaseNetworkModule.Delegate<ReservedSlot>?,
    private val storeId: String
) : ErumsHandlerBase<ReservedSlot>(delegate) {

    override fun getEndPoint(): String = "/cart/slot"

    override fun getResponseType(): Class<ReservedSlot> = ReservedSlot::class.java

    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("storeId" to storeId)
}
