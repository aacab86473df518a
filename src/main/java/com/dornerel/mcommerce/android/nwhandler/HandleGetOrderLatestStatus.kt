/*
 * Requests the latest status of the order named by orderId. Because orderId is a var that is read
 * when the endpoint is built, changing it changes later requests.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails

class HandleGetOrderLatestStatus(delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<OrderStatusDetails>?, var orderId:String): OSSHandlerBase<OrderStatusDetails>(delegate) {

    override fun getEndPoint(): String {
        return "/order/lateststatus/$orderId"
    }

    override fun getResponseType(): Class<OrderStatusDetails> {
        return OrderStatusDetails::class.java
    }

}
