package com.dornerel.pharmacy.viewmodel

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter

/** The flow's view models: observable by their bindings, and handing lists to bindable adapters. */
open class BaseObservableViewModel : com.dornerel.core.component.viewmodel.BaseObservableViewModel() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @BindingAdapter("data")
        fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
            (recyclerView.adapter as? BindableAdapter<T>)?.setData(data)
        }
    }
}
