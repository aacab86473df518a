package com.dornerel.fulfillment.dugarrival.ui.onTheWay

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
import com.dornerel.fulfillment.databinding.FragmentDugArrivalConfirmationBinding
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel

class OnTheWayFragment : BaseFragment(), OnTheWayClickHandler {

    private val viewModel by viewModels<OnTheWayViewModel> {
        OnTheWayViewModel.Factory(DugArrivalRepository)
    }
    private val navArgs by navArgs<OnTheWayFragmentArgs>()

    /**
     * Order and ETA are copied from nav args into the view model before the view is built, so
     * bound fields can read them from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dugArrivalOrder = navArgs.dugArrivalObject
        viewModel.pickupTime = navArgs.dugSelectedEta
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentDugArrivalConfirmationBinding.inflate(inflater, container, false)
        binding.handler = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
    }

    /**
     * This method is to call API when I have arrived button is clicked.
     */
    override fun ivArrivedClicked() {
        invokeUpdateStatusApi()
    }

    /**
     * This method is to call Update Status API from view to call update.
     */
    private fun invokeUpdateStatusApi() {
        // The dialog is hidden only by the observer, which fires after the view model reports a
        // result.
        CoreUIUtils.showProgressDialog(
            context,
            null,
            getString(R.string.dug_arrival_progress_dialog_message)
        )
        viewModel.invokeUpdateStatusApiForIHaveArrived()
    }

    /**
     * This method is to show API error alert dialog if Update status is failure.
     */
    private fun showApiErrorAlertDialog() {
        CoreUIUtils.showAlertDialog(
            context,
            getString(R.string.dug_arrival_common_error_title),
            getString(R.string.dug_arrival_common_error_message),
            getString(android.R.string.ok),
            getString(R.string.try_again), object : AlertDialogClickListener {
                // The negative button carries the "try again" label, so it resends the arrival
                // update. OK only closes the dialog.
                override fun onClickNegativeButton() {
                    invokeUpdateStatusApi()
                }
            }
        )
    }

    /**
     * This is to observe data from livedata
     */
    private fun addObservers() {
        // Observe Has Arrived status updated live data from viewmodel
        viewModel.arrivedStatusUpdated.removeObservers(viewLifecycleOwner)
        // Old observers for this owner are dropped first so a result is not handled twice. True
        // goes to Notify Store; false shows the retry dialog.
        viewModel.arrivedStatusUpdated
            .observe(viewLifecycleOwner, Observer { hasArrivedStatusUpdated ->
                CoreUIUtils.hideProgressDialog()
                if (hasArrivedStatusUpdated) {
                    navigateToNextScreen()
                } else {
                    showApiErrorAlertDialog()
                }
            })
    }

    /**
     * This method is to navigate to next screen which is Notify Store screen
     */
    private fun navigateToNextScreen() {
        // Only dugArrivalObject is forwarded to Notify Store. dugSelectedEta is used on this
        // screen alone.
        val action =
            OnTheWayFragmentDirections.actionOnTheWayFragmentToNotifyStoreFragment(navArgs.dugArrivalObject)
        findNavController().navigate(action)
    }
}
