/*
 * Asks the slot forecast endpoint which of the slotDays days starting at date have open slots for
 * the given store, service, delivery type and plan, and answers through a suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast

/** Which of the coming slotDays days have open slots. */
class HandleGetAvailabilityForecastByDate(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<AvailabilityForecast>?,
    private val date: String,
    private val storeId: String,
    private val serviceType: String,
    private val deliveryType: String,
    private val slotDays: Int,
    private val slotPlan: String
) : ErumsHandlerBase<AvailabilityForecast>(suspendedDelegate) {

    override fun getEndPoint(): String = "/slots/forecast"

    override fun getResponseType(): Class<AvailabilityForecast> = AvailabilityForecast::class.java

    /**
     * All six parameters are always sent, after the base's, with slotDays as decimal text (for
     * example, 7 becomes "7").
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("date" to date, "storeId" to storeId, "serviceType" to serviceType, "deliveryType" to deliveryType, "slotDays" to slotDays.toString(), "slotPlan" to slotPlan)
}
