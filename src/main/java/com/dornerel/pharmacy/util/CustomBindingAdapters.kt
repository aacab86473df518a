package com.dornerel.pharmacy.util

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

/** Marks a label as belonging to a required field. */
@BindingAdapter("fieldRequired")
fun setFieldRequired(view: AppCompatTextView, required: Boolean) {
    val text = view.text?.toString() ?: ""
    if (required && !text.endsWith("*")) view.text = "$text *"
}
