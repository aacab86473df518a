/*
 * Backs the on-the-way screen: it formats a pickup time, builds the store's one-line address from
 * dugArrivalOrder, and reports arrival. invokeUpdateStatusApiForIHaveArrived sends an ARRIVED
 * event built from repository settings on the IO dispatcher. It posts whether each emitted result
 * succeeded to arrivedStatusUpdated. dugArrivalOrder is lateinit and must be assigned before
 * pickupAddress is read.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateResponse
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OnTheWayViewModel(
    internal val dugArrivalRepository: DugArrivalRepository
) : BaseObservableViewModel() {

    lateinit var dugArrivalOrder: DugArrivalResponse

    var arrivedStatusUpdated:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The setter stores a reformatted value, not its input. The string is parsed by convertToDate
     * with its default input format and printed as "h:mm a". A null parse result is stored as "".
     */
    @Bindable
    var pickupTime:String= ""

    set(value) {
        val lastPickupTime = value.convertToDate()
        field = lastPickupTime?.formatToString(outputFormatString = "h:mm a") ?: ""
    }

    @get:Bindable
    val pickupAddress: String
        get() {
            // A null storeDetails or store returns "" instead of a partial address.
            val store = dugArrivalOrder.storeDetails?.store ?: return ""
            return "${store.addressLine1} ${store.city}, ${store.state} ${store.zip}"
        }

    fun invokeUpdateStatusApiForIHaveArrived() {
        // The request is built when the coroutine runs. postValue is needed because emit runs off
        // the main thread.
        viewModelScope.launch(context = Dispatchers.IO) {
            dugArrivalRepository.updateDugArrivalEventStatus(getUpdateStatusRequest()).collect(object : FlowCollector<DataWrapper<DugArrivalStatusUpdateResponse>> {
                override suspend fun emit(value: DataWrapper<DugArrivalStatusUpdateResponse>) {
                    // Only a SUCCESS status with data whose hasErrors is exactly false posts true.
                    // Null data posts false.
                    arrivedStatusUpdated.postValue(value.status == DataWrapper.STATUS.SUCCESS && value.data?.hasErrors == false)
                }

            })
        }
    }

    // Create update status request
    internal fun getUpdateStatusRequest(): DugArrivalStatusUpdateRequest {
        // Both the outer and nested events are ARRIVED, and no spot or vehicle is sent. A null
        // settings object leaves the ids null.
        return DugArrivalStatusUpdateRequest(
            event = Event.ARRIVED,
            eventTimeStamp = Date().formatToString(),
            fulfillmentOrderId = dugArrivalRepository.settings?.fulfillmentOrderId,
            orderId = dugArrivalRepository.settings?.orderId,
            storeId = dugArrivalRepository.settings?.storeId,
            data = UpdateStatusData(
                event = Event.ARRIVED
            )
        )
    }

    class Factory(
        private val dugArrivalRepository: DugArrivalRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns an OnTheWayViewModel for any requested class, cast unchecked to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return OnTheWayViewModel(dugArrivalRepository) as T
        }
    }
}
