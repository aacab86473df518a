/*
 * Shows the first arrival dialog for an order passed through fragment arguments and binds both
 * itself and its view model into the layout. newInstance must be used so the order is already in
 * the arguments when onCreate copies it into the view model. The "on the way" action closes this
 * sheet and opens ChooseArrivalTimeBottomFragment with the same order.
 */
package com.dornerel.fulfillment.dugarrival.ui.entryPoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornerel.fulfillment.base.ui.BaseDialogFragment
import com.dornerel.fulfillment.databinding.FragmentDugArrivalEntryPointBinding
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment
import com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel

class EntryPointDialogFragment : BaseDialogFragment(), EntryPointClickHandler {

    private val viewModel: DugArrivalEntryPointViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the key holds null, for example after newInstance(null), an empty
            // DugArrivalResponse is stored instead. With no arguments at all, the view model keeps
            // whatever value it already had.
            viewModel.dugArrivalOrder = it.getParcelable(ARG_DUG_ARRIVAL_OBJECT) ?: DugArrivalResponse()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDugArrivalEntryPointBinding.inflate(inflater, container, false)

        binding.handler = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onTheWayClicked() {
        // The next sheet is shown through the activity's fragment manager, not this fragment's, so
        // it outlives this dismissed sheet. If the activity is gone, nothing happens and this
        // sheet also stays open.
        activity?.supportFragmentManager?.let {
            closeBottomSheet()
            // The new sheet reuses this fragment's tag.
            ChooseArrivalTimeBottomFragment.newInstance(viewModel.dugArrivalOrder).show(it, tag)
        }
    }

    override fun close() {
        closeBottomSheet()
    }

    companion object {

        private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"

        @JvmStatic
        fun newInstance(dugArrivalOrder: DugArrivalResponse?) =
             EntryPointDialogFragment().apply {
                 // A null order is still put into the bundle, and onCreate then replaces it with
                 // the empty default.
                 arguments = bundleOf(
                     ARG_DUG_ARRIVAL_OBJECT to dugArrivalOrder
                 )
             }
    }
}
