/*
 * Places an order by POSTing one JSON body to the cart's order endpoint. The cart id sits in the
 * path. The slot, the card fields, the button reference, the ad id and the wheelchair flag all go
 * in the body. The reply is typed as EditOrder for the plain delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.google.gson.Gson

/** Places the order of the cart, paid with the card given, in the slot given. */
class HandleCheckoutPlaceOrder(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val cartId: String,
    private val slotId: String,
    private val token: String?,
    private val billingZipCode: String?,
    private val cvv: String?,
    private val cardHolderName: String?,
    private val type: String?,
    private val subType: String?,
    private val expiredDate: String?,
    private val buttonReference: String,
    private val adId: String,
    private val wheelchairAccessible: Boolean?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/checkout/$cartId/order"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * Card fields are nested under payment, and expiredDate is sent under the key expiryDate. With
     * Gson's default settings, a null field such as cvv or wheelchairAccessible is left out.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("slotId" to slotId, "payment" to mapOf("token" to token, "billingZipCode" to billingZipCode, "cvv" to cvv, "cardHolderName" to cardHolderName, "type" to type, "subType" to subType, "expiryDate" to expiredDate), "buttonReference" to buttonReference, "adId" to adId, "wheelchairAccessible" to wheelchairAccessible))
}
