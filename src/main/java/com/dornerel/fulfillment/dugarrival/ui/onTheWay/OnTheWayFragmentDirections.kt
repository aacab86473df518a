/*
 * Builds the action from the on-the-way screen to the notify-store screen. Only the order is
 * passed on, under the "dugArrivalObject" key NotifyStoreFragmentArgs reads, so the selected time
 * string goes no further.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

class OnTheWayFragmentDirections private constructor() {
    private data class ActionOnTheWayFragmentToNotifyStoreFragment(
        val dugArrivalObject: DugArrivalResponse
    ) : NavDirections {
        /**
         * Resolved by NavController against the current destination's actions.
         */
        override fun getActionId(): Int = R.id.action_onTheWayFragment_to_notifyStoreFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelable("dugArrivalObject", this.dugArrivalObject)
            return result
        }
    }

    companion object {
        fun actionOnTheWayFragmentToNotifyStoreFragment(dugArrivalObject: DugArrivalResponse): NavDirections =
            ActionOnTheWayFragmentToNotifyStoreFragment(dugArrivalObject)
    }
}
