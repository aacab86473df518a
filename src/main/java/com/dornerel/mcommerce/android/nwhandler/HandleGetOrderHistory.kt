/*
 * Reads the customer's order history and answers with an OrderHistoryResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse

/** The customer's orders, current and past. */
class HandleGetOrderHistory(
    delegate: NWHandlerBaseNetworkModule.Delegate<OrderHistoryResponse>?
) : ErumsHandlerBase<OrderHistoryResponse>(delegate) {

    /**
     * No parameters are added, so the request carries only what the base supplies.
     */
    override fun getEndPoint(): String = "/orders/history"

    override fun getResponseType(): Class<OrderHistoryResponse> = OrderHistoryResponse::class.java
}
