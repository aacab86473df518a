/*
 * Lets the user pick a day and a time slot at the selected store, then moves on to the patient
 * form. The view model, given the appointment repository, backs both lists: a horizontal row of
 * days and a three-column grid of times. The fragment turns the view model's LiveData into a
 * progress dialog, a retry dialog, the store locator or the next step. Slots are fetched once the
 * view exists and again each time the screen is shown after being hidden.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerel.core.component.utils.addFragment
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.VaccineDatesAdapter
import com.dornerel.pharmacy.adapter.VaccineTimeSlotsAdapter
import com.dornerel.pharmacy.databinding.VaccineSchedulerFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel

/** The day and time of the appointment at the selected store; the store can be changed here. */
class VaccineSchedulerFragment : PharmacyBaseFragment() {
    lateinit var viewModel: VaccineSchedulerViewModel
    private lateinit var binding: VaccineSchedulerFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.vaccine_scheduler_fragment, container, false)
        viewModel = ViewModelProvider(
            this, VaccineSchedulerViewModel.Factory(requireContext(), Banners.getCurrentBanner(), PharmacyAppointmentRepository())
        ).get(VaccineSchedulerViewModel::class.java)
        binding.recyclerViewWeek.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewWeek.adapter = VaccineDatesAdapter(viewModel)
        // Three columns; for example, seven slots lay out in rows of 3, 3 and 1.
        binding.recyclerViewTimeSlots.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewTimeSlots.adapter = VaccineTimeSlotsAdapter(viewModel)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        callBackListener?.setActionBarSettings(this, null)

        viewModel.toggleProgress.observe(viewLifecycleOwner) {
            if (it == true) startProgressDialog(getString(R.string.loading), context) else endProgressDialog()
        }
        viewModel.serviceErrorLiveData.observe(viewLifecycleOwner) {
            // Retry repeats the slot request for the store selected at that moment.
            displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> viewModel.fetchAppointmentSlots() }
        }
        viewModel.launchStoreLocator.observe(viewLifecycleOwner) {
            // The locator goes into locations_list_container with back-stack tag vaccineScheduler.
            // callBackListener is cast with as, not as?, so it must be a
            // VaccineListFragmentListener when this fires.
            activity?.addFragment(
                StoreLocatorFragment.newInstance(false, callBackListener as VaccineListFragmentListener, true),
                backStackTag = "vaccineScheduler", layoutResourceId = R.id.locations_list_container
            )
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            openNextStep { listener, step -> ShopperInfoFragment.newInstance(listener, stepProgressListener, step, false) }
        }
        // Tracked once per view creation, not when coming back from the locator.
        PharmacyDataHelper.trackState(AnalyticsScreen.VACCINE_SCHEDULER)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the progress and error observers are already attached when
        // the request starts.
        viewModel.fetchAppointmentSlots()
    }

    /** Back from the store locator: the slots of the store now selected. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on any return to visibility, not only from the locator, and after super has
        // restored the header step.
        if (!hidden) viewModel.fetchAppointmentSlots()
    }

    companion object {
        /**
         * Covid19InfoFragment passes false and the review's edit link passes true; in the latter
         * case Continue pops back to the review.
         */
        @JvmStatic
        fun newInstance(
            listener: VaccineListFragmentListener?, stepProgressListener: StepProgressListener?,
            stepViewPosition: Int, isFromConfirmation: Boolean
        ) = VaccineSchedulerFragment().withStep(listener, stepViewPosition, isFromConfirmation)
            .apply { this.stepProgressListener = stepProgressListener }
    }
}
