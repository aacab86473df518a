/*
 * Requests /checkout and adds a fulfillmentType query parameter derived from the stored delivery
 * preference.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Settings

class HandleGetCheckout(delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>? = null) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getResponseType(): Class<Checkout> {
        return Checkout::class.java
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Base parameters are kept. The preference is read anew on each call, so a change made
        // between requests is picked up by the next one.
        val queryParams: MutableList<Pair<String, String>> = super.getQueryParameters().toMutableList()
        // delivery preference type 6 is fulfilled as DUG, everything else as delivery
        val serviceType = if (DeliveryTypePreferences(Settings.GetSingltone().appContext).selectedDeliveryPreferenceType
            == 6) SERVICE_TYPE_DUG else SERVICE_TYPE_DELIVERY
        queryParams.add("fulfillmentType" to serviceType)
        return queryParams
    }

    override fun getEndPoint(): String {
        return "/checkout"
    }

    override fun getService(): Int {
        return 1
    }

    companion object {
        /**
         * These two strings are the only values getQueryParameters can send as fulfillmentType.
         */
        const val SERVICE_TYPE_DELIVERY = "DELIVERY"
        const val SERVICE_TYPE_DUG = "DUG"
    }

    override fun isXApi(): Boolean = true
}
