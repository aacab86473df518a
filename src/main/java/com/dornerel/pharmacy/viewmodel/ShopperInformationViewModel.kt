/*
 * Builds one FormEditTextModel per text field, each holding a validator closure that returns an
 * error message or null. A single property-change callback on the fields' labels, plus the setters
 * of the radio-backed properties, all lead to updateContinue, which recomputes
 * enableContinueButton. The init block prefills from PharmacyDataHelper.customerData, so that
 * shared object must be set up before this view model is created. submit validates, writes a new
 * Patient and an optional Provider back into the same customerData, and fires
 * navigateToNextScreen.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.util.Patterns
import android.widget.RadioGroup
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.core.component.utils.isValidNumber
import com.dornerel.core.component.utils.isValidNumberArea
import com.dornerel.coreui.model.FormEditTextModel
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.Patient
import com.dornerel.pharmacy.model.Provider
import com.dornerel.pharmacy.util.AddressUtils
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The patient form: each field checks its value as it changes, and Continue is enabled while every
 * required field is filled; submit stores the patient (and the primary care provider, when there
 * is one) once every field is valid.
 */
class ShopperInformationViewModel(val context: Context, val banner: Banners) : BaseObservableViewModel() {

    /**
     * Read once at construction, so every blank required field shows the same message.
     */
    private val required = context.getString(R.string.field_required_error)
    /**
     * Blank text yields the required message before any format check runs. The error resource id
     * is read only when a check is given and fails, so the default 0 is never read.
     */
    private fun requiredField(check: ((String) -> Boolean)? = null, error: Int = 0) = FormEditTextModel(validator = { value ->
        when {
            value.isBlank() -> required
            check != null && !check(value) -> context.getString(error)
            else -> null
        }
    })

    /**
     * Blank text is accepted, but non-blank text must pass the check: an empty primary care zip is
     * valid, while "1234" is not.
     */
    private fun optionalField(check: (String) -> Boolean, error: Int) = FormEditTextModel(validator = { value ->
        if (value.isNotBlank() && !check(value)) context.getString(error) else null
    })

    /**
     * Captured at construction and used only by init to prefill the form.
     */
    private val profile = PharmacyDataHelper.customerData?.customerProfile

    val firstName = requiredField()
    val middleName = FormEditTextModel()
    val lastName = requiredField()
    val dateOfBirth = requiredField(::isValidBirthDate, R.string.date_of_birth_error)
    val address = requiredField()
    val city = requiredField()
    /**
     * Exactly five digits: "02139" passes, while "2139" and "02139-1234" fail.
     */
    val zipCode = requiredField({ it.matches(Regex("\\d{5}")) }, R.string.zip_code_error)
    val phone = requiredField({ isValidNumber(it, it) && isValidNumberArea(it, it) }, R.string.phone_number_error)
    val mail = requiredField({ Patterns.EMAIL_ADDRESS.matcher(it).matches() }, R.string.email_error)
    /**
     * Declared as required, yet it is checked only while the primary care answer is yes, because
     * it sits in providerFields.
     */
    val primaryCareProviderName = requiredField()
    /**
     * This field, the provider city and the middle name are in neither list, so they are never
     * validated and never block Continue.
     */
    val primaryCareAddress = FormEditTextModel()
    val primaryCareCity = FormEditTextModel()
    val primaryCareZipCode = optionalField({ it.matches(Regex("\\d{5}")) }, R.string.zip_code_error)
    val primaryCarePhone = requiredField({ isValidNumber(it, it) && isValidNumberArea(it, it) }, R.string.phone_number_error)

    /**
     * Must all be non-blank for Continue, and are validated on every submit.
     */
    private val patientFields = listOf(firstName, lastName, dateOfBirth, address, city, zipCode, phone, mail)
    /**
     * Block Continue and are validated only when hasProvider is true; the zip is exempt from the
     * Continue check because it is optional.
     */
    private val providerFields = listOf(primaryCareProviderName, primaryCareZipCode, primaryCarePhone)

