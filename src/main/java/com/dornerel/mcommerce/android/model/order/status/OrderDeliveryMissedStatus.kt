package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment

/** The delivery was missed: a tap dials the store when the status carries its phone. */
class OrderDeliveryMissedStatus(private val orderStatusDetails: OrderStatusDetails) : BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_alert

    override fun isActionable(): Boolean = !orderStatusDetails.phone.isNullOrBlank()

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onOpenPhone(orderStatusDetails.phone)
    }
}
