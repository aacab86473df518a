/*
 * Asks the slots endpoint for one day's slots open to the cart before checkout, and answers with a
 * Slot. The VIP flag is sent only when it is given.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slot

/** The slots of a day open to the cart before checkout. */
class HandlePrebookGetAvailableSlotsByDate(
    delegate: NWHandlerBaseNetworkModule.Delegate<Slot>?,
    private val date: String,
    private val storeId: String,
    private val serviceType: String,
    private val deliveryType: String,
    private val slotPlan: String,
    private val isVIP: String?
) : ErumsHandlerBase<Slot>(delegate) {

    override fun getEndPoint(): String = "/slots"

    override fun getResponseType(): Class<Slot> = Slot::class.java

    /**
     * Only isVIP can be null; listOfNotNull drops it then and keeps the five other pairs in order.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOfNotNull("date" to date, "storeId" to storeId, "serviceType" to serviceType, "deliveryType" to deliveryType, "slotPlan" to slotPlan, isVIP?.let { "isVIP" to it })
}
