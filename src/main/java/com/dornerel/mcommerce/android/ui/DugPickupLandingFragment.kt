/*
 * Fills the pickup order's landing sheet. It builds a DugPickupViewModel through its factory and
 * hands it the order from the arguments, when one is there. It seeds the arrival hour and minute
 * lists from the device's current time. It then writes the store address, the phone and both
 * lists, joined by spaces, into text views. The values are set once, when the view is created.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.DugPickupLandingFragmentBinding
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel
import java.util.Calendar

/** The pickup order's landing sheet ("order_object"): the store, its phone and the arrival time choices. */
class DugPickupLandingFragment : Fragment() {

    lateinit var viewModel: DugPickupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the binding comes back null, the same layout is inflated without binding.
        val root = DataBindingUtil.inflate<DugPickupLandingFragmentBinding>(inflater, R.layout.dug_pickup_landing_fragment, container, false)?.root
            ?: inflater.inflate(R.layout.dug_pickup_landing_fragment, container, false)
        viewModel = ViewModelProvider(this, DugPickupViewModel.Factory(requireContext(), AEMSupportPreferences(requireContext())))
            .get(DugPickupViewModel::class.java)
        (arguments?.getSerializable("order_object") as? OrderDetails)?.let { viewModel.setOrderDetails(it) }
        val now = Calendar.getInstance()
        // Calendar.HOUR runs 0 to 11, so 0 is shown as 12. For example, 12:07 AM gives HOUR 0, and
        // the hour passed is 12. At 3:47 PM the call gets 3, the rounded value of 47, and "PM".
        val hour = now.get(Calendar.HOUR)
        viewModel.addHrToList(if (hour == 0) 12 else hour, viewModel.getNear10Minute(now.get(Calendar.MINUTE)), if (now.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM")
        viewModel.updateMinuteList(now.get(Calendar.MINUTE), true)
        root.findViewById<TextView>(R.id.store_address)!!.text = viewModel.storeAddress
        root.findViewById<TextView>(R.id.store_phone)!!.text = viewModel.storePhoneNumber
        // The lists are read only after addHrToList and updateMinuteList have filled them.
        root.findViewById<TextView>(R.id.arrival_hours)!!.text = viewModel.hourList.joinToString(" ")
        root.findViewById<TextView>(R.id.arrival_minutes)!!.text = viewModel.minuteList.joinToString(" ")
        return root
    }
}
