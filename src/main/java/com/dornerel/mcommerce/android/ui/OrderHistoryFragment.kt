/*
 * Three observers drive the screen. ordersLiveData refills the adapter, and cancelOrderLiveData
 * either reloads the list or reports a failure. The reschedule details fetched in editOrder decide
 * whether OrderInfoFragment opens in its edit flow. All three are tied to the view lifecycle, so
 * they stop when the view is destroyed.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.OrderHistoryAdapter
import com.dornerel.mcommerce.android.databinding.OrderHistoryLayoutBinding
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel

/**
 * Lists current and past orders; a pending order's cancel goes through the view model, then the list reloads (a
 * refused cancel shows the service's message); its edit opens the slot screen for the order.
 */
class OrderHistoryFragment : Fragment() {

    /**
     * Set in onCreateView before any listener or observer that uses it can run.
     */
    lateinit var viewModel: OrderHistoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<OrderHistoryLayoutBinding>(inflater, R.layout.order_history_layout, container, false)!!.root
        viewModel = ViewModelProvider(this, OrderHistoryViewModel.Factory(OrderRepository())).get(OrderHistoryViewModel::class.java)
        val adapter = OrderHistoryAdapter()
        adapter.mEditClickListener = object : OrderHistoryAdapter.OnEditClickListener {
            override fun onEditClicked(view: View, order: OrderDetails) = editOrder(order)
            override fun onCancelClicked(view: View, order: OrderDetails) = viewModel.cancelOrder(order.orderId)
            override fun onChatBotClicked() {}
        }
        root.findViewById<RecyclerView>(R.id.order_history_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.ordersLiveData.observe(viewLifecycleOwner) {
            // The emitted value is not used: the adapter takes viewModel.orders, and notifyOrders
            // runs after that data is set.
            adapter.setData(viewModel.orders)
            viewModel.notifyOrders()
        }
        viewModel.cancelOrderLiveData.observe(viewLifecycleOwner) {
            // On success the history is fetched again, so the list is rebuilt from a fresh load;
            // on failure the message goes to a dialog and the list is kept.
            if (it.status == DataWrapper.STATUS.SUCCESS) viewModel.syncOrderHistory() else showError(it.message)
        }
        // The first load starts only after both observers are attached.
        viewModel.syncOrderHistory()
        return root
    }

    /** Edit mode for the order, then, once its reschedule info allows it, the slot screen with the edit arguments. */
    private fun editOrder(order: OrderDetails) {
        // The host activity must be MainActivity; the cast throws otherwise.
        val activity = requireActivity() as MainActivity
        // Edit mode and the modify-order view are set before the reschedule details arrive.
        viewModel.enterEditOrderMode(viewModel.getOrderObjectFromERumsOrder(order))
        activity.showModiyOrderView(true)
        // Missing ids go to the fetch as empty strings.
        activity.viewModel.fetchReScheduleOrderDetails(order.orderId ?: "", order.storeId ?: "").observe(viewLifecycleOwner) {
            val info = it.data
            // Only an editable value of exactly true opens the slot screen; null details, a null
            // editable or false all show the refusal dialog.
            if (info?.editable != true) return@observe showError(getString(R.string.orders_edit_refused))
            val slotScreen = OrderInfoFragment()
            slotScreen.arguments = Bundle().apply {
                // OrderInfoFragment checks this flag to copy the order and store ids into its edit
                // fields.
                putString("FLOW_ARG", "editorderreservetime")
                putString("CHECKOUT_DETAILS_STORE_ID", info.storeId)
                putString("CHECKOUT_DETAILS_ORDER_ID", info.orderId)
                putString("CHECKOUT_DETAILS_SLOT_ID", info.slotId)
            }
            // Adding to the back stack is what lets the slot screen's popBackStack after a
            // reservation return to this list.
            activity.fm.beginTransaction().replace(R.id.fragment_container, slotScreen, "myorderEditDateTime")
                .addToBackStack("myorderEditDateTime").commit()
        }
    }

    private fun showError(message: String?) {
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
