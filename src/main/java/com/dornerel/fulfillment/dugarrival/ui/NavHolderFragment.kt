/*
 * Builds the arrival flow's navigation host at runtime and picks its first screen from the order
 * passed to newInstance. onViewCreated adds a NavHostFragment to the child fragment manager and
 * inflates the nav graph. It then sets the start destination from customerArrivalStatus and hands
 * the order and the selected ETA to the graph as start arguments.
 */
package com.dornerel.fulfillment.dugarrival.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

/**
 * Hosts the arrival flow's navigation graph, started at the step the order's arrival status has
 * reached; with no order it shows the pickup error.
 */
class NavHolderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dug_arrival_nav_holder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation, the child fragment manager restores the host with its graph and back
        // stack, so building a new one here would replace that restored state.
        if (savedInstanceState != null) return
        val host = NavHostFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.dugArrivalNavHost, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        val order: DugArrivalResponse? = arguments?.getParcelable(ARG_DUG_ARRIVAL_OBJECT)
        val graph = host.navController.navInflater.inflate(R.xml.dug_arrival_nav_graph)
        // Statuses are checked in order. For example, a STORE_NOTIFIED order starts at
        // arrivalConfirmationCodeFragment, and any status not listed, including null, starts at
        // onTheWayFragment.
        graph.startDestination = when {
            order == null -> R.id.dugPickupErrorFragment
            order.customerArrivalStatus == ArrivalStatus.COMPLETE -> R.id.dugPickupFinishedFragment
            order.customerArrivalStatus == ArrivalStatus.STORE_NOTIFIED -> R.id.arrivalConfirmationCodeFragment
            order.customerArrivalStatus == ArrivalStatus.ARRIVED -> R.id.notifyStoreFragment
            else -> R.id.onTheWayFragment
        }
        // A null order is replaced by an empty DugArrivalResponse and a missing ETA by an empty
        // string, so destinations always receive both arguments.
        host.navController.setGraph(
            graph,
            bundleOf(
                ARG_DUG_ARRIVAL_OBJECT to (order ?: DugArrivalResponse()),
                ARG_DUG_SELECTED_ETA to arguments?.getString(ARG_DUG_SELECTED_ETA).orEmpty()
            )
        )
    }

    companion object {
        private const val ARG_DUG_ARRIVAL_OBJECT = "dugArrivalObject"
        private const val ARG_DUG_SELECTED_ETA = "dugSelectedEta"

        /**
         * Both values may be null; onViewCreated supplies the defaults for them.
         */
        @JvmStatic
        fun newInstance(dugArrivalOrder: DugArrivalResponse?, dugSelectedEta: String?) =
            NavHolderFragment().apply {
                arguments = bundleOf(
                    ARG_DUG_ARRIVAL_OBJECT to dugArrivalOrder,
                    ARG_DUG_SELECTED_ETA to dugSelectedEta
                )
            }
    }
}
