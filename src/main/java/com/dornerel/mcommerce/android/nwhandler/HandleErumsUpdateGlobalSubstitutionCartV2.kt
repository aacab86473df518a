/*
 * Sets substitution choices for many items of an order in one PUT on the version 2 endpoint. The
 * order id goes in the path and the store id in the query.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductObject
import com.google.gson.Gson

/** Sets the substitution choice of several items of an order being edited. */
class HandleErumsUpdateGlobalSubstitutionCartV2(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
    private val storeId: String?,
    private val orderId: String?,
    private val product: List<ProductObject>
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/orders/$orderId/cart/substitutions"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    override fun getVersion(): Version = Version.V2

    /**
     * A null storeId adds no parameter, rather than sending an empty value.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOfNotNull(storeId?.let { "storeId" to it })

    /**
     * Each product becomes an object of itemId, quantity and substitutionValue under items. Two
     * products yield a two-element array, and an empty list sends items as [].
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("items" to product.map { mapOf("itemId" to it.id, "quantity" to it.qty, "substitutionValue" to it.substitutionValue) }))
}
