package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.OrderHistoryAdapter
import com.dornerel.mcommerce.android.databinding.OrderHistoryLayoutBinding
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel

/** Lists current and past orders; a pending order's cancel goes through the view model, then the list reloads. */
class OrderHistoryFragment : Fragment() {

    lateinit var viewModel: OrderHistoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<OrderHistoryLayoutBinding>(inflater, R.layout.order_history_layout, container, false)!!.root
        viewModel = ViewModelProvider(this, OrderHistoryViewModel.Factory(OrderRepository())).get(OrderHistoryViewModel::class.java)
        val adapter = OrderHistoryAdapter()
        adapter.mEditClickListener = object : OrderHistoryAdapter.OnEditClickListener {
            override fun onEditClicked(view: View, order: OrderDetails) {}
            override fun onCancelClicked(view: View, order: OrderDetails) = viewModel.cancelOrder(order.orderId)
            override fun onChatBotClicked() {}
        }
        root.findViewById<RecyclerView>(R.id.order_history_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.ordersLiveData.observe(viewLifecycleOwner) {
            adapter.setData(viewModel.orders)
            viewModel.notifyOrders()
        }
        viewModel.cancelOrderLiveData.observe(viewLifecycleOwner) { viewModel.syncOrderHistory() }
        viewModel.syncOrderHistory()
        return root
    }
}
