/*
 * Sends a POST that reserves a slot for an order being edited and answers with the EditOrder. The
 * store and order identify the order in the path, and they are sent again in the JSON body with
 * the slot and delivery type.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.slot.SlotReservationRequest
import com.google.gson.Gson

/** Reserves a slot for an order being edited. */
class HandleOrderReserveSlot(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val storeId: String,
    private val orderId: String,
    private val slotId: String,
    private val deliveryType: String
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * The store comes before the order in the path.
     */
    override fun getEndPoint(): String = "/orders/$storeId/$orderId/slot"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * The body leaves cartId out, so it takes whatever default SlotReservationRequest gives it.
     */
    override fun getRequestData(): String = Gson().toJson(SlotReservationRequest(deliveryType = deliveryType, orderId = orderId, slotId = slotId, storeId = storeId))
}
