/*
 * Lists one day's checkout slots. All four filters are required strings sent as query parameters,
 * and the reply is typed as Slot for the plain delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slot

/** The slots of a day open at checkout. */
class HandleCheckoutGetAvailableSlotsByDate(
    delegate: NWHandlerBaseNetworkModule.Delegate<Slot>?,
    private val date: String,
    private val serviceType: String,
    private val deliveryType: String,
    private val slotPlan: String
) : ErumsHandlerBase<Slot>(delegate) {

    override fun getEndPoint(): String = "/checkout/slots"

    override fun getResponseType(): Class<Slot> = Slot::class.java

    /**
     * Keeps the base's parameters first, then adds date, serviceType, deliveryType and slotPlan in
     * that order.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("date" to date, "serviceType" to serviceType, "deliveryType" to deliveryType, "slotPlan" to slotPlan)
}
