/*
 * Builds the navigation action from the notify-store screen to the confirmation code screen. It
 * packs the order under "dugArrivalObject", the key ArrivalConfirmationCodeFragmentArgs.fromBundle
 * reads.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

/**
 * Not instantiable; callers go through the companion factory.
 */
class NotifyStoreFragmentDirections private constructor() {
    private data class ActionNotifyStoreFragmentToArrivalConfirmationCodeFragment(
        val dugArrivalObject: DugArrivalResponse
    ) : NavDirections {
        /**
         * NavController looks this action id up among the current destination's actions.
         */
        override fun getActionId(): Int = R.id.action_notifyStoreFragment_to_arrivalConfirmationCodeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelable("dugArrivalObject", this.dugArrivalObject)
            return result
        }
    }

    companion object {
        fun actionNotifyStoreFragmentToArrivalConfirmationCodeFragment(dugArrivalObject: DugArrivalResponse): NavDirections =
            ActionNotifyStoreFragmentToArrivalConfirmationCodeFragment(dugArrivalObject)
    }
}
