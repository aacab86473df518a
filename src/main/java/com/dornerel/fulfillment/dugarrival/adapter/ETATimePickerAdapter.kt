package com.dornerel.fulfillment.dugarrival.adapter

import android.widget.NumberPicker
import com.dornerel.fulfillment.dugarrival.customview.ETATimePicker

/**
 * Told the label of the time the customer scrolled to.
 */
interface ETAPickerListener {
    fun onTimePickerItemSelected(time: String) {}
}

/**
 * Turns a picker's value changes into the chosen label for its listener.
 */
class ETATimePickerAdapter(
    private val picker: ETATimePicker,
    private val listener: ETAPickerListener
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(numberPicker: NumberPicker?, oldVal: Int, newVal: Int) {
        picker.displayedValues?.getOrNull(newVal)?.let { listener.onTimePickerItemSelected(it) }
    }
}
