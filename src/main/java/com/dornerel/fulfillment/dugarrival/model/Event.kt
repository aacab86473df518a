package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

/**
 * Event
 *
 * Used in dugArrival journey to know the different events
 *
 */
enum class Event {
    /**
     * Gson reads and writes these hyphenated names, not the Kotlin constant names.
     */
    @SerializedName("ETA-SHARED")
    ETA_SHARED,

    @SerializedName("ARRIVED")
    ARRIVED,

    @SerializedName("STORE-NOTIFIED")
    STORE_NOTIFIED
}
