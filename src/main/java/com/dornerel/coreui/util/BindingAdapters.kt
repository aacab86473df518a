package com.dornerel.coreui.util

import android.widget.NumberPicker
import androidx.databinding.BindingAdapter

/**
 * Shows the given values in a list picker, the first one selected.
 */
@BindingAdapter("listPickerValues")
fun setListPickerViewProperties(picker: NumberPicker, values: List<String>?) {
    val items = values.orEmpty()
    picker.displayedValues = null
    picker.minValue = 0
    picker.maxValue = (items.size - 1).coerceAtLeast(0)
    picker.displayedValues = if (items.isEmpty()) arrayOf("") else items.toTypedArray()
    picker.value = 0
    picker.wrapSelectorWheel = false
}
