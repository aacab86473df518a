/*
 * Shows the insurance form. When the view model signals Continue, it copies the entered plan name,
 * ID number, group number and payer ID into the flow's shared customer data, then moves to the
 * medical questionnaire. The values live in PharmacyDataHelper.customerData, not in this screen;
 * with customerData null nothing is stored, but navigation still happens.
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
import com.dornerel.pharmacy.databinding.InsuranceInformationFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.model.Insurance
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel

/** The insurance form; Continue stores what was entered. */
class InsuranceInformationFragment : PharmacyBaseFragment() {
    lateinit var viewModel: InsuranceInformationViewModel
    private lateinit var binding: InsuranceInformationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.insurance_information_fragment, container, false)
        viewModel = ViewModelProvider(this, InsuranceInformationViewModel.Factory(requireContext(), Banners.getCurrentBanner()))
            .get(InsuranceInformationViewModel::class.java)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        callBackListener?.setActionBarSettings(this, null)
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            PharmacyDataHelper.customerData?.apply {
                // The whole Insurance object is replaced on each Continue, so an edit from the
                // review overwrites all four fields.
                insuranceData = Insurance(viewModel.planName, viewModel.idNumber, viewModel.groupNumber, viewModel.payerId)
                // Set even when every field was left blank; no check happens here.
                insuranceInfoFilled = true
            }
            // If this screen was opened as an edit from the review, this pops back to it;
            // otherwise the questionnaire opens one step further on.
            openNextStep { listener, step -> MedicalQuestionnaireFragment.newInstance(listener, stepProgressListener, step, false) }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(
            listener: VaccineListFragmentListener?, stepProgressListener: StepProgressListener?,
            stepViewPosition: Int, isFromConfirmation: Boolean
        ) = InsuranceInformationFragment().withStep(listener, stepViewPosition, isFromConfirmation)
            .apply { this.stepProgressListener = stepProgressListener }
    }
}
