/*
 * Deletes one item from a cart through the nonsnap endpoint with no body, and the reply is typed
 * as GetCartResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse

/** Removes an item that food benefits (SNAP) do not cover. */
class HandleDeleteNonSnapItem(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
    private val cartId: Int,
    private val itemId: String
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE

    /**
     * The cart id is an Int here, so cart 42 and item "A7" give "/cart/42/nonsnap/A7".
     */
    override fun getEndPoint(): String = "/cart/$cartId/nonsnap/$itemId"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java
}
