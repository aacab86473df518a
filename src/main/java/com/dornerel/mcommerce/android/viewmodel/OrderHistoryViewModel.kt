/*
 * Drives an order history screen. syncOrderHistory hands ordersLiveData to the repository, which
 * fills it. The bindable orders property then flattens the latest response into one row list, with
 * headerType and type codes marking each kind of row. orders is computed on read and has no
 * notifying setter, so notifyOrders must be called once new data arrives. Cancelling and edit-mode
 * checks share requestedOrderId and the repository's modify-order state.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Utils

class OrderHistoryViewModel(private val orderRepository: OrderRepository) : BaseObservableViewModel() {


    companion object {
        const val MESSAGE_EXPERIENCE = "orders"
    }

    val ordersLiveData = MutableLiveData<DataWrapper<OrderHistoryResponse>>()
    val cancelOrderLiveData = MutableLiveData<DataWrapper<Boolean>>()
    var requestedOrderId: String? = null

    @get:Bindable
    var orders = listOf<OrderDetails>()
        get() = ordersLiveData.value?.data?.run {
            mutableListOf<OrderDetails>().apply {
                add(
                    OrderDetails(
                        title = getString(R.string.order_due_for_delivery_erum),
                        headerType = 0
                    )
                )
                // Orders due for delivery Section
                if (currentOrders.isNullOrEmpty()) {
                    add(
                        OrderDetails(
                            title = getString(R.string.no_order_due_for_delivery),
                            headerType = 3
                        )
                    )
                } else {
                    addAll(getOrders(currentOrders!!, 4))
                }

                // Chat bot widget
                if (Utils.shouldShowChatBot())
                    add(OrderDetails(headerType = 6))

                // Past Orders section
                add(
                    OrderDetails(
                        title = getString(R.string.past_order),
                        headerType = 0
                    )
                )
                if (pastOrders.isNullOrEmpty()) {
                    orderRepository.setPastOrderCount(0)
                    add(
                        OrderDetails(
                            title = getString(R.string.no_completed_orders),
                            headerType = 3
                        )
                    )
                } else {
                    orderRepository.setPastOrderCount(pastOrders!!.size)
                    addAll(getOrders(pastOrders!!, 5))
                }

            }
        }?.toList() ?: emptyList()

    /**
     * Null entries are dropped. apply sets type in place on the response's own objects rather than
     * on copies.
     */
    private fun getOrders(
        orderList: List<OrderDetails?>,
        type: Int
    ) = orderList.filterNotNull().map { it.apply { this.type = type } }

    fun syncOrderHistory(): LiveData<DataWrapper<OrderHistoryResponse>> = orderRepository.getOrderHistory(ordersLiveData)

    /**
     * The default argument is the last stored id, so a call with no argument repeats the previous
     * request. A null id sends nothing.
     */
    fun cancelOrder(orderId: String? = this.requestedOrderId) {
        requestedOrderId = orderId
        requestedOrderId?.let { orderRepository.cancelOrder(cancelOrderLiveData, it) }
    }

    /**
     * This reads requestedOrderId, so it reflects whichever order cancelOrder last recorded.
     */
    fun isCurrentlyEditing() = orderRepository.isCurrentlyEditing(requestedOrderId)

    /**
     * True only when modify mode is on, a modify order number exists, order data has loaded, and
     * that number is absent from the current orders. Any missing piece yields false.
     */
    fun isEditedOrderCompleted() = if(orderRepository.isInModifyOrderMode()) {
        val orderNumber = orderRepository.getModifyOrderNumber()
        orderNumber?.let { orderId ->
            ordersLiveData.value?.data?.let { data ->
                data.currentOrders.orEmpty().filterNotNull().indexOfFirst { it.orderId == orderId } == -1
            }
        } ?: false
    } else false

    fun enterEditOrderMode(orderObject: OrderObject, modifyMode: Boolean = true) {
        // Existing preferences are cleared before the new order is stored, so no earlier modify
        // state carries over.
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    fun getOrderObjectFromERumsOrder(order: OrderDetails): OrderObject {
        val obj = OrderObject()
        // A non-numeric or missing order id becomes 0. A missing store id becomes "", and a
        // missing total becomes 0.0.
        obj.orderNumber = order.orderId?.toIntOrNull() ?: 0
        obj.address = order.orderAddress
        obj.storeId = order.storeId ?: ""
        obj.price = order.total?.toDouble() ?: 0.0
        obj.date = SlotsParser.getDateTime(order.displayStartTS, order.displayEndTS, order.serviceType)
        // Only an explicit true maps to 1; a null or false value gives 0.
        obj.orderRestricted = if (order.hasRestrictedItems == true) 1 else 0
        obj.serviceType = order.serviceType
        obj.deliveryType = order.deliveryType
        return obj
    }

    fun notifyOrders() {
        notifyPropertyChanged(BR.orders)
    }

    class Factory(
        private val orderRepository: OrderRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored and the result is cast unchecked to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            OrderHistoryViewModel(orderRepository) as T
    }
}
