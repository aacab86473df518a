/*
 * Reads the version-2 cart of an order being edited. The order number goes into the path and the
 * store goes into the query, and the result arrives through a suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.GetCartResponse

/** The cart of an order being edited. */
class HandleGetOrderCartV2(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>?,
    private val orderNumber: String,
    private val storeId: String
) : ErumsHandlerBase<GetCartResponse>(suspendedDelegate) {

    override fun getEndPoint(): String = "/orders/$orderNumber/cart"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    override fun getVersion(): Version = Version.V2

    /**
     * storeId is non-null, so the parameter is always sent.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("storeId" to storeId)
}
