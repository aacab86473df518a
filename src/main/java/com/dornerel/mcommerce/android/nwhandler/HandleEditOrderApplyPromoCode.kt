/*
 * POSTs a promo code to an order being edited. The order is addressed by store and order ids in
 * the path, and the reply is typed as EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.google.gson.Gson

/** Applies a promo code to an order being edited. */
class HandleEditOrderApplyPromoCode(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val storeId: String?,
    private val slotId: String?,
    private val orderId: String?,
    private val promoCode: String?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/orders/$storeId/$orderId/promocode"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * The body has the same shape as the checkout promo call, promoCode and slotId; with Gson's
     * default settings a null value is dropped.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("promoCode" to promoCode, "slotId" to slotId))
}
