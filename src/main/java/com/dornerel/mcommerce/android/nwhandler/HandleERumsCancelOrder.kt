/*
 * Cancels one order with a bodyless DELETE addressed by order id. The reply is typed as
 * OrderHistoryResponse and handed to the plain delegate, and a null result goes through onError.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse

/** Cancels an order; answers the order history. */
class HandleERumsCancelOrder(
    delegate: NWHandlerBaseNetworkModule.Delegate<OrderHistoryResponse>?,
    private val orderId: String
) : ErumsHandlerBase<OrderHistoryResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE

    override fun getEndPoint(): String = "/orders/$orderId"

    override fun getResponseType(): Class<OrderHistoryResponse> = OrderHistoryResponse::class.java
}
