package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.ui.HomeFragment

/**
 * An order's latest status as the home status bar shows it: its icon, whether a tap does
 * something, and what. This base shows the status's message lines only.
 */
open class BaseOrderStatus(val details: OrderStatusDetails) {
    open var icon: Int? = null

    open fun isActionable(): Boolean = false

    open fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {}
}
