/*
 * Sends a version-2 PUT that sets one item in an edited order's cart, with the store as a query
 * parameter. It answers with the updated cart through a suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductRequest
import com.google.gson.Gson

/** Sets one item's quantity in the cart of an order being edited. */
class HandleUpdateOrderCartV2(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>?,
    private val orderNumber: String,
    private val storeId: String,
    private val product: ProductRequest
) : ErumsHandlerBase<GetCartResponse>(suspendedDelegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    /**
     * This is the same path as HandleErumsUpdateOrderedCartV2, but here the store and product are
     * required rather than nullable.
     */
    override fun getEndPoint(): String = "/orders/$orderNumber/cart/items"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    override fun getVersion(): Version = Version.V2

    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOf("storeId" to storeId)

    /**
     * The single product is wrapped in a one-element list, so the body matches the shape used for
     * several items.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("items" to listOf(product)))
}
