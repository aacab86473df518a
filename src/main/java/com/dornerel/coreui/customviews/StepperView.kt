/*
 * Holds a quantity clamped to 0..maxQuantity and mirrors it into the count text and into the
 * enabled state of the minus and plus buttons. Both button taps go through step, the only path
 * that calls onQuantityChanged, so setting quantity directly updates the view silently.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A quantity stepper: minus, the quantity, plus; the quantity stays between 0 and the maximum, and each step is told to onQuantityChanged. */
class StepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val minus = Button(context).apply { text = "-" }
    private val count = TextView(context)
    private val plus = Button(context).apply { text = "+" }
    var maxQuantity = Int.MAX_VALUE
        set(value) {
            field = value
            // Re-assigning quantity runs its setter, which clamps the current value to the new
            // maximum. A maxQuantity below 0 makes coerceIn throw.
            quantity = quantity
        }
    var onQuantityChanged: ((Int) -> Unit)? = null
    var quantity = 0
        set(value) {
            field = value.coerceIn(0, maxQuantity)
            count.text = field.toString()
            minus.isEnabled = field > 0
            plus.isEnabled = field < maxQuantity
        }

    init {
        orientation = HORIZONTAL
        addView(minus)
        addView(count)
        addView(plus)
        minus.setOnClickListener { step(-1) }
        plus.setOnClickListener { step(1) }
        // Runs the setter once so the text and the button states match 0 from the start.
        quantity = 0
    }

    private fun step(by: Int) {
        quantity += by
        onQuantityChanged?.invoke(quantity)
    }
}

fun setStepperFor(view: StepperView, description: String?) {
    view.contentDescription = description
}

fun setMaxQuantity(view: StepperView, max: Int) {
    view.maxQuantity = max
}

fun setQuantity(view: StepperView, quantity: Int) {
    view.quantity = quantity
}
