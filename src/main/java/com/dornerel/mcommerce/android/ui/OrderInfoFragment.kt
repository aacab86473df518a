/*
 * Lists bookable days and their slots and reserves the slot that is tapped. onCreateView sets the
 * view model's order type and, in the edit flow, the order and store ids, then fetches the
 * availability forecast. Each answer rebuilds the day rows, a day tap rebuilds the slot rows, and
 * a slot tap reserves that slot and pops this screen on success.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.OrderInfoLayoutBinding
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel

/**
 * Slot choice ("prebook" from home, or an order's edit): the days that have slots for the order's fulfilment type;
 * a day lists its slots, and a slot is reserved for the cart, or in edit mode for the order (edit arguments).
 */
class OrderInfoFragment : Fragment() {

    lateinit var viewModel: OrderInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When DataBindingUtil yields no binding, the layout is inflated directly.
        val root = DataBindingUtil.inflate<OrderInfoLayoutBinding>(inflater, R.layout.order_info_layout, container, false)?.root
            ?: inflater.inflate(R.layout.order_info_layout, container, false)
        viewModel = ViewModelProvider(this, OrderInfoViewModel.Factory(OrderRepository())).get(OrderInfoViewModel::class.java)
        // Type 6, which the selection screen saves for a pickup, sets orderType 2 before the
        // forecast is fetched.
        if (DeliveryTypePreferences(requireContext()).selectedDeliveryPreferenceType == 6) viewModel.orderType = 2
        val args = arguments
        // Only the flow set by the order history's edit fills the edit ids; prebook leaves them as
        // the view model has them.
        if (args?.getString("FLOW_ARG") == "editorderreservetime") {
            viewModel.editOrderId = args.getString("CHECKOUT_DETAILS_ORDER_ID")
            viewModel.editStoreId = args.getString("CHECKOUT_DETAILS_STORE_ID")
        }
        val days = root.findViewById<LinearLayout>(R.id.available_days)!!
        val slots = root.findViewById<LinearLayout>(R.id.available_slots)!!
        val message = root.findViewById<TextView>(R.id.slot_message)!!
        val loading = root.findViewById<View>(R.id.time_loading)!!
        val pad = resources.getDimensionPixelSize(R.dimen.padding_8)
        fun row(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
            this.text = text
            setPadding(pad, pad, pad, pad)
            setOnClickListener { onClick() }
        }
        // On failure the service's message goes to slot_message and the screen stays open.
        fun reserve(slotId: String) = viewModel.reserveSlot(slotId).observe(viewLifecycleOwner) {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                (requireActivity() as MainActivity).showModiyOrderView(viewModel.repository.isInModifyOrderMode())
                // Success pops the top back-stack entry, which in the edit flow is this screen
                // over the order list.
                parentFragmentManager.popBackStack()
            } else message.text = it.message
        }
        loading.visibility = View.VISIBLE
        viewModel.fetchAvailabilityForecast().observe(viewLifecycleOwner) {
            // The loading view shows before the fetch, and afterwards it follows timeLoading on
            // every answer.
            loading.visibility = if (viewModel.timeLoading) View.VISIBLE else View.GONE
            // Clearing first keeps repeated answers from stacking duplicate day rows.
            days.removeAllViews()
            viewModel.availableDays.forEach { day ->
                days.addView(row(day) {
                    // Choosing a day replaces the slot list; a day missing from slotsByDay gives
                    // an empty list.
                    slots.removeAllViews()
                    viewModel.slotsByDay[day].orEmpty().forEach { slot ->
                        slots.addView(row(SlotsParser.getDateTime(slot.startTime, slot.endTime, null)) { reserve(slot.slotId ?: "") })
                    }
                })
            }
        }
        return root
    }
}
