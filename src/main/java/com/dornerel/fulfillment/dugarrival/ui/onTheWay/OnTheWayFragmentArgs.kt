/*
 * Carries the on-the-way screen's two required arguments through a Bundle. These are the
 * Parcelable DugArrivalResponse under "dugArrivalObject" and the selected arrival time string
 * under "dugSelectedEta".
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

data class OnTheWayFragmentArgs(
    val dugArrivalObject: DugArrivalResponse,
    val dugSelectedEta: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("dugArrivalObject", this.dugArrivalObject)
        result.putString("dugSelectedEta", this.dugSelectedEta)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnTheWayFragmentArgs {
            // The class loader is set before any read so the Parcelable can be unmarshalled.
            bundle.setClassLoader(OnTheWayFragmentArgs::class.java.classLoader)
            val __dugArrivalObject: DugArrivalResponse = bundle.getParcelable("dugArrivalObject")
                ?: throw IllegalArgumentException("Argument \"dugArrivalObject\" is marked as non-null but was passed a null value.")
            // Each key is checked on its own: a bundle holding the order but no time string still
            // throws IllegalArgumentException.
            val __dugSelectedEta: String = bundle.getString("dugSelectedEta")
                ?: throw IllegalArgumentException("Argument \"dugSelectedEta\" is marked as non-null but was passed a null value.")
            return OnTheWayFragmentArgs(__dugArrivalObject, __dugSelectedEta)
        }
    }
}
