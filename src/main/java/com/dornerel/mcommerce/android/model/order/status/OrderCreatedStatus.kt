/*
 * Home notification status for a newly created order. It is actionable only when the same-day edit
 * feature is on and the payload's orderEdit is true, so a null orderEdit counts as false. A click
 * opens order editing for the store and order number and logs an analytics action.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Features

class OrderCreatedStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_green_edit

    override fun isActionable(): Boolean =
        if (Features.SAME_DAY_EDIT_ORDER && orderStatusDetails.orderEdit == true) {
            true
        } else {
            false
        }

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onEditOrder(orderStatusDetails.storeNumber, orderStatusDetails.orderNumber)
        // A null or blank deliveryType is logged as a DUG edit, and any other value is logged as a
        // delivery edit.
        if (orderStatusDetails.deliveryType.isNullOrBlank()) {
            AnalyticsReporter.reportAction(AnalyticsAction.OSS_DUG_ACTION_EDIT_ORDER)
        } else {
            AnalyticsReporter.reportAction(AnalyticsAction.OSS_DELIVERY_ACTION_EDIT_ORDER)
        }
    }
}
