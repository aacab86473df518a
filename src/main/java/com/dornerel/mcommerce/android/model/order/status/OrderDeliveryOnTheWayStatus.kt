/*
 * Status for an order that is on its way. A DUG order with arrival enabled starts the arrival flow
 * when clicked, and any other order opens its url. The icon is chosen once, at construction, from
 * whether deliveryType is empty.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Features

class OrderDeliveryOnTheWayStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? =
        if (orderStatusDetails.deliveryType.isNullOrEmpty()) {
            R.drawable.ic_home_green_check
        } else {
            R.drawable.ic_home_green_truck
        }

    override fun isActionable(): Boolean {
        val isDugArrivalOrderStatus = isDugArrivalOrderStatus()
        return if (isDugArrivalOrderStatus) {
            true
        } else if (!orderStatusDetails.deliveryType.isNullOrEmpty() && !orderStatusDetails.url.isNullOrBlank()) {
            true
        } else {
            false
        }
    }

    /**
     * All three checks must pass: the feature flag, serviceType exactly equal to "DUG", and the
     * arrival flag from the server payload.
     */
    fun isDugArrivalOrderStatus() =
        Features.DUG_ARRIVAL_NOTIFICATION &&
                orderStatusDetails.serviceType == "DUG" &&
                orderStatusDetails.isDUGArrivalEnabled

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        if (isDugArrivalOrderStatus()) {
            action.onStartDugArrivalFlow()
        } else {
            action.onOpenUrl(orderStatusDetails.url)
            // Only delivery orders log the track-order action; a pickup click opens the url with
            // no analytics.
            if (!orderStatusDetails.deliveryType.isNullOrBlank()) {
                AnalyticsReporter.reportAction(AnalyticsAction.OSS_DELIVERY_ACTION_TRACK_ORDER)
            }
        }
    }
}
