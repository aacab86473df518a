/*
 * Keeps binding callbacks in a list guarded by its own lock and calls each one with this ViewModel
 * and the changed id.
 */
package com.dornerel.core.component.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import com.dornerel.core.component.BR

/**
 * A ViewModel that a binding observes: notifyPropertyChanged tells every registered callback.
 */
open class BaseObservableViewModel : ViewModel(), Observable {
    private val callbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // The list is copied under the lock and the callbacks are called outside it, so a callback
        // may add or remove callbacks.
        synchronized(callbacks) { callbacks.toList() }.forEach { it.onPropertyChanged(this, fieldId) }
    }

    open fun notifyChange() = notifyPropertyChanged(BR._all)
}
