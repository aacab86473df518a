/*
 * Gives a FormEditText two-way binding of its text through the "value" attribute, plus one-way
 * setters for its error, status and focus. The binding writes with setValue, learns of each edit
 * from the watcher that setValueChanged adds, and reads back with getValue, which turns a null
 * text into an empty string.
 */
package com.dornerel.coreui.customviews

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("value")
fun setValue(view: FormEditText, value: String?) {
    // Skipping equal text stops a write from the binding from firing the watcher and looping back.
    // A null value counts as empty.
    if (view.text?.toString() != (value ?: "")) view.setText(value)
}

@InverseBindingAdapter(attribute = "value")
fun getValue(view: FormEditText): String = view.text?.toString() ?: ""

@BindingAdapter("valueAttrChanged")
fun setValueChanged(view: FormEditText, listener: InverseBindingListener?) {
    // With no listener the binding is one-way, so no watcher is added.
    listener ?: return
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = listener.onChange()
    })
}

@BindingAdapter("showError")
fun setShowError(view: FormEditText, show: Boolean) {
    view.showError = show
}

@BindingAdapter("showStatus")
fun setShowStatus(view: FormEditText, show: Boolean) {
    view.showStatus = show
}

@BindingAdapter("errorMessage")
fun setErrorMessage(view: FormEditText, message: String?) {
    view.errorMessage = message
    // The message is stored even while it is hidden, so turning showError on later shows it.
    if (view.showError) view.error = message
}

@BindingAdapter("requestFocus")
fun requestFocusForEditText(view: FormEditText, focus: Boolean) {
    if (focus) view.requestFocus()
}
