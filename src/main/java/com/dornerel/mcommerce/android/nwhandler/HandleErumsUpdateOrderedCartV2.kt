/*
 * Sends a version-2 PUT to an edited order's cart that sets one product's quantity, and hands back
 * the updated cart as a GetCartResponse. The overrides supply the method, path, version, store
 * query and JSON body of the request.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductObject
import com.google.gson.Gson

/** Sets one item's quantity in the cart of an order being edited. */
class HandleErumsUpdateOrderedCartV2(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
    private val storeId: String?,
    private val orderNumber: String?,
    private val product: ProductObject?
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/orders/$orderNumber/cart/items"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    override fun getVersion(): Version = Version.V2

    /**
     * A null storeId adds no storeId parameter; the base parameters stay first.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOfNotNull(storeId?.let { "storeId" to it })

    /**
     * A null product gives {"items":[]}; otherwise the one entry carries the product's id as
     * itemId and its qty as quantity.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("items" to listOfNotNull(product?.let { mapOf("itemId" to it.id, "quantity" to it.qty) })))
}
