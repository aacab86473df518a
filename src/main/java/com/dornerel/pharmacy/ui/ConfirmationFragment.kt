/*
 * Drives the review step of the vaccine booking flow, turning the view model's LiveData events
 * into dialogs and navigation. The view model is built from the context, the current banner and
 * three repositories. The fragment shows a progress dialog while the view model is busy, a retry
 * dialog that calls confirm again after a submission error, and the thank-you state after success.
 * The shopper info and scheduler edit links add their form on top, marked as opened from the
 * review, so its Continue pops back here and onHiddenChanged refreshes what is shown.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.core.component.utils.addFragment
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.ConfirmationFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.repository.PdxRepository
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel

/**
 * The review: what was entered, with links back to edit it, the state's consent, the signature,
 * and the submission; then the thank-you state.
 */
class ConfirmationFragment : PharmacyBaseFragment() {
    lateinit var viewModel: ConfirmationViewModel
    private lateinit var binding: ConfirmationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.confirmation_fragment, container, false)
        // ViewModelProvider scopes the view model to this fragment, so the Factory is used only
        // when none exists yet; a rebuilt view reuses the same instance and its state.
        viewModel = ViewModelProvider(
            this, ConfirmationViewModel.Factory(
                requireContext(), Banners.getCurrentBanner(), ExperienceFragmentRepository(),
                PharmacyAppointmentRepository(), PdxRepository()
            )
        ).get(ConfirmationViewModel::class.java)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        callBackListener?.setActionBarSettings(this, null)
        // The signature setter does not revalidate: once the binding has stored the typed signature, the form is checked.
        binding.signatureValueEditText.doAfterTextChanged { binding.signatureValueEditText.post { viewModel.validateForm() } }

        viewModel.toggleProgress.observe(viewLifecycleOwner) {
            if (it == true) startProgressDialog(getString(R.string.loading), context) else endProgressDialog()
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            // Any emission, whatever its value, switches to the thank-you state.
            endProgressDialog()
            viewModel.showThankYouView = true
        }
        viewModel.pdxServiceErrorLiveData.observe(viewLifecycleOwner) {
            // Retry calls confirm again with the form as it stands; a non-empty error code is
            // appended to the dialog text.
            displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> viewModel.confirm() }
        }
        viewModel.navigateToShopperInfoScreen.observe(viewLifecycleOwner) {
            // Passing true marks the form as opened from the review, so its Continue pops back
            // here instead of moving on. The step constant keeps the header on that form's
            // position while editing.
            edit(ShopperInfoFragment.newInstance(callBackListener as? VaccineListFragmentListener, stepProgressListener, SHOPPER_INFO_STEP, true))
        }
        viewModel.navigateToVaccineListScreen.observe(viewLifecycleOwner) {
            edit(VaccinesListFragment.newInstance(callBackListener as? VaccineListFragmentListener, stepProgressListener, 0, true))
        }
        viewModel.navigateToVaccineSchedulerScreen.observe(viewLifecycleOwner) {
            edit(VaccineSchedulerFragment.newInstance(callBackListener as? VaccineListFragmentListener, stepProgressListener, SCHEDULER_STEP, true))
        }
        // Runs on each view creation, after all observers are attached.
        viewModel.fetchImmunizationConsent()
        return binding.root
    }

    private fun edit(fragment: PharmacyBaseFragment) {
        activity?.addFragment(fragment, fragment.javaClass.simpleName, javaClass.simpleName, R.id.pharmacy_fragment_container)
    }

    /** Back from an edit: what changed is shown again. */
    override fun onHiddenChanged(hidden: Boolean) {
        // super runs first, so the base reports this screen's step to the header again.
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.upateProfileData()
    }

    companion object {
        /**
         * Header positions given to the edit forms; the vaccine list gets 0, passed inline.
         */
        private const val SCHEDULER_STEP = 1
        private const val SHOPPER_INFO_STEP = 2

        @JvmStatic
        fun newInstance(listener: VaccineListFragmentListener?, stepProgressListener: StepProgressListener?, stepViewPosition: Int) =
            ConfirmationFragment().withStep(listener, stepViewPosition, false).apply { this.stepProgressListener = stepProgressListener }
    }
}
