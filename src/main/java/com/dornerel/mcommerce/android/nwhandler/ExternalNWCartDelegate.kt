package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.Cart

/** Receives the cart of the legacy cart handler. */
interface ExternalNWCartDelegate : ExternalNWDelegate {
    fun onSuccess(response: Cart)
}
