/*
 * Backs a data-bound form for a second vaccine dose, covering vaccine date, pharmacy name, phone
 * number and manufacturer. Each input setter stores the value and runs its own validation, which
 * sets a Bindable error flag and message. It then notifies the binding, so views refresh only
 * after validation has run. Only the manufacturer check feeds enableContinueButton.
 * navigateToNextScreen copies the inputs into the shared PharmacyDataHelper customer data before
 * firing a one-shot navigation event, and fetchManufacturerList loads manufacturer data off the
 * main thread, reporting the result and progress through LiveData.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.utils.isValidNumber
import com.dornerel.core.component.utils.isValidNumberArea
import com.dornerel.core.component.utils.isValidNumberDay
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.Dosage
import com.dornerel.pharmacy.model.VaccineDataResponse
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Covid19InfoViewModel(
    val context: Context,
    val banner: Banners?,
    private val experienceFragmentRepository: ExperienceFragmentRepository
) : BaseObservableViewModel() {

    @get:Bindable
    var error: Boolean = false
        set(error) {
            field = error

            notifyPropertyChanged(BR.error)
        }

    /**
     * manufacturer name error
     */
    @get:Bindable
    var manufacturerNameError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.manufacturerNameError)
        }

    /**
     * property to hold pharmacyError error
     */
    @get:Bindable
    var pharmacyError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.pharmacyError)
        }
    /**
     * property to hold phone number error
     */
    @get:Bindable
    var phoneNumberError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberError)
        }

    /**
     * property to show the second dose form
     */
    @get:Bindable
    var show2ndDoseForm = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.show2ndDoseForm)
        }

    /**
     * property to show vaccine date error
     */
    @get:Bindable
    var vaccineDateError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineDateError)
        }

    /**
     * One-shot navigation event, created lazily on first access and fired by
     * navigateToNextScreen() below.
     */
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    /**
     * Receives the repository response from fetchManufacturerList; the wrapper is posted
     * unchanged.
     */
    val serviceErrorLiveData = MutableLiveData<DataWrapper<VaccineDataResponse?>>()

    /**
     * property to hold error string
     */
    @get:Bindable
    var errorMessage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    /**
     * property to hold vaccineDate
     */
    @get:Bindable
    var vaccineDate: String = ""
        set(value) {
            field = value

            checkValidVaccineDate()

            notifyPropertyChanged(BR.vaccineDate)
        }

    /**
     * Property to hold vaccineDate Error Message
     */
    @get:Bindable
    var vaccineDateErrorMessage: String = ""
        set(errorMessage) {
            // Also notifies vaccineDateError, so views bound to the flag re-read it whenever the
            // message changes; the pharmacy and phone messages use the same pairing.
            field = errorMessage
            notifyPropertyChanged(BR.vaccineDateErrorMessage)
            notifyPropertyChanged(BR.vaccineDateError)
        }

    /**
     * property to hold manufacturerName
     */
    @get:Bindable
    var manufacturerName: String = ""
        set(value) {
            field = value

            checkValidManufacturerName()

            notifyPropertyChanged(BR.manufacturerName)
        }

    /**
     * property to hold the list of manufacturers
     */
    @get:Bindable
    var listOfManufacturers: Array<String?> =
        context.resources.getStringArray(R.array.manufacturer_arrays)
        set(list) {
            field = list

            // The check reads only manufacturerName, so a new list refreshes the error flag and
            // Continue state without validating against the list contents; the initial list from
            // resources goes through no setter.
            checkValidManufacturerName()

            notifyPropertyChanged(BR.listOfManufacturers)
        }

    /**
     * property to hold pharmacyName name
     */
    @get:Bindable
    var pharmacyName: String = ""
        set(name) {
            field = name

            checkValidPharmacyName()

            notifyPropertyChanged(BR.pharmacyName)
        }


    /**
     * Property to hold pharmacy Error Message
     */
    @get:Bindable
    var pharmacyErrorMessage: String = ""
        set(errorMessage) {
            field = errorMessage
            notifyPropertyChanged(BR.pharmacyErrorMessage)
            notifyPropertyChanged(BR.pharmacyError)
        }

    /**
     * Property to hold phoneNumberErrorMessage Error Message
     */
    @get:Bindable
    var phoneNumberErrorMessage: String = ""
        set(errorMessage) {
            field = errorMessage
            notifyPropertyChanged(BR.phoneNumberErrorMessage)
            notifyPropertyChanged(BR.phoneNumberError)
        }

    /**
     * Validates before notifying, and notifies phoneNumberError here as well as through the flag's
     * own setter.
     */
    @get:Bindable
    var phoneNumber: String = ""
        set(value) {
            field = value
            //check validation
            checkForError()
            notifyPropertyChanged(BR.phoneNumber)
            notifyPropertyChanged(BR.phoneNumberError)
        }

    /**
     * Evaluated once during construction; manufacturerNameError is declared above and starts
     * false, so the button starts enabled until the manufacturer check first runs.
     */
    @get:Bindable
    var enableContinueButton: Boolean = isValidForm()
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    private fun checkForError() {

        // Three checks run in order, and each later one runs only if the earlier ones passed, so
        // at most one message is chosen. An empty number passes all three, e.g. "" leaves
        // phoneNumberError false and the message empty.
        var invalid = !isValidNumber(phoneNumber, phoneNumber) && !TextUtils.isEmpty(phoneNumber)
        /*numbers other than area code*/

        var inValidNumberMsg: String? =
            context.resources.getString(R.string.pharmacy_phone_number_error_text)

        /*area code*/
        if (!invalid) {
            invalid = !isValidNumberArea(phoneNumber, phoneNumber) && !TextUtils.isEmpty(phoneNumber)

            if (invalid) {
                // Area-code failures get their own message; the first and third checks share
                // pharmacy_phone_number_error_text.
                inValidNumberMsg = context.getString(R.string.phone_number_error_pharmacy)
            }
        }

        if (!invalid) {
            invalid = !isValidNumberDay(phoneNumber, phoneNumber) && !TextUtils.isEmpty(phoneNumber)

            if (invalid) {
                inValidNumberMsg = context.getString(R.string.pharmacy_phone_number_error_text)
            }
        }
        phoneNumberErrorMessage = if (invalid && inValidNumberMsg != null) inValidNumberMsg else ""
        phoneNumberError = invalid
    }

    /*
     *  check valid Pharmacy Name
     */
    private fun checkValidPharmacyName() {
        // Valid lengths are 3 to 24 characters: "Abc" passes, while "Ab" and an empty name fail
        // and set the pharmacy error message.
        if (pharmacyName.isNotEmpty() && (pharmacyName.length > 2 && pharmacyName.length < 25)) {

            pharmacyError = false
            pharmacyErrorMessage = ""
        } else {
            pharmacyError = true
            pharmacyErrorMessage = context.getString(R.string.pharmacy_name_error_text)
        }
    }

    /*
    *  check valid Vaccine Date
    */
    private fun checkValidVaccineDate() {
        // Only the length is checked, and it must be exactly 10 characters; the content is not
        // parsed, so any 10-character string passes.
        if (vaccineDate.isNotEmpty() && vaccineDate.length == 10) {

            vaccineDateError = false
            vaccineDateErrorMessage = ""
        } else {
            vaccineDateError = true
            vaccineDateErrorMessage = context.getString(R.string.pharmacy_date_error_text)
        }
    }

    /*
     *  check valid Manufacturer Name Name
     */
    private fun checkValidManufacturerName() {
        // A blank value or the literal "Select One" counts as no selection, and the result is
        // pushed straight into enableContinueButton.
        manufacturerNameError = manufacturerName.isEmpty() || manufacturerName == "Select One"
        enableContinueButton = isValidForm()
    }

    /**
     * Depends only on the manufacturer flag; date, pharmacy and phone errors do not disable
     * Continue.
     */
    fun isValidForm(): Boolean = !manufacturerNameError

    fun navigateToNextScreen() {
        val data =
            PharmacyDataHelper.customerData
        // When customerData is null nothing is stored, yet the navigation event below still fires.
        // The arguments after first_dosage_info are positional and must stay in Dosage's
        // constructor order.
        data?.dosageInfo = Dosage(
            first_dosage_info = null,
            vaccineDate,
            pharmacyName,
            phoneNumber,
            manufacturerName
        )
        navigateToNextScreen.call()
    }

    /**
     * Each assignment goes through its setter, so validation re-runs. Afterwards the date,
     * pharmacy and manufacturer errors are true, while the phone error is false because an empty
     * number passes.
     */
    fun resetData() {
        vaccineDate = ""
        pharmacyName = ""
        phoneNumber = ""
        manufacturerName = ""
    }

    /**
     * Set true just before the manufacturer request starts and false after its result is posted.
     */
    val toggleProgress: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    fun fetchManufacturerList() {
        // postValue is used because the later updates in this method come from an IO thread, where
        // setValue is not allowed.
        toggleProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = experienceFragmentRepository.fetchManufacturerList()
            serviceErrorLiveData.postValue(response)
            toggleProgress.postValue(false)
        }
    }


    /**
     * factory creating [Covid19InfoViewModel]
     */

    class Factory(
        var context: Context, private val banner: Banners?,
        private val experienceFragmentRepository: ExperienceFragmentRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * Returns a Covid19InfoViewModel whatever modelClass asks for; the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Covid19InfoViewModel(context, banner, experienceFragmentRepository) as T
        }
    }

}
