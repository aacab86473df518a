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
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel

/** Slot choice ("prebook" from home): the days that have slots for the order's fulfilment type. */
class OrderInfoFragment : Fragment() {

    lateinit var viewModel: OrderInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<OrderInfoLayoutBinding>(inflater, R.layout.order_info_layout, container, false)?.root
            ?: inflater.inflate(R.layout.order_info_layout, container, false)
        viewModel = ViewModelProvider(this, OrderInfoViewModel.Factory(OrderRepository())).get(OrderInfoViewModel::class.java)
        if (DeliveryTypePreferences(requireContext()).selectedDeliveryPreferenceType == 6) viewModel.orderType = 2
        val days = root.findViewById<LinearLayout>(R.id.available_days)!!
        val loading = root.findViewById<View>(R.id.time_loading)!!
        loading.visibility = View.VISIBLE
        viewModel.fetchAvailabilityForecast().observe(viewLifecycleOwner) {
            loading.visibility = if (viewModel.timeLoading) View.VISIBLE else View.GONE
            days.removeAllViews()
            viewModel.availableDays.forEach { day -> days.addView(TextView(requireContext()).apply { text = day }) }
        }
        return root
    }
}
