package com.dornerel.mcommerce.android.model

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import com.dornerel.mcommerce.android.R
import com.squareup.picasso.Picasso
import com.dornerel.mcommerce.android.util.Settings
import java.io.Serializable

/** A product as the lists and the cart show it. */
class ProductModel(
    var id: String? = null,
    var description: String? = null,
    var price: Double = 0.0,
    var originalPrice: Double? = null,
    var priceUnit: String? = null,
    var imageUrl: String? = null,
    var qty: Int = 0,
    var maxQty: Int = DEFAULT_MAX_QTY,
    var offers: List<OfferObject> = emptyList(),
    var aisleName: String? = null,
    var isItemOutOfStock: Boolean = false,
    var restricted: Boolean = false
) : Serializable {

    /** Where the product was shown, for analytics. */
    class ProductModelForAnalytics : Serializable {
        var carouselSection: String? = null
        var pfm: String? = null
    }

    enum class ViewType { PRODUCT_ITEM, NON_SNAP_CART_ITEM, CART_ITEM }

    val productModelForAnalytics = ProductModelForAnalytics()
    val productModelForView = ProductModelForView()
    var viewType: ViewType = ViewType.PRODUCT_ITEM
    var comment: String? = null
    var substitutionValue: String? = null
    var noSubstitutionChecked: Boolean = false
    var preferenceViewExpanded: Boolean = false
    var weightString: String? = null
    var weightDescription: String? = null
    var showApprox: Boolean = false
    var showProp65Icon: Boolean? = false
    var showProp65Text: Boolean? = false
    var bogoAvailable: Boolean = false
    var showSponsored: Boolean = false
    var showBuyItAgain: Boolean = false
    /** A row that stands for several products (the unavailable items of the cart): their ids. */
    var productIdList: List<String> = emptyList()
    var itemAvailabilityEnabledForCart: Boolean = false

    companion object {
        const val DEFAULT_MAX_QTY = 99

        @JvmStatic
        fun parse(products: List<ProductObject>): List<ProductModel> = products.map {
            ProductModel(id = it.id, description = it.name, price = it.price, qty = it.qty, offers = it.offers.orEmpty(), isItemOutOfStock = it.outOfStock).apply {
                productModelForAnalytics.carouselSection = it.carouselSection
                productModelForAnalytics.pfm = it.pfm
            }
        }
    }
}

/** How the product's row shows in a list. */
class ProductModelForView : Serializable {
    var showDivider: Boolean = false
}

/** Why the product cannot be bought now, or "" when it can. */
fun getUnavailabilityMessage(product: ProductModel): String =
    if (product.isItemOutOfStock) Settings.GetSingltone().appContext.getString(R.string.home_out_of_stock) else ""

@get:JvmName("unavailabilityMessageOf")
val ProductModel.unavailabilityMessage: String
    get() = getUnavailabilityMessage(this)

/** The cart row's unavailability line: shown only when the cart checks availability. */
fun getUnavailabilityMessageVisibilityForCart(product: ProductModel): Int =
    if (product.itemAvailabilityEnabledForCart && getUnavailabilityMessage(product).isNotEmpty()) View.VISIBLE else View.GONE

fun getUnavailabilityMessageForCart(product: ProductModel): String =
    if (product.itemAvailabilityEnabledForCart) getUnavailabilityMessage(product) else ""

@BindingAdapter("productCardImageUrl")
fun setProductCardImageUrl(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) view.setImageResource(R.drawable.placeholder)
    else Picasso.with(view.context).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(view)
}

/** The cart row's substitution choices (same brand, same size, or none): each radio button and the value it stands for. */
val SUBSTITUTION_CHOICES = mapOf(R.id.rb_same_brand to "SAME_BRAND", R.id.rb_same_size to "SAME_SIZE", R.id.rb_no_sub to "NO_SUB")

/** Checks the substitution choice the cart row has. */
@BindingAdapter("preferenceInCart")
fun setPreferenceInCart(group: RadioGroup, substitution: String?) {
    SUBSTITUTION_CHOICES.entries.find { it.value == substitution }?.let { group.check(it.key) } ?: group.clearCheck()
}

