/*
 * Asks whether this is the first or second COVID dose and continues to the scheduler. Choosing
 * dose 1 clears the stored dose info and moves on at once. Choosing dose 2 shows the second-dose
 * form, and the flow moves on when the view model signals navigateToNextScreen. Both paths go
 * through openScheduler.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.Covid19InfoFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel

/** Which COVID dose this is; for a second dose, the first dose's date, pharmacy and manufacturer. */
class Covid19InfoFragment : PharmacyBaseFragment() {
    lateinit var viewModel: Covid19InfoViewModel
    private lateinit var binding: Covid19InfoFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.covid_19_info_fragment, container, false)
        viewModel = ViewModelProvider(
            this, Covid19InfoViewModel.Factory(requireContext(), Banners.getCurrentBanner(), ExperienceFragmentRepository())
        ).get(Covid19InfoViewModel::class.java)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        callBackListener?.setActionBarSettings(this, null)
        // Fires on each change of checked button. Switching from dose 2 back to dose 1 hides the
        // form and clears any dose info entered earlier.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.show2ndDoseForm = checkedId == R.id.buttonDose2
            if (checkedId == R.id.buttonDose1) {
                PharmacyDataHelper.customerData?.dosageInfo = null
                openScheduler()
            }
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) { openScheduler() }
        return binding.root
    }

    /**
     * The next step is the scheduler at stepViewPosition + 1. If this screen was opened from the
     * review, openNextStep pops back instead and the lambda is never called.
     */
    private fun openScheduler() = openNextStep { listener, step ->
        VaccineSchedulerFragment.newInstance(listener, stepProgressListener, step, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: VaccineListFragmentListener?, stepProgressListener: StepProgressListener?, stepViewPosition: Int) =
            Covid19InfoFragment().withStep(listener, stepViewPosition, false).apply { this.stepProgressListener = stepProgressListener }
    }
}
