/*
 * Turns an order status payload into the BaseOrderStatus subclass that matches its event, passing
 * the same details object to that subclass's constructor; when no subclass applies, the caller
 * gets null.
 */
package com.dornerel.mcommerce.android.model.order.status

class OrderStatusFactory {

    companion object {

        @JvmStatic
        fun getOrderStatus(orderStatusDetails: OrderStatusDetails?): BaseOrderStatus? {
            var baseOrderStatus: BaseOrderStatus? = null
            // If the details object or its event is null, the safe calls skip the when and null is
            // returned.
            orderStatusDetails?.event?.let {
                when (it) {
                    OrderStatusDetails.Event.CREATED -> baseOrderStatus = OrderCreatedStatus(orderStatusDetails)
                    OrderStatusDetails.Event.CREATED_AFTER_CUTOFF -> baseOrderStatus = OrderCreatedAfterCutoffStatus(orderStatusDetails)
                    OrderStatusDetails.Event.DELIVERY_ON_THE_WAY -> baseOrderStatus = OrderDeliveryOnTheWayStatus(orderStatusDetails)
                    OrderStatusDetails.Event.DELIVERED -> baseOrderStatus = OrderDeliveredStatus(orderStatusDetails)
                    OrderStatusDetails.Event.BEHIND_SCHEDULE -> baseOrderStatus = OrderBehindScheduleStatus(orderStatusDetails)
                    OrderStatusDetails.Event.DELIVERY_MISSED -> baseOrderStatus = OrderDeliveryMissedStatus(orderStatusDetails)
                    // PENDING_RESCHEDULE builds no status, so the result stays null for that
                    // event.
                    OrderStatusDetails.Event.PENDING_RESCHEDULE -> {}
                }
            }
            return baseOrderStatus
        }

    }

}
