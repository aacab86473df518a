/*
 * POSTs a promo code for a cart at checkout. The cart id goes in the path, the code and slot id go
 * in the body, and the reply is typed as Checkout.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.google.gson.Gson

/** Applies a promo code at checkout. */
class HandleCheckoutApplyPromoCode(
    delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>?,
    private val cartId: String?,
    private val slotId: String?,
    private val promoCode: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/checkout/$cartId/promocode"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    /**
     * With Gson's default settings a null slotId leaves that key out, giving for example
     * {"promoCode":"SAVE5"}.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("promoCode" to promoCode, "slotId" to slotId))
}
