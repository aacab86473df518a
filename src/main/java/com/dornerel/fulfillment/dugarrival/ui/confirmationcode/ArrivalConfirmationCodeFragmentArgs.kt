/*
 * Converts the confirmation code screen's single required argument to and from a Bundle. The
 * argument is a Parcelable DugArrivalResponse stored under the key "dugArrivalObject", and
 * toBundle and fromBundle use that same key.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

data class ArrivalConfirmationCodeFragmentArgs(
    val dugArrivalObject: DugArrivalResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("dugArrivalObject", this.dugArrivalObject)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArrivalConfirmationCodeFragmentArgs {
            // The class loader lets the Bundle unmarshal the app's own Parcelable class.
            bundle.setClassLoader(ArrivalConfirmationCodeFragmentArgs::class.java.classLoader)
            // A missing or null entry throws rather than building args with no order.
            val __dugArrivalObject: DugArrivalResponse = bundle.getParcelable("dugArrivalObject")
                ?: throw IllegalArgumentException("Argument \"dugArrivalObject\" is marked as non-null but was passed a null value.")
            return ArrivalConfirmationCodeFragmentArgs(__dugArrivalObject)
        }
    }
}
