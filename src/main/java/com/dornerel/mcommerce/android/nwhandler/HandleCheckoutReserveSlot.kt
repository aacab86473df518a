/*
 * Reserves a slot for a cart with a POST to the cart's slot endpoint. The body is a
 * SlotReservationRequest built from the same three values, and the reply is typed as Checkout.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.slot.SlotReservationRequest
import com.google.gson.Gson

/** Reserves a slot at checkout. */
class HandleCheckoutReserveSlot(
    delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>?,
    private val cartId: String,
    private val slotId: String,
    private val deliveryType: String
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/checkout/$cartId/slot"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    /**
     * cartId is sent both in the path and inside the body.
     */
    override fun getRequestData(): String = Gson().toJson(SlotReservationRequest(cartId = cartId, deliveryType = deliveryType, slotId = slotId))
}
