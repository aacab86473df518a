/*
 * POSTs credit on account to an order being edited. The store and order ids form the path, and the
 * body pairs the amount with the version number. The reply is typed as EditOrder.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.google.gson.Gson

/** Applies credit on account to an order being edited. */
class HandleEditOrderApplyCOA(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val redeemAmount: String?,
    private val storeId: String?,
    private val orderId: String?,
    private val versionNumber: String?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/orders/$storeId/$orderId/credit"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * redeemAmount is sent under the key appliedCoa; with Gson's default settings a null value for
     * either key is dropped.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("appliedCoa" to redeemAmount, "versionNumber" to versionNumber))
}
