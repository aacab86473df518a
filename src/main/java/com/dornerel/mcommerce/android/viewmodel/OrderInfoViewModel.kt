package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.slot.SlotDetails
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The order-info (slot choice) screen: which days have slots for the order's type (1 delivery,
 * 2 pickup), delivery type (1 unattended) and plan.
 */
class OrderInfoViewModel(val repository: OrderRepository) : BaseObservableViewModel() {

    var orderType = 1
    var deliveryType = 0
    var premiumOnly = false
    var hybridStore = false
    var oversizedCart = false

    @get:Bindable
    var timeLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeLoading)
        }

    /** The forecast's days that have at least one slot, in the order given. */
    var availableDays: List<String> = emptyList()
        private set

    /** Each available day's slots. */
    var slotsByDay: Map<String, List<SlotDetails>> = emptyMap()
        private set

    /** The order being edited and its store (edit mode), or null for a new order. */
    var editOrderId: String? = null
    var editStoreId: String? = null

    fun fetchAvailabilityForecast(): LiveData<Any?> = liveData { returnAvailabilityForecastLiveData(this) }

    fun transform(response: DataWrapper<AvailabilityForecast>): Any? {
        timeLoading = false
        slotsByDay = response.data?.availableSlots.orEmpty().flatMap { it.entries }
            .filter { !it.value.slots.isNullOrEmpty() }.associate { it.key to it.value.slots!! }
        availableDays = slotsByDay.keys.toList()
        return response
    }

    /**
     * Reserves the slot: for the cart (preBookReserveSlot) when a new order is prepared; in edit mode it is held for
     * the order (reserveOrderSlot), then the order is moved to it (confirmRescheduleOrder), which ends the edit.
     */
    fun reserveSlot(slotId: String): LiveData<DataWrapper<*>> {
        val type = if (deliveryType == 1) "Unattended" else "Attended"
        val orderId = editOrderId ?: return liveData {
            val cart = CartRepository().getCart()
            val cartId = cart.data?.cartId ?: return@liveData emit(cart)
            emitSource(repository.preBookReserveSlot(MutableLiveData(), cartId.toString(),
                UserPreferences(Settings.GetSingltone().appContext).storeId ?: "", slotId, type).map<DataWrapper<GetCartResponse>, DataWrapper<*>> { it })
        }
        return repository.reserveOrderSlot(MutableLiveData(), editStoreId ?: "", orderId, slotId, type).switchMap { held ->
            if (held.status != DataWrapper.STATUS.SUCCESS) MutableLiveData<DataWrapper<*>>(held)
            else repository.confirmRescheduleOrder(orderId, slotId)
                .onEach { if (it.status == DataWrapper.STATUS.SUCCESS) repository.orderPreferences().clear(true) }.asLiveData<DataWrapper<*>>(Dispatchers.IO)
        }
    }

    class Factory(private val repository: OrderRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = OrderInfoViewModel(repository) as T
    }

    companion object {
        val requestFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
