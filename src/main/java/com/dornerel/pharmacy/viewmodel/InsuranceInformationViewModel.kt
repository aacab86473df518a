/*
 * Backs a data-bound insurance form whose four fields start from the insurance data already held
 * in PharmacyDataHelper.customerData, or from empty strings when any link in that chain is null.
 * Every field setter recomputes enableContinueButton. The body text switches wording when the
 * selected vaccine is a COVID vaccine.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent

class InsuranceInformationViewModel(val context: Context, val banner: Banners?) :
    BaseObservableViewModel() {

    /**
     * livedata event to observe the navigation action
     */
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    @get:Bindable
    var planName: String = PharmacyDataHelper.customerData?.insuranceData?.insurancePlanNumber ?: ""
        set(value) {
            field = value
            enableContinueButton = isValidForm()
            notifyPropertyChanged(BR.planName)
        }

    @get:Bindable
    var idNumber: String = PharmacyDataHelper.customerData?.insuranceData?.insuranceId ?: ""
        set(value) {
            field = value
            enableContinueButton = isValidForm()
            notifyPropertyChanged(BR.idNumber)
        }

    @get:Bindable
    var groupNumber: String = PharmacyDataHelper.customerData?.insuranceData?.insuranceGroup ?: ""
        set(value) {
            field = value
            enableContinueButton = isValidForm()
            notifyPropertyChanged(BR.groupNumber)
        }

    @get:Bindable
    var payerId: String = PharmacyDataHelper.customerData?.insuranceData?.insurancePayer ?: ""
        set(value) {
            field = value
            enableContinueButton = isValidForm()
            notifyPropertyChanged(BR.payerId)
        }

    /**
     * Initialized after the four fields, so it reflects their prefilled values; for example, a
     * stored plan number alone enables Continue at once.
     */
    @get:Bindable
    var enableContinueButton: Boolean = isValidForm()
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    /**
     * Any single non-empty field is enough: all four empty gives false, and groupNumber "123"
     * alone gives true.
     */
    fun isValidForm(): Boolean = planName.isNotEmpty() || idNumber.isNotEmpty() ||
            groupNumber.isNotEmpty() || payerId.isNotEmpty()

    fun navigateToNextScreen() {
        navigateToNextScreen.call()
    }

    /**
     * Matches "covid" anywhere in the drug name, ignoring case; null customer data, vaccine or
     * name yields false. The value is recomputed on every read, and no notification is sent when
     * the source data changes.
     */
    @get:Bindable
    val covidVaccineSelected: Boolean
        get() = PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.contains(
            "covid",
            true
        ) ?: false


    @get:Bindable
    val insuranceInfoBodyText: String
        get() {
            return if (covidVaccineSelected) {
                context.getString(R.string.insurance_information_body_covid_text)
            } else {
                context.getString(R.string.insurance_information_body_text)
            }
        }

    class Factory(var context: Context, private val banner: Banners?) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds an InsuranceInformationViewModel; the cast to T is
         * unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InsuranceInformationViewModel(context, banner) as T
        }
    }
}
