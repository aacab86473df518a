package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A form field: the text is its value; a required field says so in its hint, and an error shows
 * the error message on the field.
 */
class FormEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var errorMessage: String? = null
    var showError: Boolean = false
        set(value) {
            field = value
            error = if (value) errorMessage else null
        }
    var showStatus: Boolean = false
    private var fieldRequired = false

    fun setFieldRequired(required: Boolean) {
        if (required && !fieldRequired) hint = "${hint ?: ""} *"
        fieldRequired = required
    }
}
