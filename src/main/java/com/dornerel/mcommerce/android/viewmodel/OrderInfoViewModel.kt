package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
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

    fun fetchAvailabilityForecast(): LiveData<Any?> = liveData { returnAvailabilityForecastLiveData(this) }

    fun transform(response: DataWrapper<AvailabilityForecast>): Any? {
        timeLoading = false
        availableDays = response.data?.availableSlots.orEmpty().flatMap { it.entries }
            .filter { !it.value.slots.isNullOrEmpty() }.map { it.key }
        return response
    }

    class Factory(private val repository: OrderRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = OrderInfoViewModel(repository) as T
    }

    companion object {
        val requestFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
