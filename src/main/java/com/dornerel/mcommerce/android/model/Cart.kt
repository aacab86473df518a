package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import java.io.Serializable

/** The cart as the service returns it: its id, store, items and summary. */
data class GetCartResponse(
    var cartId: Int? = null,
    var storeId: String? = null,
    var customerId: String? = null,
    var cartItemsList: ArrayList<CartItem>? = null,
    var summary: NewCartSummary? = null,
    @SerializedName("isWYSIWYGEnabled") var isWYSIWYGEnabled: Boolean = false
)

/** One cart line; offerEndDate is the expiry (epoch ms) of the offer applied to it, if any. */
data class CartItem(
    var itemId: String? = null,
    var name: String? = null,
    var quantity: Int = 0,
    var price: Double = 0.0,
    var offerEndDate: Long? = null,
    var appliedOffers: List<AppliedOffer>? = null,
    var clippedOffers: List<ClippedOffer>? = null,
    var linkPluNumber: String? = null,
    var upc: String? = null,
    var comment: String? = null,
    var substitutionValue: String? = null
) : Serializable, BaseProduct {
    override fun appliedOffers() = appliedOffers
    override fun clippedOffers() = clippedOffers
    override fun linkPluNumber() = linkPluNumber
    override fun upc() = upc
}

data class NewCartSummary(var itemCount: Int = 0, var subTotal: Double = 0.0) : Serializable

/** The cart the app keeps after a fetch. */
class Cart(var cartId: Int? = null, var items: List<CartItem>? = null, var cartSummary: NewCartSummary? = null) {
    constructor(response: GetCartResponse) : this(response.cartId, response.cartItemsList, response.summary)
    constructor(order: EditOrder) : this(null, order.orderItems?.filterNotNull(), NewCartSummary(
        order.orderItems?.sumOf { it?.quantity ?: 0 } ?: 0, order.orderItems?.sumOf { (it?.price ?: 0.0) * (it?.quantity ?: 0) } ?: 0.0))
    constructor(order: PlaceOrderResponse) : this(null, emptyList(), order.summary ?: NewCartSummary())
}

data class CreateCartRequest(var storeId: String? = null, var customerId: String? = null, var items: List<ProductRequest>? = null)

/** A cart line to set; the note and substitution choice go only when the row saves them. */
data class ProductRequest(var itemId: String? = null, var quantity: Int = 0, var comment: String? = null, var substitutionValue: String? = null)

data class ProductObject(
    var id: String? = null,
    var name: String? = null,
    var price: Double = 0.0,
    var qty: Int = 0,
    var carouselSection: String? = null,
    var pfm: String? = null,
    var offers: List<OfferObject>? = null,
    var outOfStock: Boolean = false,
    var substitutionValue: String? = null
) : Serializable

data class ReasonItem(var code: String? = null, var reason: String? = null)