    /**
     * Fired through call(), so the observer receives a null value.
     */
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    @get:Bindable
    var gender: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.gender); updateContinue() }

    @get:Bindable
    var phoneType: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.phoneType); updateContinue() }

    @get:Bindable
    var preferredArm: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.preferredArm); updateContinue() }

    /**
     * Empty until a state is picked; the blank first entry of mappedStateList maps back to this
     * empty value and keeps Continue disabled.
     */
    @get:Bindable
    var state: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.state); updateContinue() }

    /**
     * Unlike the patient's state, this is optional and its changes do not recompute Continue.
     */
    @get:Bindable
    var providerState: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.providerState) }

    /** The yes or no string of the primary care question, or null before it is answered. */
    @get:Bindable
    var primaryCareProvider: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.primaryCareProvider); updateContinue() }

    /**
     * Optional, so it does not recompute Continue.
     */
    @get:Bindable
    var mobileUpdatesCheckbox = false
        set(value) { field = value; notifyPropertyChanged(BR.mobileUpdatesCheckbox) }

    @get:Bindable
    val mobileUpdatesCheckboxText: CharSequence = context.getString(R.string.shopper_info_mobile_updates)

    /** The states, as the pickers list them, with an empty first choice. */
    @get:Bindable
    val mappedStateList: Array<String> = (listOf("") + AddressUtils.stateNames).toTypedArray()

    @get:Bindable
    var enableContinueButton = false
        set(value) { field = value; notifyPropertyChanged(BR.enableContinueButton) }

    /**
     * The callback is added before the prefill below, so prefilled labels already feed
     * updateContinue.
     */
    init {
        val onChange = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Fields report text changes as BR.label, so typing in any field re-evaluates
                // Continue.
                if (propertyId == BR.label) updateContinue()
            }
        }
        (patientFields + providerFields + listOf(middleName, primaryCareAddress, primaryCareCity))
            .forEach { it.addOnPropertyChangedCallback(onChange) }
        // Prefilling goes through the setters, so a complete saved profile leaves Continue enabled
        // at once.
        profile?.let {
            firstName.label = it.firstName ?: ""
            middleName.label = it.middleName ?: ""
            lastName.label = it.lastName ?: ""
            dateOfBirth.label = it.dateOfBirth ?: ""
            address.label = it.addressLine1 ?: ""
            city.label = it.city ?: ""
            zipCode.label = it.zip ?: ""
            phone.label = it.phoneNumber ?: ""
            mail.label = it.email ?: ""
            state = it.state ?: ""
            gender = it.gender
            phoneType = it.phoneType
            preferredArm = it.preferredArm
            mobileUpdatesCheckbox = it.smsOptIn ?: false
            // A saved Boolean becomes the same yes or no string the radio handler produces, so
            // hasProvider works for prefilled data; null leaves the question unanswered.
            primaryCareProvider = it.primaryProviderExists?.let { exists ->
                context.getString(if (exists) R.string.shopper_info_primary_care_yes else R.string.shopper_info_primary_care_no)
            }
        }
        PharmacyDataHelper.customerData?.providerProfile?.let {
            primaryCareProviderName.label = it.primaryCareProviderName ?: ""
            primaryCareAddress.label = it.primaryCareProviderAddress ?: ""
            primaryCareCity.label = it.primaryCareProviderCity ?: ""
            providerState = it.primaryCareProviderState ?: ""
            primaryCareZipCode.label = it.primaryCareProviderZip ?: ""
            primaryCarePhone.label = it.primaryCareProviderPhone ?: ""
        }
    }

    /**
     * Compares localized strings, so the radio handler and the prefill must use the same
     * resources.
     */
    private fun hasProvider() = primaryCareProvider == context.getString(R.string.shopper_info_primary_care_yes)

    private fun updateContinue() {
        // Example: with every patient field filled, gender, phone type, arm and state set, and the
        // answer no, the provider fields are skipped and Continue is enabled. Answering yes with a
        // blank provider phone disables it again, while a blank provider zip does not.
        enableContinueButton = patientFields.all { it.label.isNotBlank() } && state.isNotEmpty() &&
            gender != null && phoneType != null && preferredArm != null && primaryCareProvider != null &&
            (!hasProvider() || providerFields.all { it.label.isNotBlank() || it == primaryCareZipCode })
    }

    /**
     * Any other id, including -1 when a group is cleared, sets null and disables Continue.
     */
    fun onGenderChanged(group: RadioGroup, checkedId: Int) {
        gender = when (checkedId) {
            R.id.maleRadioButton -> context.getString(R.string.shopper_info_gender_male)
            R.id.femaleRadioButton -> context.getString(R.string.shopper_info_gender_female)
            R.id.otherRadioButton -> context.getString(R.string.shopper_info_gender_other)
            else -> null
        }
    }

    fun onPhoneTypeChanged(group: RadioGroup, checkedId: Int) {
        phoneType = when (checkedId) {
            R.id.homeRadioButton -> context.getString(R.string.shopper_info_phone_type_home)
            R.id.mobileRadioButton -> context.getString(R.string.shopper_info_phone_type_mobile)
            R.id.workRadioButton -> context.getString(R.string.shopper_info_phone_type_work)
            else -> null
        }
    }

    fun onPreferredArmChanged(group: RadioGroup, checkedId: Int) {
        preferredArm = when (checkedId) {
            R.id.leftRadioButton -> context.getString(R.string.shopper_info_left_arm)
            R.id.rightRadioButton -> context.getString(R.string.shopper_info_right_arm)
            else -> null
        }
    }

    fun onPrimaryCareProviderChanged(group: RadioGroup, checkedId: Int) {
        primaryCareProvider = when (checkedId) {
            R.id.yesRadioButton -> context.getString(R.string.shopper_info_primary_care_yes)
            R.id.noRadioButton -> context.getString(R.string.shopper_info_primary_care_no)
            else -> null
        }
    }

    /** Checks every field, showing each one's error; when all are valid, stores the patient and goes on. */
    fun submit() {
        // Provider fields are added only when the answer is yes.
        val fields = patientFields + if (hasProvider()) providerFields else emptyList()
        // map runs before all, so every field's validate() is called instead of stopping at the
        // first failure.
        if (!fields.map { it.validate() }.all { it } || !enableContinueButton) return
        // Replaces the saved patient wholesale; a blank middle name is stored as null.
        PharmacyDataHelper.customerData?.customerProfile = Patient(
            firstName = firstName.label, middleName = middleName.label.ifBlank { null }, lastName = lastName.label,
            addressLine1 = address.label, preferredArm = preferredArm, city = city.label,
            dateOfBirth = dateOfBirth.label, gender = gender, phoneNumber = phone.label, phoneType = phoneType,
            state = state, zip = zipCode.label, email = mail.label, smsOptIn = mobileUpdatesCheckbox,
            primaryProviderExists = hasProvider()
        )
        // Answering no clears any provider saved earlier.
        PharmacyDataHelper.customerData?.providerProfile = if (hasProvider()) Provider(
            primaryCareProviderName.label, primaryCareAddress.label, primaryCareCity.label,
            providerState, primaryCareZipCode.label, primaryCarePhone.label
        ) else null
        navigateToNextScreen.call()
    }

    /** A date MM/dd/yyyy in the past. */
    private fun isValidBirthDate(value: String): Boolean {
        // Strict parsing rejects "02/30/2000" instead of turning it into a March date.
        val date = try {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }.parse(value)
        } catch (e: java.text.ParseException) {
            null
        }
        // The length check rejects short forms such as "2/3/2000", which the parser would still
        // accept. The date must also be before now; today's date passes because it parses to
        // midnight.
        return value.length == 10 && date != null && date.before(Date())
    }

    /**
     * Builds the view model with a Context and Banners for ViewModelProvider. The cast is
     * unchecked, so it must only be asked for this class.
     */
    class Factory(private val context: Context, private val banner: Banners) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShopperInformationViewModel(context, banner) as T
    }
}
