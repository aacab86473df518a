/*
 * Builds the arrival-time pickers and sends the chosen time. Callers set dugArrivalOrder first,
 * then call setupEtaHourPicker, which fills timesByHour and selects the first hour. hourSelected
 * publishes that hour's minutes and preselects the first one through the selectedEta setter.
 * invokeUpdateStatusApiForEtaShare then sends selectedEta and posts whether the call succeeded.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import com.dornerel.fulfillment.dugarrival.utils.fillHourMin
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The arrival-time sheet: offers the times from now to the store's last pickup hour, every
 * etaTimeInterval minutes, grouped by hour, and shares the chosen one (ETA-SHARED, the time as the
 * event's time stamp).
 */
class ChooseArrivalTimeViewModel(
    private val dugArrivalRepository: DugArrivalRepository
) : BaseObservableViewModel() {

    /**
     * Must be set before setupEtaHourPicker, which reads the store's last pickup hour from it;
     * without one the pickers stay empty.
     */
    var dugArrivalOrder: DugArrivalResponse = DugArrivalResponse()

    /**
     * The chosen arrival time. The pickers hand over their "h:mm a" label; it is kept as today's
     * time in the flow's time stamp format, which is what the request and the next screen read.
     */
    var selectedEta: String? = null
        set(value) {
            // A value that does not convert, including null, is stored as given.
            field = value?.convertToDate(inputFormatString = MINUTE_FORMAT)?.let { label ->
                val clock = Calendar.getInstance().apply { time = label }
                // Example: "5:40 PM" becomes today's date at 17:40:00.000, then formatted.
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time.formatToString()
            } ?: value
        }

    val fragmentContainer: Int?
        get() = dugArrivalRepository.settings?.fragmentContainer

    val hourList = MutableLiveData<List<String>>()
    val minuteList = MutableLiveData<List<String>>()
    val isViewEnabled = MutableLiveData(false)
    val isEtaSharedLiveData = MutableLiveData<Boolean>()

    /**
     * A linked map keeps hours in the order fillHourMin inserts them, which is the order hourList
     * shows.
     */
    private val timesByHour = linkedMapOf<String, MutableList<String>>()

    fun setupEtaHourPicker() {
        // The interval must be positive, since the next step takes the current minute modulo it.
        val interval = dugArrivalRepository.settings?.etaTimeInterval ?: DEFAULT_ETA_INTERVAL
        val start = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Rounds up to the next multiple of the interval, always moving forward. At 14:37 with
            // 10, 37 % 10 = 7 adds 3, giving 14:40; at 14:40 it adds 10, giving 14:50.
            add(Calendar.MINUTE, interval - get(Calendar.MINUTE) % interval)
        }
        // Cleared so a repeated call keeps no slots from an earlier start.
        timesByHour.clear()
        // The last pickup hour is its next occurrence after the first offered time.
        dugArrivalOrder.storeDetails?.store?.lastPickupHour?.convertToDate(inputFormatString = "HH:mm")?.let { lastPickup ->
            val clock = Calendar.getInstance().apply { time = lastPickup }
            val end = (start.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
                // Example: start 21:10 with last pickup "20:00" gives tomorrow 20:00; an end equal
                // to start stays on the same day.
                if (before(start)) add(Calendar.DATE, 1)
            }
            timesByHour.fillHourMin(start, end, interval)
        }
        hourList.value = timesByHour.keys.toList()
        // With no hours, hourSelected is skipped, so selectedEta and isViewEnabled keep their
        // earlier values.
        timesByHour.keys.firstOrNull()?.let { hourSelected(it) } ?: run { minuteList.value = emptyList() }
    }

    fun hourSelected(hour: String) {
        // An unknown hour gives no minutes, a null selection and a disabled view.
        val minutes = timesByHour[hour].orEmpty()
        minuteList.value = minutes
        selectedEta = minutes.firstOrNull()
        isViewEnabled.value = minutes.isNotEmpty()
    }

    fun invokeUpdateStatusApiForEtaShare() {
        val request = DugArrivalStatusUpdateRequest(
            event = Event.ETA_SHARED,
            eventTimeStamp = selectedEta,
            fulfillmentOrderId = dugArrivalRepository.settings?.fulfillmentOrderId,
            orderId = dugArrivalRepository.settings?.orderId,
            storeId = dugArrivalRepository.settings?.storeId,
            data = UpdateStatusData(event = Event.ETA_SHARED)
        )
        viewModelScope.launch(context = Dispatchers.IO) {
            // Each emitted value posts a result: true only for SUCCESS with data whose hasErrors
            // is exactly false, so null data posts false. postValue is used because this runs on
            // the IO dispatcher.
            dugArrivalRepository.updateDugArrivalEventStatus(request).collect { value ->
                isEtaSharedLiveData.postValue(value.status == DataWrapper.STATUS.SUCCESS && value.data?.hasErrors == false)
            }
        }
    }

    class Factory(
        private val dugArrivalRepository: DugArrivalRepository = DugArrivalRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Builds this view model whatever modelClass is requested.
            return ChooseArrivalTimeViewModel(dugArrivalRepository) as T
        }
    }

    companion object {
        private const val MINUTE_FORMAT = "h:mm a"
        private const val DEFAULT_ETA_INTERVAL = 10
    }
}
