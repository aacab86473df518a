/*
 * Collects a delivery spot and vehicle description and sends a store-notified status update. The
 * dugSpot and otherSpot setters clear each other when given non-blank text. Each text edit or
 * radio change re-runs updateButtonState, which enables notifying only when the spot matching
 * selectedSpot and the vehicle are both non-blank. invokeUpdateStatusApiForNotifyStore builds the
 * request from the current fields and repository settings on the IO dispatcher, then posts each
 * result's success to isStoreNotifiedLiveData. Factory supplies the repository.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.widget.RadioGroup
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.BR
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateResponse
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NotifyStoreViewModel(
    internal val dugArrivalRepository: DugArrivalRepository
) : BaseObservableViewModel() {

    @get:Bindable
    var notifyEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.notifyEnabled)
        }

    @get:Bindable
    var otherSpotSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.otherSpotSelected)
        }

    /**
     * Not bindable and only changed by onSpotChanged; it decides which spot text counts toward
     * validity and which one is sent as deliverySpot.
     */
    var selectedSpot: SelectedSpot = SelectedSpot.DUG

    @get:Bindable
    var dugSpotSelected: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.dugSpotSelected)
        }

    @get:Bindable
    var dugSpot: String = ""
        set(value) {
            // The equality guard ends the mutual clearing: emptying otherSpot from here re-enters
            // its setter with a blank value, which does not clear dugSpot back.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.dugSpot)
                if (value.isNotBlank()){
                    otherSpot = ""
                    dugSpotSelected = true
                }
            }
            // Runs even when the value is unchanged, so the button state is re-checked on every
            // assignment.
            updateButtonState()
        }

    @get:Bindable
    var otherSpot: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.otherSpot)
                if (value.isNotBlank()){
                    dugSpot = ""
                    otherSpotSelected = true
                }
            }
            updateButtonState()
        }

    @get:Bindable
    var vehicle: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.vehicle)
            updateButtonState()
        }

    var isStoreNotifiedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Switching radios empties the text of the spot just left. Ids other than the two radios keep
     * selectedSpot but still re-check the button.
     */
    fun onSpotChanged(radioGroup: RadioGroup?, i: Int) {
        if(i == R.id.dugSpotRadio){
            selectedSpot = SelectedSpot.DUG
            otherSpot = ""
        }else if(i == R.id.otherSpotRadio){
            selectedSpot = SelectedSpot.OTHER
            dugSpot = ""
        }
        updateButtonState()
    }

    private fun updateButtonState() {
        // Example: selectedSpot OTHER, dugSpot "12", otherSpot "", vehicle "red van" gives
        // spotValid false, so notifyEnabled becomes false.
        val spotValid =
            (selectedSpot == SelectedSpot.DUG && dugSpot.isNotBlank()) || (selectedSpot == SelectedSpot.OTHER && otherSpot.isNotBlank())
        val vehicleValid = vehicle.isNotBlank()
        notifyEnabled = spotValid && vehicleValid
    }

    fun invokeUpdateStatusApiForNotifyStore() {
        // The request is built inside the coroutine, so it reflects field values when the
        // coroutine runs. postValue is used because emit runs on the IO dispatcher.
        viewModelScope.launch(context = Dispatchers.IO) {
            dugArrivalRepository.updateDugArrivalEventStatus(getUpdateStatusRequest()).collect(object : FlowCollector<DataWrapper<DugArrivalStatusUpdateResponse>> {
                override suspend fun emit(value: DataWrapper<DugArrivalStatusUpdateResponse>) {
                    // A non-success status, null data, or hasErrors that is true or null all post
                    // false.
                    isStoreNotifiedLiveData.postValue(value.status == DataWrapper.STATUS.SUCCESS && value.data?.hasErrors == false)
                }

            })
        }
    }

    /**
     * The outer event is ARRIVED, with STORE_NOTIFIED nested in data. A null settings object
     * leaves all three ids null.
     */
    internal fun getUpdateStatusRequest(): DugArrivalStatusUpdateRequest {
        return DugArrivalStatusUpdateRequest(
            event = Event.ARRIVED,
            eventTimeStamp = Date().formatToString(),
            fulfillmentOrderId = dugArrivalRepository.settings?.fulfillmentOrderId,
            orderId = dugArrivalRepository.settings?.orderId,
            storeId = dugArrivalRepository.settings?.storeId,
            data = UpdateStatusData(
                event = Event.STORE_NOTIFIED,
                deliverySpot = if (selectedSpot == SelectedSpot.DUG) dugSpot else otherSpot,
                vehicleInfo = vehicle
            )
        )
    }

    class Factory(
        private val dugArrivalRepository: DugArrivalRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a NotifyStoreViewModel for any requested class, cast unchecked to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return NotifyStoreViewModel(dugArrivalRepository) as T
        }
    }
}
