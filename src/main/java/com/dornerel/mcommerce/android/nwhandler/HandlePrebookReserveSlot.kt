/*
 * Sends a POST that reserves a slot for a cart before checkout and answers with the updated cart.
 * cartId goes into the path and is sent again in the JSON body with the store, slot and delivery
 * type.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.slot.SlotReservationRequest
import com.google.gson.Gson

/** Reserves a slot for the cart before checkout. */
class HandlePrebookReserveSlot(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
    private val cartId: String,
    private val storeId: String,
    private val slotId: String,
    private val deliveryType: String
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/cart/$cartId/slot"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    /**
     * Unlike the order reservation, this body sets cartId and leaves orderId to
     * SlotReservationRequest's default.
     */
    override fun getRequestData(): String = Gson().toJson(SlotReservationRequest(cartId = cartId, deliveryType = deliveryType, slotId = slotId, storeId = storeId))
}
