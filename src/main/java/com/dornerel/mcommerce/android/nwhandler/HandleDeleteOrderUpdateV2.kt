/*
 * Drops an order's edits with a bodyless DELETE on the version 2 endpoint. The order is addressed
 * by order id alone, and the reply is typed as EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder

/** Drops the edits made to an order. */
class HandleDeleteOrderUpdateV2(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val orderId: String
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE

    /**
     * Order "900" gives "/orders/900/edits" after the V2 segment.
     */
    override fun getEndPoint(): String = "/orders/$orderId/edits"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    override fun getVersion(): Version = Version.V2
}
