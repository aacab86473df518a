package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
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
    var offerEndDate: Long? = null
) : Serializable

data class NewCartSummary(var itemCount: Int = 0, var subTotal: Double = 0.0) : Serializable

/** The cart the app keeps after a fetch. */
class Cart(var cartId: Int? = null, var items: List<CartItem>? = null, var cartSummary: NewCartSummary? = null) {
    constructor(response: GetCartResponse) : this(response.cartId, response.cartItemsList, response.summary)
}

data class CreateCartRequest(var storeId: String? = null, var customerId: String? = null, var items: List<ProductRequest>? = null)

data class ProductRequest(var itemId: String? = null, var quantity: Int = 0)

data class ProductObject(
    var id: String? = null,
    var name: String? = null,
    var price: Double = 0.0,
    var qty: Int = 0,
    var carouselSection: String? = null,
    var pfm: String? = null
) : Serializable

data class ReasonItem(var code: String? = null, var reason: String? = null)
