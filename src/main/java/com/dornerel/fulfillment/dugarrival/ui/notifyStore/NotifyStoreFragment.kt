/*
 * Shows a screen whose button asks the view model to send a status update, with a progress dialog
 * shown while the request runs. The fragment watches the view model's boolean LiveData for the
 * result. True moves on to the arrival confirmation code screen and passes the same arrival object
 * along. False shows an error dialog whose try-again button sends the request again. The layout
 * binding gets this fragment as its listener, so button clicks come in through
 * onNotifyStoreClicked.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.databinding.FragmentDugArrivalNotifyStoreBinding
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel

class NotifyStoreFragment : BaseFragment(), NotifyStoreListener {

    /**
     * The factory builds the view model with DugArrivalRepository, so the update request goes
     * through that repository.
     */
    private val viewModel by viewModels<NotifyStoreViewModel> {
        NotifyStoreViewModel.Factory(DugArrivalRepository)
    }
    private val args by navArgs<NotifyStoreFragmentArgs>()

    companion object {
        @JvmStatic
        fun newInstance(): NotifyStoreFragment = NotifyStoreFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDugArrivalNotifyStoreBinding.inflate(inflater, container, false)
        // The layout calls back through this listener, which sends the button click to
        // onNotifyStoreClicked.
        binding.listener = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added here and not in onCreateView because they are bound to
        // viewLifecycleOwner.
        addObservers()
    }

    /**
     * Called when User clicks on Notify Store button
     */
    override fun onNotifyStoreClicked(view: View) {
        // Invoke Update status api
        invokeUpdateStatusApi()
    }

    /**
     * This method is to add LiveData Observers
     */
    private fun addObservers() {
        // Observe Is Store Notified live data from viewmodel
        viewModel.isStoreNotifiedLiveData.removeObservers(viewLifecycleOwner)
        // The progress dialog shown in invokeUpdateStatusApi is hidden before either branch runs,
        // so it never stays on top of the next screen or the error alert.
        viewModel.isStoreNotifiedLiveData.observe(viewLifecycleOwner, Observer { isStoreNotified ->
            CoreUIUtils.hideProgressDialog()
            if (isStoreNotified) {
                navigateToNextScreen()
            } else {
                showApiErrorAlertDialog()
            }
        })
    }

    /**
     * This method is to call Update Status API from view to call update.
     */
    private fun invokeUpdateStatusApi() {
        // Every request, including a retry from the error dialog, shows this dialog first; only
        // the observer hides it.
        CoreUIUtils.showProgressDialog(
            context,
            null,
            getString(R.string.dug_arrival_progress_dialog_message)
        )
        viewModel.invokeUpdateStatusApiForNotifyStore()
    }

    /**
     * This method is to show API error alert dialog if Update status is failure.
     */
    private fun showApiErrorAlertDialog() {
        // Only the negative (try again) button has a handler here, and it starts the whole request
        // again.
        CoreUIUtils.showAlertDialog(
            context,
            getString(R.string.dug_arrival_common_error_title),
            getString(R.string.dug_arrival_common_error_message),
            getString(android.R.string.ok),
            getString(R.string.try_again), object : AlertDialogClickListener {
                override fun onClickNegativeButton() {
                    invokeUpdateStatusApi()
                }
            }
        )
    }

    /**
     * This method is to navigate to next screen which is confirmation code screen
     */
    private fun navigateToNextScreen() {
        // The arrival object received in this screen's arguments is passed on unchanged to the
        // confirmation code screen.
        val action =
            NotifyStoreFragmentDirections.actionNotifyStoreFragmentToArrivalConfirmationCodeFragment(
                args.dugArrivalObject
            )
        findNavController().navigate(action)
    }
}
