package com.dornerel.fulfillment.dugarrival.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The confirmation code screen: the code is the order number's last four digits; once the
 * customer has waited customerArrivedWaitTime minutes, the "Call store" button shows.
 */
class ArrivalConfirmationCodeViewModel : BaseObservableViewModel() {

    val isButtonVisible = MutableLiveData(false)

    val lastFourDigits: String
        get() = DugArrivalRepository.settings?.orderId.orEmpty().takeLast(4)

    @get:Bindable
    val waitMinutesText: String
        get() = waitMinutes.toString()

    private val waitMinutes: Int
        get() = DugArrivalRepository.settings?.customerArrivedWaitTime ?: DEFAULT_WAIT_MINUTES

    init {
        viewModelScope.launch {
            delay(waitMinutes * 60_000L)
            isButtonVisible.value = true
        }
    }

    companion object {
        private const val DEFAULT_WAIT_MINUTES = 7
    }
}
