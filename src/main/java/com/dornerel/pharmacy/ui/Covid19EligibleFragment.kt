/*
 * Runs the COVID-19 vaccine eligibility step of the pharmacy flow. It inflates a data-bound
 * layout, gets a Covid19EligibleViewModel scoped to the fragment, and renders the view model's
 * LiveData: state requirement text, the eligibility button's stroke colour, action codes that open
 * web pages or push fragments, and service errors. onCreateView must run before onViewCreated,
 * because the view model is only assigned in onCreateView and onViewCreated starts the first
 * eligibility fetch. When the fragment is shown again, onHiddenChanged decides from the shared
 * PharmacyDataHelper.customerData whether cached inventory data is enough or a new fetch is
 * needed.
 */
package com.dornerel.pharmacy.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerel.core.component.utils.addFragment
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.RequirementsListAdapter
import com.dornerel.pharmacy.databinding.FragmentCovidEligibleBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel
import com.dornerel.pharmacy.viewmodel.EligibilityState
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository

class Covid19EligibleFragment : PharmacyBaseFragment() {
    /**
     * Both lateinit fields are assigned in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCovidEligibleBinding

    private lateinit var viewModel: Covid19EligibleViewModel

    companion object {
        @JvmStatic
        fun newInstance(listener: ActionBarConfig?, stepProgressListener: StepProgressListener?, stepViewPosition: Int,
                        isFromConfirmation: Boolean = false): Covid19EligibleFragment {
            val fragment = Covid19EligibleFragment()
            fragment.callBackListener = listener
            val args = Bundle()
            // onCreate reads this key back into isFromConfirmation.
            args.putBoolean(ARG_IS_FROM_CONFIRMATOIN, isFromConfirmation)
            fragment.arguments = args
            fragment.stepViewPosition = stepViewPosition
            fragment.stepProgressListener = stepProgressListener
            return fragment
        }

        private const val NOT_ELIGIBLE_URL = "https://www.@.example/my-vaccine-communication.html"
        private const val ARG_IS_FROM_CONFIRMATOIN = "isFromConfirmation"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_covid_eligible, container, false)
        activity?.let{
            val factory = Covid19EligibleViewModel.Factory(
                it, Banners.getCurrentBanner(), ExperienceFragmentRepository()
            )
            // The provider is keyed to this fragment, so the same view model instance is returned
            // for as long as the fragment's ViewModelStore lives.
            viewModel = ViewModelProvider(this,factory)[Covid19EligibleViewModel::class.java]
        }
        // This reads the lateinit viewModel, so the fragment must already be attached to an
        // activity here.
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RequirementsListAdapter()

        viewModel.fetchedStateEligibilityData.observe(viewLifecycleOwner, {
            // Builds trimmed pre-text plus a space, then the requirements, then a space plus
            // trimmed post-text. For example, " See " and "here" give "See <requirements> here",
            // and a null part adds nothing.
            binding.stateRequirements.text = TextUtils.concat(SpannableString(viewModel.buttonPreText?.trim()?.plus(" ") ?: ""),
                viewModel.getStateRequirements(),
                SpannableString(viewModel.buttonPostText?.trim()?.let { " $it" } ?: "")
            )
            // Without LinkMovementMethod, clickable spans in the text do not react to taps. The
            // accessible-span call exposes the spans to accessibility services.
            binding.stateRequirements.movementMethod = LinkMovementMethod.getInstance()
            ViewCompat.enableAccessibleClickableSpanSupport(binding.stateRequirements)
            binding.proofEligibility.text = viewModel.getProofRequirement()
        })

        viewModel.currentEligibilityStateLiveData.observe(viewLifecycleOwner, { state ->
            state?.let {
                updateEligibilityButton(it)
            }
        })

        binding.inventoryNotAvailableNotify.text = viewModel.getCovidNotAvailableNotifyText()
        binding.inventoryNotAvailableNotify.movementMethod = LinkMovementMethod.getInstance()
        ViewCompat.enableAccessibleClickableSpanSupport(binding.stateRequirements)
        ViewCompat.enableAccessibleClickableSpanSupport(binding.inventoryNotAvailableNotify)
        // Styles the button from the state already held, before any LiveData emission arrives.
        updateEligibilityButton(viewModel.currentEligibilityState)

        activity?.let {
            val strokeColor = ContextCompat.getColor(it, Banners.getCurrentBanner().primaryColor)
            val strokeWidth = it.resources.getDimensionPixelOffset(R.dimen.stroke_width_2)
            // The safe cast skips the stroke when the background is not a GradientDrawable, and it
            // edits that drawable in place.
            val drawable = binding.notEligibleBtn.background as? GradientDrawable
            drawable?.setStroke(strokeWidth, strokeColor)
        }

        PharmacyDataHelper.trackState(AnalyticsScreen.COVID19_ELIGIBLE)
        return binding.root
    }

    /**
     * The API_ERROR state gets the border colour for both stroke and text, and every other state
     * gets the banner's primary colour. Nothing changes when the fragment is detached.
     */
    private fun updateEligibilityButton(it: EligibilityState) {
        activity?.let { activity ->
            val strokeColorId = if (it == EligibilityState.API_ERROR) R.color.border else
                Banners.getCurrentBanner().primaryColor
            val strokeColor = ContextCompat.getColor(activity, strokeColorId)
            val strokeWidth = activity.resources.getDimensionPixelOffset(R.dimen.stroke_width_2)
            val drawable = binding.eligibleBtn.background as? GradientDrawable
            drawable?.setStroke(strokeWidth, strokeColor)
            binding.eligibleBtn.setTextColor(strokeColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key yields false.
            isFromConfirmation = arguments?.getBoolean(ARG_IS_FROM_CONFIRMATOIN, false) ?: false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is set to FETCHING before the request starts, and the retry handler and
        // onHiddenChanged use the same pair of calls.
        viewModel.currentEligibilityState = EligibilityState.FETCHING
        viewModel.fetchCovidEligibilityByState()
        // Action codes posted by the view model
        viewModel.updateUILiveData.observe(viewLifecycleOwner, {
            when (it) {
                // Both open the not-eligible page, with "@" in the URL replaced by the current
                // banner's name string.
                Covid19EligibleViewModel.LAUNCH_NOTIFY, Covid19EligibleViewModel.LAUNCH_NOT_ELIGIBLE_WEB_PAGE -> {
                    val url =
                        NOT_ELIGIBLE_URL.replace("@", getString(Banners.getCurrentBanner().bannerName))
                    val notEligibleIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    // This guard is needed because startActivity throws ActivityNotFoundException
                    // when no app handles ACTION_VIEW for the URI.
                    if (intentPresent(notEligibleIntent)) {
                        startActivity(notEligibleIntent)
                    }
                }
                Covid19EligibleViewModel.LAUNCH_COVID_INFO_SCREEN -> {
                    activity?.let {
                        // The step position falls back to 0 when there is no step listener.
                        addFragment(
                            it, Covid19InfoFragment.newInstance(callBackListener as? VaccineListFragmentListener,
                                stepProgressListener, stepProgressListener?.currentStep ?: 0),
                            Covid19InfoFragment::class.java.simpleName,
                            Covid19EligibleFragment::class.java.simpleName,
                            R.id.pharmacy_fragment_container
                        )
                    }
                }
                Covid19EligibleViewModel.LAUNCH_STORE_LOCATOR -> {
                    // The value is the lower-cased drug name plus "-store|view", so "Moderna"
                    // gives "moderna-store|view". When the name is null, interpolation writes
                    // "null".
                    val action = "${(PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.toLowerCase())}-store|view"
                    PharmacyDataHelper.trackAction(action, AnalyticsScreen.VACCINE_SCHEDULER, action)
                    activity?.let {
                        // Unlike the info screen's, this uses a hard cast, so callBackListener must be a
                        // VaccineListFragmentListener here or the cast throws.
                        addFragment(
                            it,
                            StoreLocatorFragment.newInstance(callback = callBackListener as VaccineListFragmentListener),
                            StoreLocatorFragment::class.java.simpleName,
                            Covid19EligibleFragment::class.java.simpleName,
                            R.id.locations_list_container)
                    }
                }
                // The start and end codes are expected to arrive in pairs around the view model's
                // network work.
                Covid19EligibleViewModel.START_PROGRESS_SPINNER -> startProgressDialog("Please wait...",
                    activity)
                Covid19EligibleViewModel.END_PROGRESS_SPINNER -> endProgressDialog()
                Covid19EligibleViewModel.LAUNCH_STATE_REQUIREMENTS -> {
                    // A null or empty buttonLink makes this code do nothing.
                    if (!viewModel.buttonLink.isNullOrEmpty()){
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.buttonLink))
                        if (intentPresent(intent)){
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        // The dialog's retry resets the state to FETCHING and refetches. The error code may be
        // null when the response is null.
        viewModel.serviceErrorLiveData.observe(viewLifecycleOwner, { response ->
            displayNetworkErrorDialog(errorCode = response?.errorCode) { _, _ ->
                viewModel.currentEligibilityState = EligibilityState.FETCHING
                viewModel.fetchCovidEligibilityByState()
            }

        })
    }

    /**
     * Returns true only if at least one activity resolves the intent. It is false when detached or
     * when nothing matches.
     */
    private fun intentPresent(intent: Intent): Boolean {
        val packageManager = activity?.packageManager
        val list = packageManager?.queryIntentActivities(intent, 0)
        return list?.isNotEmpty() ?: false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only when the fragment becomes visible again.
        if (!hidden) {
            // Falls back to an empty string when no location or address is selected.
            viewModel.vaccinationLocation = PharmacyDataHelper.customerData?.selectedLocation?.fullAddress ?:""
            PharmacyDataHelper.trackState(AnalyticsScreen.COVID19_ELIGIBLE)
            // The cached inventory flag is reused when no state has been recorded yet or the
            // selected location's state is unchanged, unless the last result was an API error. For
            // example, a currentState of "NY" with a selected state of "NJ" falls through to a
            // fetch.
            if (viewModel.currentState.isNullOrEmpty() || viewModel.currentState ==
                PharmacyDataHelper.customerData?.selectedLocation?.state) {
                if (viewModel.currentEligibilityState != EligibilityState.API_ERROR) {
                    viewModel.currentEligibilityState =
                        if (PharmacyDataHelper.customerData?.inventoryAvailable == true)
                            EligibilityState.INVENTORY_AVAILABLE
                    else EligibilityState.INVENTORY_NOT_AVAILABLE
                    // Returning here skips the network fetch below.
                    return
                }
            }
            viewModel.currentEligibilityState = EligibilityState.FETCHING
            viewModel.fetchCovidEligibilityByState()
        }
    }
}
