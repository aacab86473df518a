/*
 * Asks for the next open slots of one store, which is always sent as a query parameter, and
 * answers with a Slot.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slot

/** The store's next open slots. */
class HandleGetNextAvailableSlots(
    delegate: NWHandlerBaseNetworkModule.Delegate<Slot>?,
    private val storeId: String
) : ErumsHandlerBase<Slot>(delegate) {

    override fun getEndPoint(): String = "/slots/next"

    override fun getResponseType(): Class<Slot> = Slot::class.java

    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("storeId" to storeId)
}
