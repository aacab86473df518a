package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dornerel.mcommerce.android.model.OfferObject

/** The offers that apply to a cart row, one name a line; hidden when there are none or the row is not a SNAP item. */
class CartCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    internal var offers: List<OfferObject> = emptyList()
    internal var nonSnapItem = false

    internal fun refresh() {
        text = offers.mapNotNull { it.name }.joinToString("\n")
        visibility = if (offers.isEmpty() || nonSnapItem) View.GONE else View.VISIBLE
    }
}

fun bindOffers(view: CartCouponView, offers: List<OfferObject>?) {
    view.offers = offers.orEmpty()
    view.refresh()
}

fun bindDetailsTextView(view: CartCouponView, nonSnapItem: Boolean) {
    view.nonSnapItem = nonSnapItem
    view.refresh()
}
