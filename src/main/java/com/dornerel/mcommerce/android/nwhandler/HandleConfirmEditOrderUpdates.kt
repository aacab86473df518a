/*
 * Confirms an order's edits with a POST that carries no body. The store and order ids address the
 * order in the path, and the reply is typed as EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

/** Confirms the edits made to an order. */
class HandleConfirmEditOrderUpdates(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val storeId: String,
    private val orderId: String
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * Store "12" and order "900" give "/orders/12/900/confirm".
     */
    override fun getEndPoint(): String = "/orders/$storeId/$orderId/confirm"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java
}
