/*
 * Fetches the checkout of an order being edited; the store and order ids address it in the path,
 * and the reply is typed as EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.EditOrder

/** The checkout of an order being edited. */
class HandleEditCheckout(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val storeId: String,
    private val orderId: String
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getEndPoint(): String = "/orders/$storeId/$orderId/checkout"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java
}
