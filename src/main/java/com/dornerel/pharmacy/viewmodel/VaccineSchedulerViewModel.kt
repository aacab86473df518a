/*
 * fetchAppointmentSlots reads the chosen vaccine and store from PharmacyDataHelper.customerData
 * and asks the repository for open days. It turns each day into a VaccinationDateModel and selects
 * either the previously booked day or the first one. selectDate and selectTime set isSelected
 * flags on the bound lists, and reserveAppointmentOrContinue reads those flags back to build the
 * booking. Results arrive on an IO coroutine, so screen events are posted, and a successful
 * booking writes the appointment id and slot back into the shared customerData.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.CreateAppointmentRequest
import com.dornerel.pharmacy.model.SelectedDateTime
import com.dornerel.pharmacy.model.VaccinationDateModel
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The scheduler: the selected store's open days for the chosen vaccine, the times of the day picked,
 * and booking the time picked.
 */
class VaccineSchedulerViewModel(
    val context: Context,
    val banner: Banners,
    private val appointmentRepository: PharmacyAppointmentRepository
) : BaseObservableViewModel() {

    @get:Bindable
    var vaccineDatesList = ArrayList<VaccinationDateModel>()
        set(value) { field = value; notifyPropertyChanged(BR.vaccineDatesList) }

    @get:Bindable
    var timeSlotsList = ArrayList<VaccinationTimeModel>()
        set(value) { field = value; notifyPropertyChanged(BR.timeSlotsList) }

    @get:Bindable
    var displayMonth = ""
        set(value) { field = value; notifyPropertyChanged(BR.displayMonth) }

    /**
     * Read at construction; fetchAppointmentSlots refreshes it in case the store changed.
     */
    @get:Bindable
    var vaccinationLocation = PharmacyDataHelper.customerData?.selectedLocation?.fullAddress ?: ""
        set(value) { field = value; notifyPropertyChanged(BR.vaccinationLocation) }

    @get:Bindable
    var fetchSlotUIState = FetchUIState.FETCHING
        set(value) { field = value; notifyPropertyChanged(BR.fetchSlotUIState) }

    /** The selected day has open times. */
    @get:Bindable
    var enableContinueButton = false
        set(value) { field = value; notifyPropertyChanged(BR.enableContinueButton) }

    val launchStoreLocator: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val toggleProgress: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Carries the failed result itself, so the screen can read its status and data.
     */
    val serviceErrorLiveData = MutableLiveData<DataWrapper<*>>()

    /** Loads the open days of the selected store and vaccine and shows the first one's times. */
    fun fetchAppointmentSlots() {
        val data = PharmacyDataHelper.customerData
        vaccinationLocation = data?.selectedLocation?.fullAddress ?: ""
        // Without a chosen vaccine or store, nothing is fetched and no state changes except the
        // location text.
        val serviceId = data?.selectedVaccine?.vaccineRequested ?: return
        val locationId = data.selectedLocation?.locationID ?: return
        fetchSlotUIState = FetchUIState.FETCHING
        toggleProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            appointmentRepository.fetchAppointmentSlots(serviceId, locationId).collect { result ->
                val dates = result.data?.data?.dates
                // A success that carries no dates is handled as an error.
                if (result.status == DataWrapper.STATUS.SUCCESS && dates != null) {
                    // Entries without a date are dropped, and an entry with null times gets an
                    // empty list.
                    vaccineDatesList = ArrayList(dates.mapNotNull { it.date?.let { date -> toDateModel(date, it.times.orEmpty()) } })
                    val selected = data.selectedDateTime?.date
                    // Reselects the booked day if it is still offered, otherwise the first day. An
                    // empty list passes null, which clears the times and disables Continue.
                    selectDate(vaccineDatesList.firstOrNull { it.date == selected } ?: vaccineDatesList.firstOrNull())
                    fetchSlotUIState = FetchUIState.FETCHED
                } else {
                    fetchSlotUIState = FetchUIState.ERROR
                    serviceErrorLiveData.postValue(result)
                }
                // Posted for every emitted result, whether it succeeded or not.
                toggleProgress.postValue(false)
            }
        }
    }

    fun selectDate(date: VaccinationDateModel?) {
        // Exactly one equal entry is marked. The change is notified explicitly because the list
        // reference stays the same.
        vaccineDatesList.forEach { it.isSelected = it == date }
        notifyPropertyChanged(BR.vaccineDatesList)
        displayMonth = date?.month ?: ""
        val booked = PharmacyDataHelper.customerData?.selectedDateTime
        timeSlotsList = ArrayList(date?.times.orEmpty().map {
            // A time starts out picked only on the booked day and at the booked time.
            VaccinationTimeModel(it, booked?.date == date?.date && booked?.vaccineTime == it)
        })
        // Continue follows whether the day has times, not whether one is picked; booking still
        // waits for a picked time.
        enableContinueButton = timeSlotsList.isNotEmpty()
    }

    fun selectTime(time: VaccinationTimeModel) {
        timeSlotsList.forEach { it.isSelected = it == time }
        notifyPropertyChanged(BR.timeSlotsList)
    }

    fun launchStoreLocator() = launchStoreLocator.call()

    /**
     * Books the time picked (releasing an earlier booking) and goes on; the same booking again just
     * goes on. Nothing happens until a time is picked.
     */
    fun reserveAppointmentOrContinue() {
        val date = vaccineDatesList.firstOrNull { it.isSelected } ?: return
        val time = timeSlotsList.firstOrNull { it.isSelected } ?: return
        val data = PharmacyDataHelper.customerData ?: return
        // The slot already held is picked again, so no request is sent.
        if (data.appointmentId != null && data.selectedDateTime == SelectedDateTime(date.date, time.vaccineTime)) {
            navigateToNextScreen.call()
            return
        }
        // Carries any current appointment id along with the new slot.
        val request = CreateAppointmentRequest(
            data.selectedVaccine?.vaccineRequested, data.selectedLocation?.locationID,
            date.date, time.vaccineTime, data.appointmentId
        )
        toggleProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            appointmentRepository.createAppointment(request).collect { result ->
                val appointment = result.data?.data
                // A success without an appointment id is treated as a failure.
                if (result.status == DataWrapper.STATUS.SUCCESS && appointment?.appointmentId != null) {
                    data.appointmentId = appointment.appointmentId
                    // Saved only after success, so a failed attempt leaves the earlier booking
                    // recorded.
                    data.selectedDateTime = SelectedDateTime(date.date, time.vaccineTime)
                    // Posted because this runs on the IO dispatcher.
                    navigateToNextScreen.postValue(null)
                } else {
                    serviceErrorLiveData.postValue(result)
                }
                toggleProgress.postValue(false)
            }
        }
    }

    private fun toDateModel(date: String, times: List<String>): VaccinationDateModel? {
        // Turns an eight-digit yyyyMMdd day into a short weekday, a day of month without a leading
        // zero, and a month-and-year header.
        val parsed = SimpleDateFormat("yyyyMMdd", Locale.US).parse(date) ?: return null
        fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(parsed)
        return VaccinationDateModel(date, format("EEE"), format("d"), format("MMMM yyyy"), times)
    }

    /**
     * Hands the shared appointment repository to each view model it creates; the cast is
     * unchecked.
     */
    class Factory(
        private val context: Context,
        private val banner: Banners,
        private val appointmentRepository: PharmacyAppointmentRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            VaccineSchedulerViewModel(context, banner, appointmentRepository) as T
    }
}
