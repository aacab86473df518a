package com.dornerel.mcommerce.android.nwhandler

/** What every handler's delegate receives on failure. */
interface ExternalNWDelegate {
    fun onError(error: NetworkError)
}
