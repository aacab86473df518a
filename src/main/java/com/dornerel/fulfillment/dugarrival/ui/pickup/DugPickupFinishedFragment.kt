package com.dornerel.fulfillment.dugarrival.ui.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.databinding.FragmentDugPickupFinishedBinding
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler

/**
 * Shown once the order was handed over (status COMPLETE).
 */
class DugPickupFinishedFragment : BaseFragment(), DugArrivalSuccessAndErrorClickHandler {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDugPickupFinishedBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onClickBackToHome() {
        backToHome(this)
    }
}

/**
 * Leaves the arrival flow: pops the "DugArrival" entries off the host activity's back stack.
 */
internal fun backToHome(fragment: BaseFragment) {
    fragment.activity?.supportFragmentManager
        ?.popBackStack("DugArrival", FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
