/*
 * Removes one promo code from a cart's checkout with a DELETE that has no body; both the cart id
 * and the code travel in the path.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout

/** Removes a promo code at checkout. */
class HandleCheckoutDeletePromo(
    delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>?,
    private val cartId: String?,
    private val promoCode: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE

    /**
     * Cart "123" and code "SAVE5" give "/checkout/123/promocode/SAVE5".
     */
    override fun getEndPoint(): String = "/checkout/$cartId/promocode/$promoCode"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java
}
