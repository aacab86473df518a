/*
 * Fetches the edit details for one order in one store, at API version V2, with optional version
 * and fulfillmentType query parameters.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails

internal class HandleGetReScheduleOrderInfo(suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<RescheduleOrderDetails>?, private val version: String?= null,
                                             private val orderId:String, private val fulfillmentType:String?=null, private val storeId:String)
    : ErumsHandlerBase<RescheduleOrderDetails>(suspendedDelegate) {

    /**
     * Always V2, whatever the version argument holds. That argument only becomes a query
     * parameter.
     */
    override fun getVersion(): Version = Version.V2

    override fun getEndPoint(): String {
        return  "/orders/$storeId/$orderId/edits"
    }

    override fun getResponseType(): Class<RescheduleOrderDetails> {
        return RescheduleOrderDetails::class.java
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Built from an empty list, so no base parameters are sent. storeId goes both in the path
        // and here: store "100" and order "9" with no version give /orders/100/9/edits with only
        // storeId=100 as a parameter.
        val queryParams: MutableList<Pair<String, String>> = ArrayList()
        version?.let {
            queryParams.add("version" to it)
        }

        queryParams.add("storeId" to storeId)
        fulfillmentType?.let {
            queryParams.add("fulfillmentType" to it)
        }
        return queryParams
    }

    override fun getService(): Int {
        return 2
    }
}
