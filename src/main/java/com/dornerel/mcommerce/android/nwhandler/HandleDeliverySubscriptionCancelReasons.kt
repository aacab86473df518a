/*
 * Fetches the list of cancellation reasons and delivers it through the suspended delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.ReasonItem
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The reasons a customer may give for cancelling. */
class HandleDeliverySubscriptionCancelReasons(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<List<ReasonItem>>?
) : ErumsHandlerBase<List<ReasonItem>>(suspendedDelegate) {

    override fun getEndPoint(): String = "/subscriptions/cancel-reasons"

    /**
     * The TypeToken keeps the List<ReasonItem> element type, which a plain Class object would lose
     * to erasure.
     */
    override fun getTypeToken(): Type = object : TypeToken<List<ReasonItem>>() {}.type
}
