package com.dornerel.coreui.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.dornerel.coreui.BR

/**
 * The state of one form field as a binding sees it: its value (label), whether it shows an error,
 * and the error text.
 */
class FormEditTextModel(label: String = "", var validator: ((String) -> String?)? = null) : Observable {
    private val callbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

    /** The field's value; setting it runs the validator, whose non-null answer is the error. */
    @get:Bindable
    var label: String = label
        set(value) {
            if (field == value) return
            field = value
            notify(BR.label)
            validate()
        }

    @get:Bindable
    var showError = false
        set(value) { field = value; notify(BR.showError) }

    @get:Bindable
    var errorMessage = ""
        set(value) { field = value; notify(BR.errorMessage) }

    /** Runs the validator on the value and shows its answer; true when the value is valid. */
    fun validate(): Boolean {
        val error = validator?.invoke(label)
        errorMessage = error ?: ""
        showError = error != null
        return error == null
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    private fun notify(id: Int) = callbacks.toList().forEach { it.onPropertyChanged(this, id) }
}
