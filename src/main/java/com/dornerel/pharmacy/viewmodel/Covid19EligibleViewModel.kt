/*
 * Backs a screen that shows COVID-19 vaccine eligibility for the state of the customer's selected
 * store. fetchCovidEligibilityByState pulls eligibility content from the repository on an IO
 * coroutine. It copies that content into bindable string properties and moves
 * currentEligibilityState from FETCHING to an inventory state or an error state. Span-building
 * getters turn those strings into styled, sometimes clickable text. Clicks and the launch methods
 * post integer codes from the companion object to updateUILiveData for the view to act on.
 * Observers also get a one-shot signal on fetchedStateEligibilityData and any failed result on
 * serviceErrorLiveData.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.eligibility.EligibilityResponse
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The view model holds the Context it is given, and getters read strings and colors through it. It
 * is built through Factory so the banner and repository can be passed in.
 */
class Covid19EligibleViewModel(
    val context: Context,
    val banner: Banners,
    private val experienceFragmentRepo: ExperienceFragmentRepository
) : BaseObservableViewModel() {
    /**
     * This flag is only set from the requirementsList setter, so it is true exactly when the last
     * assigned list was empty.
     */
    @get:Bindable
    var hideLocationRequirements = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hideLocationRequirements)
        }

    /**
     * These are UI command codes posted to updateUILiveData. Each value is distinct so the
     * observer can switch on it.
     */
    companion object {
        const val LAUNCH_NOT_ELIGIBLE_WEB_PAGE = 1
        const val LAUNCH_STORE_LOCATOR = 2
        const val START_PROGRESS_SPINNER = 3
        const val END_PROGRESS_SPINNER = 4
        const val LAUNCH_COVID_INFO_SCREEN = 0
        const val LAUNCH_STATE_REQUIREMENTS = 5
        const val LAUNCH_NOTIFY = 6
    }

    val updateUILiveData = MutableLiveData<Int>()
    val serviceErrorLiveData = MutableLiveData<DataWrapper<EligibilityResponse?>?>()
    /**
     * The lazy SingleLiveEvent carries no payload and acts only as a "data arrived" signal after a
     * successful fetch.
     */
    val fetchedStateEligibilityData: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    /**
     * This is the state code recorded after the last successful fetch. It stays null until one
     * succeeds.
     */
    var currentState: String? = null
    val currentEligibilityStateLiveData = MutableLiveData<EligibilityState>()

    /**
     * This property feeds data binding and also currentEligibilityStateLiveData. The LiveData uses
     * postValue, so the setter can run from the IO coroutine in fetchCovidEligibilityByState.
     */
    @get:Bindable
    var currentEligibilityState: EligibilityState = EligibilityState.FETCHING
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentEligibilityState)
            currentEligibilityStateLiveData.postValue(value)
        }

    @get:Bindable
    var covidEligibilityDisclaimer: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidEligibilityDisclaimer)
        }

    @get:Bindable
    var buttonLabel: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonLabel)
        }

    @get:Bindable
    var covidProofOfEligibilityText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidProofOfEligibilityText)
        }

    @get:Bindable
    var covidEligibilityDescription: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidEligibilityDescription)
        }

    @get:Bindable
    var covidEligibilityTitle: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidEligibilityTitle)
        }

    @get:Bindable
    var buttonLink: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonLink)
        }

    @get:Bindable
    var buttonPreText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonPreText)
        }

    @get:Bindable
    var buttonPostText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonPostText)
        }

    /**
     * The location is read once, when the view model is constructed. It falls back to an empty
     * string if there is no customer data or no selected location.
     */
    @get:Bindable
    var vaccinationLocation: String = PharmacyDataHelper.customerData?.run {
        selectedLocation?.fullAddress
    } ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccinationLocation)
        }

    /**
     * The initial color comes from the injected banner's primaryColor.
     */
    @get:Bindable
    var btnTextColor: Int =
        banner.primaryColor
        set(value) {
            field = value
            notifyPropertyChanged(BR.btnTextColor)
        }

    @get:Bindable
    var requirementsList: List<String> = emptyList()
        set(value) {
            field = value
            // hideLocationRequirements is updated and notified before requirementsList itself is
            // notified.
            hideLocationRequirements = value.isEmpty()
            notifyPropertyChanged(BR.requirementsList)
        }

    /**
     * The getter builds a clickable link from buttonLabel. A click posts
     * LAUNCH_STATE_REQUIREMENTS.
     */
    fun getStateRequirements(): SpannableString {
        val stateRequirement = "${buttonLabel.orEmpty().trim()}"
        return SpannableString(stateRequirement).apply {
            // A blank or null label trims to empty and comes back with no spans. SpannableString
            // would reject spans on a zero-length range here.
            if (this.isNotEmpty()) {
                // The color comes from the fixed Banners.SAFEWAY link color, not from the injected
                // banner.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, Banners.SAFEWAY.linkColor)),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(UnderlineSpan(), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        updateUILiveData.value = LAUNCH_STATE_REQUIREMENTS
                    }
                }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * The getter splits the proof text on either bold tag and rebuilds it with only the second
     * piece in bold. For example, "Bring <b>ID</b> today" splits to ["Bring ", "ID", " today"],
     * and only "ID" is bolded. Null text gives an empty builder.
     */
    fun getProofRequirement(): SpannableStringBuilder {
        val proofRequirementList = covidProofOfEligibilityText?.split("<b>|</b>".toRegex())
        return SpannableStringBuilder("").apply {
            proofRequirementList?.forEachIndexed { index, str ->
                when (index) {
                    // Only index 1 is bolded. In "a<b>b</b>c<b>d</b>", the piece "d" at index 3
                    // stays plain.
                    1 -> {
                        SpannableString(str).apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                str.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The receiver here is the SpannableString, so append resolves to the
                            // enclosing SpannableStringBuilder and adds the bolded piece to it.
                            append(this)
                        }
                    }
                    else ->
                        append(SpannableString(str))
                }
            }
        }
    }

    /**
     * Bold is applied over fixed character offsets 11 to 52 of the string resource. The resource
     * text must be at least 52 characters long or setSpan throws, and rewording it shifts what
     * gets bolded.
     */
    fun getCovidNotAvailableText() = SpannableString(context.getString(R.string.inventory_not_available_text)).apply {
        setSpan(
            StyleSpan(Typeface.BOLD),
            11,
            52,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Fixed offsets 56 to 76 of the resource get link color, underline and a click that posts
     * LAUNCH_NOTIFY. The text must be at least 76 characters long.
     */
    fun getCovidNotAvailableNotifyText() = SpannableString(context.getString(R.string.inventory_not_available_notify)).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, Banners.SAFEWAY.linkColor)),
            56,
            76,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(UnderlineSpan(), 56, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                updateUILiveData.value = LAUNCH_NOTIFY
            }
        }, 56, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * These three methods use setValue, so they must be called on the main thread, for example
     * from binding click handlers.
     */
    fun launchNextScreen() { updateUILiveData.value = LAUNCH_COVID_INFO_SCREEN }

    fun launchNotEligibleWebPage() { updateUILiveData.value = LAUNCH_NOT_ELIGIBLE_WEB_PAGE }

    fun launchStoreLocator() { updateUILiveData.value = LAUNCH_STORE_LOCATOR }

    /**
     * The factory ignores modelClass and always returns a new Covid19EligibleViewModel, with an
     * unchecked cast to T.
     */
    class Factory(
        private var context: Context,
        private val banner: Banners,
        private val experienceFragmentRepo: ExperienceFragmentRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            Covid19EligibleViewModel(context, banner, experienceFragmentRepo) as T
    }


    /**
     * The call sets FETCHING first. If there is no customer data or no selected state, nothing
     * further happens: no spinner, no request, and the state stays FETCHING.
     */
    fun fetchCovidEligibilityByState() {
        currentEligibilityState = EligibilityState.FETCHING
        PharmacyDataHelper.customerData?.run {
             // The state code is lowercased before it is passed to the repository request.
             selectedLocation?.state?.let { state ->
                 viewModelScope.launch(Dispatchers.IO) {
                     // START PROGRESS SPINNER
                     updateUILiveData.postValue(START_PROGRESS_SPINNER)

                     // CALLING API
                     experienceFragmentRepo.fetchEligibilityByState(state.toLowerCase()).collect { result ->
                         if (result.data != null && result.status == DataWrapper.STATUS.SUCCESS) {
                             // A success whose nested covidEligibility is null falls through
                             // silently. That leaves the state at FETCHING and sends no fetched
                             // signal.
                             result.data?.root?.responsiveGrid?.covidEligibility?.apply {
                                 // Change EligibiltyState with InventoryAvailable
                                 currentEligibilityState = if(PharmacyDataHelper.customerData?.inventoryAvailable == true){
                                     EligibilityState.INVENTORY_AVAILABLE
                                 }else{
                                     EligibilityState.INVENTORY_NOT_AVAILABLE
                                 }

                                 // Getting value from API
                                 this@Covid19EligibleViewModel.covidEligibilityDisclaimer = covidEligibilityDisclaimer
                                 this@Covid19EligibleViewModel.buttonLabel = buttonLabel
                                 this@Covid19EligibleViewModel.covidProofOfEligibilityText = covidProofOfEligibilityText
                                 this@Covid19EligibleViewModel.covidEligibilityDescription = covidEligibilityDescription
                                 this@Covid19EligibleViewModel.covidEligibilityTitle = covidEligibilityTitle
                                 this@Covid19EligibleViewModel.buttonLink = buttonLink
                                 this@Covid19EligibleViewModel.buttonPreText = buttonPreText
                                 this@Covid19EligibleViewModel.buttonPostText = buttonPostText

                                 // Notify observers that the state eligibility data was fetched
                                 fetchedStateEligibilityData()
                                 currentState = PharmacyDataHelper.customerData?.selectedLocation?.state
                             }
                         } else {
                             // A null payload or a non-success status both end up here, and the
                             // whole result is handed to the error observer.
                             currentEligibilityState = EligibilityState.API_ERROR
                             serviceErrorLiveData.postValue(result)
                         }
                     }
                     // END PROGRESS SPINNER
                     updateUILiveData.postValue(END_PROGRESS_SPINNER)
                 }
            }
        }
    }

    /**
     * postValue(null) only fires the event. It carries no data and can be called from the IO
     * coroutine.
     */
    private fun fetchedStateEligibilityData() {
        fetchedStateEligibilityData.postValue(null)
    }
}
