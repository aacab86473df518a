package com.dornerel.fulfillment.dugarrival.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.dornerel.fulfillment.dugarrival.adapter.ETATimePickerAdapter

/**
 * A scroll wheel of arrival-time labels (hours or minutes); its adapter reports the chosen one.
 */
class ETATimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    fun setListPickerHandler(adapter: ETATimePickerAdapter) {
        setOnValueChangedListener(adapter)
    }
}
