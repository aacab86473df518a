package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment

/** Running late: a tap follows the order on its tracking page when the status carries one. */
class OrderBehindScheduleStatus(private val orderStatusDetails: OrderStatusDetails) : BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_green_truck

    override fun isActionable(): Boolean = !orderStatusDetails.url.isNullOrBlank()

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onOpenUrl(orderStatusDetails.url)
    }
}
