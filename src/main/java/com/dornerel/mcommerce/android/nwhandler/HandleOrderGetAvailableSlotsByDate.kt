/*
 * Asks the slots endpoint for one day's slots open to an order being rescheduled. All six values,
 * including orderId, are always sent as query parameters, after the base's, and the answer is a
 * Slot.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slot

/** The slots of a day open to an order being rescheduled. */
class HandleOrderGetAvailableSlotsByDate(
    delegate: NWHandlerBaseNetworkModule.Delegate<Slot>?,
    private val date: String,
    private val storeId: String,
    private val serviceType: String,
    private val deliveryType: String,
    private val slotPlan: String,
    private val orderId: String
) : ErumsHandlerBase<Slot>(delegate) {

    override fun getEndPoint(): String = "/slots"

    override fun getResponseType(): Class<Slot> = Slot::class.java

    /**
     * Unlike the pre-checkout lookup, this adds orderId and never adds isVIP.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("date" to date, "storeId" to storeId, "serviceType" to serviceType, "deliveryType" to deliveryType, "slotPlan" to slotPlan, "orderId" to orderId)
}
