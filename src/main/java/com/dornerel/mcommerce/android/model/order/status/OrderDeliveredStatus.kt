package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R

/** Delivered or picked up: shown, nothing to do. */
class OrderDeliveredStatus(orderStatusDetails: OrderStatusDetails) : BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_green_check
}
