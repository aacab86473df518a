/*
 * Starts order calls on ErumsNetworkFactory and delivers their results either as DataWrapper posts
 * to a caller's LiveData (through Net.live) or as Flows (through Net.await and Net.flow). It also
 * reads order state from OrderPreferences and from a private SharedPreferences file.
 * getLatestOrderStatus chains two calls: it fetches the history, picks one order, then fetches
 * that order's status. Flows built with flow { } convert through coreWrapper into the core
 * component's DataWrapper. The Context comes from the Settings singleton on each use.
 */
package com.dornerel.mcommerce.android.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.nwhandler.HandleGetOrderLatestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

/** Placed orders: history, cancelling, rescheduling, slot forecasts, and the order being edited. */
class OrderRepository {

    /**
     * Looked up on every access, so the repository keeps no Context of its own.
     */
    private val context: Context get() = Settings.GetSingltone().appContext

    fun orderPreferences() = OrderPreferences(context)

    /**
     * T is not checked at runtime: the LiveData receives whatever fetchOrderHistory's handler
     * parses, typed as OrderHistoryResponse.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : OrderHistoryResponse?> getOrderHistory(live: MutableLiveData<DataWrapper<T>>): LiveData<DataWrapper<T>> {
        // The Delegate argument goes unused because Net.live has already set it on the factory
        // with setCallBack.
        Net.live(live as MutableLiveData<DataWrapper<OrderHistoryResponse>>) { f, _ -> f.fetchOrderHistory().startNwConnection() }
        return live
    }

    fun cancelOrder(live: MutableLiveData<DataWrapper<Boolean>>, orderId: String) {
        val response = MutableLiveData<DataWrapper<OrderHistoryResponse>>()
        // The cancel response becomes a Boolean that is true exactly when the status is SUCCESS,
        // with message and code copied. observeForever requires the main thread, so cancelOrder
        // must be called there.
        response.observeForever { live.postValue(DataWrapper(it.status == DataWrapper.STATUS.SUCCESS, it.status, it.message, it.errorCode)) }
        Net.live(response) { f, _ -> f.cancelOrder(orderId).startNwConnection() }
    }

    /**
     * apply writes in the background; getPastOrderCount on the same preferences sees the new value
     * at once.
     */
    fun setPastOrderCount(count: Int) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_PAST_COUNT, count).apply()

    /**
     * 0 when no count has been saved.
     */
    fun getPastOrderCount(): Int = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_PAST_COUNT, 0)

    fun isInModifyOrderMode(): Boolean = orderPreferences().isInModifyOrderMode

    fun getModifyOrderNumber(): String? = orderPreferences().modifyOrder?.orderNumber?.toString()

    /** True when the order asked about is the one being edited. */
    fun isCurrentlyEditing(orderId: String?): Boolean = isInModifyOrderMode() && orderId != null && orderId == getModifyOrderNumber()

    fun fetchReScheduleOrderDetails(orderId: String, storeId: String): Flow<com.dornerel.core.component.data.DataWrapper<RescheduleOrderDetails>> = flow {
        val result = Net.await<RescheduleOrderDetails> { f, _ ->
            f.fetchRescheduleOrderDetails(orderId = orderId, storeId = storeId).startSuspendedNwConnection()
        }
        // coreWrapper passes only data and status on, so message and error code do not reach the
        // collector.
        emit(coreWrapper(result))
    }

    /** Holds a slot for the cart, before the order is placed. */
    fun preBookReserveSlot(live: MutableLiveData<DataWrapper<GetCartResponse>>, cartId: String, storeId: String, slotId: String, deliveryType: String) =
        Net.live(live) { f, _ -> f.preBookReserveSlot(cartId, storeId, slotId, deliveryType).startNwConnection() }

    /** Holds a slot for the order being edited; confirmRescheduleOrder then moves the order to it. */
    fun reserveOrderSlot(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String, orderId: String, slotId: String, deliveryType: String) =
        Net.live(live) { f, _ -> f.reserveOrderSlot(storeId, orderId, slotId, deliveryType).startNwConnection() }

    /**
     * Unlike fetchReScheduleOrderDetails, this emits the repository's DataWrapper as is, keeping
     * message and error code.
     */
    fun confirmRescheduleOrder(orderId: String, slotId: String): Flow<DataWrapper<RescheduleOrderDetails>> =
        Net.flow { f, _ -> f.confirmRescheduleOrder(orderId, slotId).startSuspendedNwConnection() }

    /** The factory takes storeId second and the slot plan last. */
    fun getAvailabilityForecast(date: String, serviceType: String, deliveryType: String, slotPlan: String, storeId: String, days: Int):
            Flow<DataWrapper<AvailabilityForecast>> = Net.flow { f, _ ->
        f.fetchAvailabilityForecastByDate(date, storeId, serviceType, deliveryType, days, slotPlan).startSuspendedNwConnection()
    }

    /**
     * The latest status of the customer's next current order (else of the last past one); data is null
     * when the customer has no order.
     */
    fun getLatestOrderStatus(live: MutableLiveData<DataWrapper<OrderStatusDetails?>>) {
        val history = MutableLiveData<DataWrapper<OrderHistoryResponse>>()
        // The observer removes itself on its first value, so each call to getLatestOrderStatus
        // handles exactly one history result.
        history.observeForever(object : androidx.lifecycle.Observer<DataWrapper<OrderHistoryResponse>> {
            override fun onChanged(result: DataWrapper<OrderHistoryResponse>) {
                history.removeObserver(this)
                val orders = result.data
                // The earliest current order wins: timestamps "1700" and "1600" pick "1600", and
                // an unparsable or missing one counts as Long.MAX_VALUE. With no current orders,
                // the past order with the largest timestamp is taken (missing counts as 0).
                val order = orders?.currentOrders?.filterNotNull()?.minByOrNull { it.displayStartTS?.toLongOrNull() ?: Long.MAX_VALUE }
                    ?: orders?.pastOrders?.filterNotNull()?.maxByOrNull { it.displayStartTS?.toLongOrNull() ?: 0L }
                val orderId = order?.orderId
                // A failed history posts null data with its status. A successful one with no order
                // posts null data with SUCCESS. Setting value directly is possible because
                // observers run on the main thread.
                if (result.status != DataWrapper.STATUS.SUCCESS || orderId == null) {
                    live.value = DataWrapper(null, result.status, result.message, result.errorCode)
                    return
                }
                // Main is used so that live.value can be set after the await without postValue.
                CoroutineScope(Dispatchers.Main).launch {
                    val status = Net.await<OrderStatusDetails> { _, d -> HandleGetOrderLatestStatus(d, orderId).startSuspendedNwConnection() }
                    live.value = DataWrapper(status.data, status.status, status.message, status.errorCode)
                }
            }
        })
        // Starts the history call whose result the observer above handles.
        getOrderHistory(history)
    }

    fun fetchOrderLatestEventStatus(orderId: String): Flow<com.dornerel.core.component.data.DataWrapper<OrderStatusDetails>> = flow {
        // The same status handler as getLatestOrderStatus, but for a known orderId, converted with
        // coreWrapper.
        emit(coreWrapper(Net.await<OrderStatusDetails> { _, d -> HandleGetOrderLatestStatus(d, orderId).startSuspendedNwConnection() }))
    }

    companion object {
        /**
         * File name and key of the SharedPreferences entry that holds the past-order count.
         */
        private const val PREFS = "orders"
        private const val KEY_PAST_COUNT = "pastOrderCount"

        /**
         * Any status other than SUCCESS maps to FAILED.
         */
        fun <T> coreWrapper(result: DataWrapper<T>) = com.dornerel.core.component.data.DataWrapper(result.data,
            if (result.status == DataWrapper.STATUS.SUCCESS) com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS
            else com.dornerel.core.component.data.DataWrapper.STATUS.FAILED)
    }
}
