/*
 * Removes a promo code from an order being edited with a bodyless DELETE; the store, order and
 * code all travel in the path.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

/** Removes a promo code from an order being edited. */
class HandleEditOrderDeletePromo(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val storeId: String?,
    private val orderId: String?,
    private val promoCode: String?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE

    /**
     * Store "12", order "900" and code "SAVE5" give "/orders/12/900/promocode/SAVE5".
     */
    override fun getEndPoint(): String = "/orders/$storeId/$orderId/promocode/$promoCode"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java
}
