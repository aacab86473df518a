/*
 * Shows the pickup error layout with this fragment as its handler. Back to home calls backToHome,
 * which pops the host activity's back stack down through the entry named "DugArrival", inclusive.
 */
package com.dornerel.fulfillment.dugarrival.ui.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.databinding.FragmentDugPickupErrorBinding
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler

/**
 * Shown when the flow opens with no order to pick up.
 */
class DugPickupErrorFragment : BaseFragment(), DugArrivalSuccessAndErrorClickHandler {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDugPickupErrorBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onClickBackToHome() {
        // If the fragment has no activity, nothing is popped.
        backToHome(this)
    }
}
