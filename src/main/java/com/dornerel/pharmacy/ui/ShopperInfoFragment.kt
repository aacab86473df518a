/*
 * Shows the patient form and moves on to the insurance form when the view model signals Continue.
 * Unlike the insurance and questionnaire screens, it writes nothing to customerData itself.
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
import com.dornerel.pharmacy.databinding.ShopperInfoFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel

/** The patient form. */
class ShopperInfoFragment : PharmacyBaseFragment() {
    lateinit var viewModel: ShopperInformationViewModel
    private lateinit var binding: ShopperInfoFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.shopper_info_fragment, container, false)
        viewModel = ViewModelProvider(this, ShopperInformationViewModel.Factory(requireContext(), Banners.getCurrentBanner()))
            .get(ShopperInformationViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        callBackListener?.setActionBarSettings(this, null)
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            // If this screen was opened as an edit from the review, this pops back to it and no
            // insurance screen is made. Otherwise the insurance form opens one step further on,
            // with isFromConfirmation false.
            openNextStep { listener, step -> InsuranceInformationFragment.newInstance(listener, stepProgressListener, step, false) }
        }
        return binding.root
    }

    companion object {
        /**
         * isFromConfirmation is true when the review's edit link opens this screen and false from
         * the scheduler; withStep stores it for openNextStep.
         */
        @JvmStatic
        fun newInstance(
            listener: VaccineListFragmentListener?, stepProgressListener: StepProgressListener?,
            stepViewPosition: Int, isFromConfirmation: Boolean
        ) = ShopperInfoFragment().withStep(listener, stepViewPosition, isFromConfirmation)
            .apply { this.stepProgressListener = stepProgressListener }
    }
}
