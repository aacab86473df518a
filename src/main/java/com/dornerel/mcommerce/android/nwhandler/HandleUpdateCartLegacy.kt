/*
 * Sends a POST with the ids and quantities of one or more products, plus optional offers, to
 * /cart/items and answers with the updated cart. The body is built from the list when the request
 * data is read.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.widget.CustomButton
import com.google.gson.Gson

/** Sets the quantities of the given products in the user's cart (POST /cart/items), with their offers. */
class HandleUpdateCartLegacy(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
    private val updatedItems: List<ProductObject>,
    private val updateItemNWHandler: CustomButton.UpdateItemNWHandler?,
    private val isFromCartDialog: Boolean,
    private val offerObjects: List<OfferObject>?
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    /**
     * Wraps a single product in a one-element list, so both constructors share the same body
     * building.
     */
    constructor(
        delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?,
        updatedItem: ProductObject,
        updateItemNWHandler: CustomButton.UpdateItemNWHandler?,
        isFromCartDialog: Boolean,
        offerObjects: List<OfferObject>?
    ) : this(delegate, listOf(updatedItem), updateItemNWHandler, isFromCartDialog, offerObjects)

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/cart/items"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    /**
     * Each product becomes an itemId and quantity pair taken from its id and qty, keeping the
     * list's order. A null offerObjects is left out of the body, because by default Gson skips map
     * entries whose value is null.
     */
    override fun getRequestData(): String = Gson().toJson(
        mapOf("items" to updatedItems.map { mapOf("itemId" to it.id, "quantity" to it.qty) }, "offers" to offerObjects)
    )
}
