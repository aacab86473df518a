/*
 * Moves an order to another slot with a PUT whose body is {"slotId": id}. It reports only through
 * the suspended delegate: onSuccess with RescheduleOrderDetails, or onFailure with a NetworkError.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.google.gson.Gson

/** Moves an order to another slot. */
class HandleConfirmReScheduleOrder(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<RescheduleOrderDetails>?,
    private val orderId: String,
    private val slotId: String
) : ErumsHandlerBase<RescheduleOrderDetails>(suspendedDelegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/orders/$orderId/reschedule"

    override fun getResponseType(): Class<RescheduleOrderDetails> = RescheduleOrderDetails::class.java

    /**
     * Replaces the default V1, so the URL's version segment is built from V2.
     */
    override fun getVersion(): Version = Version.V2

    override fun getRequestData(): String = Gson().toJson(mapOf("slotId" to slotId))
}
