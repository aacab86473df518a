/*
 * Lets the user pick an arrival time for an order, reports it, and on success moves to the next
 * screen. The order arrives through the arguments into the view model in onCreate. onViewCreated
 * attaches the hour and minute picker adapters, prepares the hour values and starts observing the
 * share result. Confirming shows a progress dialog and starts the view model's status update.
 * isEtaSharedLiveData then either opens NavHolderFragment with the order and chosen time, or shows
 * an error dialog whose retry repeats the update.
 */
package com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseDialogFragment
import com.dornerel.fulfillment.databinding.FragmentChooseArrivalTimeBinding
import com.dornerel.fulfillment.dugarrival.adapter.ETAPickerListener
import com.dornerel.fulfillment.dugarrival.adapter.ETATimePickerAdapter
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel

class ChooseArrivalTimeBottomFragment : BaseDialogFragment(), EtaPickerClickHandler {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, the first place it is read.
     */
    private lateinit var binding: FragmentChooseArrivalTimeBinding
    private val etaViewModel: ChooseArrivalTimeViewModel by viewModels { ChooseArrivalTimeViewModel.Factory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            etaViewModel.dugArrivalOrder = it.getParcelable(ARG_DUG_ARRIVAL_OBJECT) ?: DugArrivalResponse()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChooseArrivalTimeBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData used in the layout's bindings would not update
            // the views.
            lifecycleOwner = this@ChooseArrivalTimeBottomFragment
            handler = this@ChooseArrivalTimeBottomFragment
            viewModel = etaViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after both adapters are attached in setupViews and before the result observer is
        // added.
        etaViewModel.setupEtaHourPicker()
        addObservers()
    }

    private fun setupViews() {
        binding.hourPicker.setListPickerHandler(
            ETATimePickerAdapter(binding.hourPicker, object : ETAPickerListener {
                override fun onTimePickerItemSelected(time: String) {
                    super.onTimePickerItemSelected(time)
                    // Hour picks go through the view model's hourSelected, while minute picks
                    // below are stored directly.
                    etaViewModel.hourSelected(time)
                }
            })
        )

        binding.minPicker.setListPickerHandler(
            ETATimePickerAdapter(binding.minPicker, object : ETAPickerListener {
                override fun onTimePickerItemSelected(time: String) {
                    super.onTimePickerItemSelected(time)
                    // selectedEta is the value handed to NavHolderFragment after a successful
                    // share.
                    etaViewModel.selectedEta = time
                }
            })
        )
    }

    override fun etaSelected() {
        invokeUpdateStatusApi()
    }

    private fun invokeUpdateStatusApi() {
        // The progress dialog stays up until the observer in addObservers receives a result,
        // whether success or failure.
        CoreUIUtils.showProgressDialog(context, null, getString(R.string.dug_arrival_progress_dialog_message))
        etaViewModel.invokeUpdateStatusApiForEtaShare()
    }

    private fun showApiErrorAlertDialog() {
        CoreUIUtils.showAlertDialog(context, getString(R.string.dug_arrival_common_error_title),
        getString(R.string.dug_arrival_common_error_message),
            getString(android.R.string.ok),
            getString(R.string.try_again),
            object : AlertDialogClickListener {
                // Only the negative "try again" button is handled here. It reruns the whole
                // request, so a new progress dialog is shown again.
                override fun onClickNegativeButton() {
                    invokeUpdateStatusApi()
                }
            })
    }

    private fun addObservers() {
        // Clearing observers first keeps a repeated call for the same view from handling each
        // result twice.
        etaViewModel.isEtaSharedLiveData.removeObservers(viewLifecycleOwner)
        etaViewModel.isEtaSharedLiveData.observe(viewLifecycleOwner, { isEtaShared ->
            CoreUIUtils.hideProgressDialog()
            if (isEtaShared) {
                navigateToNextScreen()
            } else {
                showApiErrorAlertDialog()
            }
        })
    }

    /**
     * The sheet is closed first. If the container id or the activity is null, it still closes but
     * no screen replaces it.
     */
    private fun navigateToNextScreen() {
        closeBottomSheet()
        etaViewModel.fragmentContainer?.let { container ->
            activity?.supportFragmentManager?.beginTransaction()?.let {
                it.replace(
                container,
                NavHolderFragment.newInstance(etaViewModel.dugArrivalOrder, etaViewModel.selectedEta),
                tag)
                .addToBackStack("DugArrival")
                .commit()

            }

        }
    }

    override fun close() {
        closeBottomSheet()
    }

    companion object {

        private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"

        /**
         * A null response is still bundled, and onCreate swaps it for an empty DugArrivalResponse.
         */
        @JvmStatic
        fun newInstance(dugArrivalResponse: DugArrivalResponse?) =
            ChooseArrivalTimeBottomFragment().apply {
                arguments = bundleOf(
                    ARG_DUG_ARRIVAL_OBJECT to dugArrivalResponse
                )
            }
    }
}
