/*
 * Timing settings for the DUG arrival flow, read by Gson from JSON keys that carry no unit; the
 * property names add the unit, and each value defaults to a companion constant.
 */
package com.dornerel.mcommerce.android.model.fulfilment

import com.google.gson.annotations.SerializedName

data class DugArrivalModel(
    @SerializedName("etaTimeInterval")
    val etaTimeIntervalInMinutes: Int? = DEFAULT_VALUE_ETA_TIME_INTERVAL,
    @SerializedName("customerArrivedWaitTime")
    val customerArrivedWaitTimeInMinutes: Int? = DEFAULT_VALUE_CUSTOMER_ARRIVED_WAIT_TIME,
    @SerializedName("apiCallFrequency")
    val apiCallFrequencyInSeconds: Int? = DEFAULT_VALUE_API_CALL_FREQUENCY
) {
    companion object {
        const val DEFAULT_VALUE_ETA_TIME_INTERVAL = 10 // Minutes
        const val DEFAULT_VALUE_CUSTOMER_ARRIVED_WAIT_TIME = 7 // Minutes
        /**
         * Seconds, unlike the two minute values above.
         */
        const val DEFAULT_VALUE_API_CALL_FREQUENCY = 120 // Seconds
    }
}
