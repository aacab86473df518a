/*
 * Sends a PUT that sets the quantities of the given items in a cart, with the store as a query
 * parameter, and answers with the updated cart through a suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductRequest
import com.google.gson.Gson

/** Sets the quantities of the given items (0 removes one). */
class HandleUpdateCart(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>?,
    private val cartId: Int,
    private val storeId: String,
    private val products: List<ProductRequest>
) : ErumsHandlerBase<GetCartResponse>(suspendedDelegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    /**
     * The integer cartId is written as decimal text, so 42 becomes "/cart/42/items".
     */
    override fun getEndPoint(): String = "/cart/$cartId/items"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("storeId" to storeId)

    /**
     * Each ProductRequest is serialised by Gson as a whole, and an empty list sends {"items":[]}.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("items" to products))
}
