package com.dornerel.mcommerce.android.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings

/**
 * A view model that data binding observes: bindings register here and are told which BR id
 * changed.
 */
open class BaseObservableViewModel : ViewModel(), Observable {

    private val callbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    /** Tells every binding that all properties changed (id 0). */
    open fun notifyChange() {
        notifyPropertyChanged(0)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        val copy = synchronized(callbacks) { callbacks.toList() }
        copy.forEach { it.onPropertyChanged(this, fieldId) }
    }

    /** Re-notifies the screen's bound properties; each view model lists its own. */
    open fun notifyVariables() {}

    fun getString(@StringRes id: Int): String = Settings.GetSingltone().appContext.getString(id)

    fun isDugArrivalEnabled(): Boolean = Features.DUG_ARRIVAL_NOTIFICATION
}
