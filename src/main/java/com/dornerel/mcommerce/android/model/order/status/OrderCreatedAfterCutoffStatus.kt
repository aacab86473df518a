package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R

/** Placed after the edit cutoff: shown, no longer editable. */
class OrderCreatedAfterCutoffStatus(orderStatusDetails: OrderStatusDetails) : BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_green_check
}
