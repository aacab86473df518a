/*
 * Assembles a price line in code as a horizontal LinearLayout of five TextViews, set from
 * top-level binding functions. Prices are formatted as dollars with two decimals. The original
 * price, the unit and the weight pair each hide with GONE when absent or turned off.
 */
package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

/** A product's price line: price, unit, the original price struck through, and the weight of an approximate-weight item. */
class ProductPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    internal val price = TextView(context)
    internal val unit = TextView(context)
    internal val originalPrice = TextView(context).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    private val weight = TextView(context)
    private val weightDescription = TextView(context)

    init {
        orientation = HORIZONTAL
        // The add order fixes the left-to-right order on screen.
        listOf(price, unit, originalPrice, weight, weightDescription).forEach { addView(it) }
    }

    fun setWeight(text: String?) {
        weight.text = text
    }

    fun setWeightDescription(text: String?) {
        weightDescription.text = text
    }

    /**
     * Weight and its description always show or hide together.
     */
    internal fun showWeight(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        weight.visibility = visibility
        weightDescription.visibility = visibility
    }
}

/**
 * Locale.US keeps a dot as the decimal separator: 3.5 becomes "$3.50".
 */
internal fun formatPrice(value: Double) = String.format(Locale.US, "$%.2f", value)

fun setVisibility(view: ProductPriceView, showApprox: Boolean) = view.showWeight(showApprox)

fun bindPrice(view: ProductPriceView, price: Double) {
    view.price.text = formatPrice(price)
}

fun bindOriginalPrice(view: ProductPriceView, originalPrice: Double?) {
    // A null original price clears the text and hides the struck-through view.
    view.originalPrice.text = originalPrice?.let { formatPrice(it) }
    view.originalPrice.visibility = if (originalPrice == null) View.GONE else View.VISIBLE
}

fun bindPriceUnit(view: ProductPriceView, unit: String?) {
    view.unit.text = unit
    // A null or empty unit hides the view.
    view.unit.visibility = if (unit.isNullOrEmpty()) View.GONE else View.VISIBLE
}
