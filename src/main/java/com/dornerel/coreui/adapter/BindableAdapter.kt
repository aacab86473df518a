package com.dornerel.coreui.adapter

/** An adapter that a binding hands its list to. */
interface BindableAdapter<T> {
    fun setData(data: T)
}
