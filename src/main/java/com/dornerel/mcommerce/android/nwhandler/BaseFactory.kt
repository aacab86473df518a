package com.dornerel.mcommerce.android.nwhandler

/** A factory of handlers that all report to the delegate set with setCallBack. */
abstract class BaseFactory<T> {
    var delegate: ExternalNWDelegate? = null

    @Suppress("UNCHECKED_CAST")
    fun setCallBack(delegate: ExternalNWDelegate?): T {
        this.delegate = delegate
        return this as T
    }
}
