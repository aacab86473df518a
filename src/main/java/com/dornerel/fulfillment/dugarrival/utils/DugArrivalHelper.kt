/*
 * Starts the arrival flow: the repository is initialized from the module config, then the flow
 * either opens the nav graph at once or fetches order details on the IO dispatcher. The fetched
 * result is routed by phase and status to an entry-point dialog, the nav graph or an error dialog.
 * All branches read the shared DugArrivalRepository.settings, so initialize must run before
 * anything else. The error dialog's retry starts the fetch again.
 */
package com.dornerel.fulfillment.dugarrival.utils

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

const val OSLM_NW_CONFIG = "oslm_network_config"

fun startDugArrivalFlow(
    activity: FragmentActivity,
    moduleConfig: ModuleConfig<Parcelable, DugArrivalSetting, Any>
) {
    DugArrivalRepository.initialize(moduleConfig)
    // With shopErrorDirectly true, no fetch happens and the nav graph opens with a null response.
    // Null settings count as false.
    if (DugArrivalRepository.settings?.shopErrorDirectly == true) {
        navigateToNavGraph(activity, null)
    } else {
        invokeGetOrderDetailsApi(activity)
    }
}

private fun invokeGetOrderDetailsApi(activity: FragmentActivity) {
    // Each emitted wrapper goes to phase 1 handling. A null phase or any other phase drops the
    // emission.
    activity.lifecycleScope.launch(Dispatchers.IO) {
        DugArrivalRepository
            .getOrderDetails()
            .collect { dataWrapper ->
                DugArrivalRepository.settings?.phase?.let { phase ->
                    when (phase) {
                        DugArrivalPhase.PHASE_1 -> startDugArrivalPhase1(activity, dataWrapper = dataWrapper)
                        else -> {
                        }
                    }
                }
            }
    }
}

private fun startDugArrivalPhase1(
    activity: FragmentActivity,
    dataWrapper: DataWrapper<DugArrivalResponse>
) {
    // A wrapper with null data is ignored entirely, so a failed status with no data shows no error
    // dialog.
    dataWrapper.data?.let { data ->
        when (dataWrapper.status) {
            DataWrapper.STATUS.SUCCESS -> {
                // A null arrival status is treated like READY and opens the entry-point dialog.
                if (data.customerArrivalStatus == ArrivalStatus.READY
                    || data.customerArrivalStatus == null
                ) {
                    navigateToDugArrivalEntryPoint(activity, data)
                } else if (DugArrivalRepository.settings?.canShowError != false) {
                    navigateToNavGraph(activity, data)
                }
            }

            else -> {
                showApiErrorAlertDialog(activity)
            }
        }
    }
}

private fun navigateToDugArrivalEntryPoint(activity: FragmentActivity, response: DugArrivalResponse?) {
    // launchWhenStarted runs on the main thread once the activity is at least started. This
    // matters because the caller may be the IO collector.
    activity.lifecycleScope.launchWhenStarted {
        val entryPointDialogFragment = EntryPointDialogFragment.newInstance(response)
        entryPointDialogFragment.show(
            activity.supportFragmentManager,
            DugArrivalRepository.settings?.currentFragmentTag
        )
    }
}

private fun navigateToNavGraph(activity: FragmentActivity, response: DugArrivalResponse?) {
    activity.lifecycleScope.launchWhenStarted {
        // Without a container id, nothing is shown.
        DugArrivalRepository.settings?.fragmentContainer?.let {
            activity.supportFragmentManager.beginTransaction().apply {
                replace(
                    it,
                    NavHolderFragment.newInstance(response, response?.eta),
                    "DugArrival"
                )
                // Adding to the back stack lets back navigation pop the nav holder.
                addToBackStack("DugArrival")
                commit()
            }
        }
    }
}

private fun showApiErrorAlertDialog(activity: FragmentActivity) {
    // The Main dispatcher is needed because this is reached from the IO collector.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        CoreUIUtils.showAlertDialog(
            activity,
            activity.getString(R.string.dug_arrival_common_error_title),
            activity.getString(R.string.dug_arrival_common_error_message),
            activity.getString(android.R.string.ok),
            activity.getString(R.string.try_again),
            object : AlertDialogClickListener {
                // The negative button carries the try-again label. It launches a fresh fetch and
                // collector.
                override fun onClickNegativeButton() {
                    invokeGetOrderDetailsApi(activity)
                }
            }
        )
    }
}
