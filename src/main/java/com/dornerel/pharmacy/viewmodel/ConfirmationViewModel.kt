/*
 * Backs a data-bound screen that confirms a vaccine appointment. Its bindable properties take
 * their starting values from the shared PharmacyDataHelper.customerData when the model is built,
 * and every setter calls notifyPropertyChanged so bound views redraw. The signature and the
 * consent checkbox feed validateForm, which controls the continue button. confirm stores the
 * signature on the shared data, then collects passDataToPDX on the IO dispatcher and posts either
 * a navigation event or an error. The screen observes the navigation, progress and error holders,
 * and upateProfileData re-reads the shared data after it has been edited elsewhere.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.CreateAppointmentsResponseData
import com.dornerel.pharmacy.model.PdxResponse
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.repository.PdxRepository
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConfirmationViewModel(
    val context: Context,
    val banner: Banners?,
    private val experienceFragmentRepository: ExperienceFragmentRepository,
    private val appointmentRepository: PharmacyAppointmentRepository,
    private val pdxRepository: PdxRepository
) : BaseObservableViewModel() {

    /**
     * In this class only validateForm writes it, so it follows the signature and checkbox state.
     */
    @Bindable
    var enableContinueButton: Boolean = false
        set(status) {
            field = status
            notifyPropertyChanged(BR.enableContinueButton)
        }

    @Bindable
    var showThankYouView: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showThankYouView)
        }

    @Bindable
    var signatureConsentChecked: Boolean = false
        set(status) {
            field = status
            notifyPropertyChanged(BR.signatureConsentChecked)
        }

    /**
     * Each event holder is created on first access, so the observer and later posts share one
     * instance.
     */
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val navigateToShopperInfoScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val navigateToVaccineListScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val navigateToVaccineSchedulerScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val serviceErrorLiveData = MutableLiveData<DataWrapper<AppointmentPlusResponse<CreateAppointmentsResponseData>>>()
    /**
     * Receives the failing result from confirm so the screen can show the PDX error.
     */
    val pdxServiceErrorLiveData = MutableLiveData<DataWrapper<PdxResponse>>()

    val toggleProgress: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Uses a case-insensitive match, so "COVID-19" counts. A null customer, vaccine or drug name
     * gives false because of the comparison with true. It is computed once and upateProfileData
     * does not refresh it.
     */
    val covidVaccineSelected = PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.contains("covid", true) == true

    /**
     * Two lines, the display date and then the time. It is empty when no date and time are
     * selected.
     */
    @Bindable
    var displayDate: String = PharmacyDataHelper.customerData?.selectedDateTime?.run{
        "${vaccineDisplayDate()}\n$vaccineTime"
    }?: ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayDate)
        }

    @Bindable
    var smsOptIn: Boolean = PharmacyDataHelper.customerData?.customerProfile?.smsOptIn ?: false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.smsOptIn)
        }

    /**
     * Store name on the first line and address on the second, or empty without a selected
     * location.
     */
    @Bindable
    var vaccinationLocation: String = PharmacyDataHelper.customerData?.selectedLocation?.run{
        "$storeName\n$address"} ?:""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccinationLocation)
        }

    @Bindable
    var addressContentDescription: String = PharmacyDataHelper.customerData?.selectedLocation?.addressContentDescription ?: ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressContentDescription)
        }

    @Bindable
    var fullName: String = PharmacyDataHelper.customerData?.customerProfile?.let{
        "${it.firstName} ${it.lastName}"
    } ?:""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullName)
        }

    @Bindable
    var insuranceCompletedStatus: Boolean = PharmacyDataHelper.customerData?.insuranceInfoFilled ?: false
        set(value) {
            field = value
            notifyPropertyChanged(BR.insuranceCompletedStatus)
        }

    @Bindable
    var medicalQuestionnaireCompletedStatus: Boolean = PharmacyDataHelper.customerData?.medicalQuestionnaireFilled ?: false
        set(value) {
            field = value
            notifyPropertyChanged(BR.medicalQuestionnaireCompletedStatus)
        }

    @Bindable
    var emailId: String = PharmacyDataHelper.customerData?.customerProfile?.email ?: ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailId)
        }

    @Bindable
    var mobileNo: String = PharmacyDataHelper.customerData?.customerProfile?.phoneNumber ?: ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNo)
        }

    @Bindable
    var vaccineName: String = PharmacyDataHelper.customerData?.selectedVaccine?.drugName ?: ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineName)
        }

    /**
     * Starts empty, so the continue button stays disabled until a signature is entered. Its setter
     * does not call validateForm, so that must run after the signature changes for the button to
     * update.
     */
    @Bindable
    var signature: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.signature)
        }

    @Bindable
    var consentByState: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.consentByState)
        }

    /**
     * postValue lets confirm call this from its IO coroutine. The payload is null because only the
     * event matters.
     */
    fun navigateToNextScreen() {
        navigateToNextScreen.postValue(null)
    }

    /**
     * Also uses postValue, because confirm hides progress from the IO coroutine.
     */
    fun toggleProgress(show: Boolean) {
        toggleProgress.postValue(show)
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun navigateToVaccineSchedulerScreen() {
        navigateToVaccineSchedulerScreen.call()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun navigateToShopperInfoScreen() {
        navigateToShopperInfoScreen.call()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun navigateToVaccineListScreen() {
        navigateToVaccineListScreen.call()
    }

    /**
     * Does nothing and returns null when the selected location has no state. Otherwise it returns
     * the launched Job, which hands the state and this model to fetchImmunizationConsentBlock on
     * the IO dispatcher.
     */
    fun fetchImmunizationConsent() = PharmacyDataHelper.customerData?.selectedLocation?.state
        ?.let { viewModelScope.launch(Dispatchers.IO) { fetchImmunizationConsentBlock(it, this@ConfirmationViewModel) } }

    /**
     * The view argument is not read. The checkbox value is stored first, so validateForm sees the
     * new state.
     */
    fun onSignatureConsentCheckedChanged(v: View, checked: Boolean) {
        signatureConsentChecked = checked
        validateForm()
    }

    /**
     * Both parts are needed. Signature "JS" with the box unchecked gives false, and an empty
     * signature with the box checked also gives false.
     */
    fun validateForm() {
        enableContinueButton = signature.isNotEmpty() && signatureConsentChecked
    }

    fun confirm() {
        // Progress is shown before the coroutine starts. On success it is not hidden here, so it
        // stays visible while the next screen opens.
        toggleProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val customerData = PharmacyDataHelper.customerData
            // Written before the repository call so the shared data already holds the signature.
            // Nothing is stored when customerData is null.
            customerData?.signedBy = signature
            // Each emitted result is handled. Any status other than SUCCESS posts the error and
            // hides progress, and a SUCCESS posts the navigation event.
            pdxRepository.passDataToPDX().collect { result ->
                if (result.status == DataWrapper.STATUS.SUCCESS) {
                    navigateToNextScreen()
                } else {
                    pdxServiceErrorLiveData.postValue(result)
                    toggleProgress(false)
                }
            }
        }
    }

    fun confirmAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Re-announces only the profile-derived properties and reads no data. Signature, consent,
     * button and state-consent bindings are left out.
     */
    fun notifyObservers() {
        notifyPropertyChanged(BR.fullName)
        notifyPropertyChanged(BR.emailId)
        notifyPropertyChanged(BR.vaccineName)
        notifyPropertyChanged(BR.mobileNo)
        notifyPropertyChanged(BR.insuranceCompletedStatus)
        notifyPropertyChanged(BR.medicalQuestionnaireCompletedStatus)
        notifyPropertyChanged(BR.vaccinationLocation)
        notifyPropertyChanged(BR.smsOptIn)
        notifyPropertyChanged(BR.displayDate)
    }

    /**
     * Re-reads the seeded properties from the current customerData with the same fallbacks as
     * their initializers. addressContentDescription is not re-read. Each setter already notifies,
     * and notifyObservers then fires a second round for the same bindings.
     */
    fun upateProfileData(){
        fullName = PharmacyDataHelper.customerData?.customerProfile?.let{
            "${it.firstName} ${it.lastName}"
        } ?:""
        emailId = PharmacyDataHelper.customerData?.customerProfile?.email ?: ""
        mobileNo = PharmacyDataHelper.customerData?.customerProfile?.phoneNumber ?: ""
        vaccineName = PharmacyDataHelper.customerData?.selectedVaccine?.drugName ?: ""
        insuranceCompletedStatus = PharmacyDataHelper.customerData?.insuranceInfoFilled ?: false
        medicalQuestionnaireCompletedStatus = PharmacyDataHelper.customerData?.medicalQuestionnaireFilled ?: false
        vaccinationLocation = PharmacyDataHelper.customerData?.selectedLocation?.run{
            "$storeName\n$address"} ?:""

        smsOptIn =  PharmacyDataHelper.customerData?.customerProfile?.smsOptIn ?: false

        displayDate = PharmacyDataHelper.customerData?.selectedDateTime?.run{
            "${vaccineDisplayDate()}\n$vaccineTime"
        }?: ""

        notifyObservers()
    }

    /**
     * The context is kept in a var that is set in init and passed, with the other dependencies, to
     * each created model.
     */
    class Factory(
        context: Context,
        private val banner: Banners?,
        private val experienceFragmentRepository: ExperienceFragmentRepository,
        private val appointmentRepository: PharmacyAppointmentRepository,
        private val pdxRepository: PdxRepository

    ) : ViewModelProvider.NewInstanceFactory() {
        var context: Context

        init {
            this.context = context
        }

        /**
         * modelClass is ignored and a ConfirmationViewModel is cast to T, so this factory fits
         * only requests for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConfirmationViewModel(
                context,
                banner,
                experienceFragmentRepository,
                appointmentRepository,
                pdxRepository
            ) as T
        }
    }
}
