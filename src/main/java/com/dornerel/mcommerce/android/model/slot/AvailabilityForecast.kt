/*
 * Gson model of a slot availability response, where each availableSlots entry maps string keys to
 * Slot objects, alongside pickup store flags.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.PickUpFeature

data class AvailabilityForecast(
        @SerializedName("availableSlots") val availableSlots: List<Map<String, Slot>>? = null,
        @SerializedName("isPickupStore") val isPickupStore: Boolean? = null,
        @SerializedName("pickupFeature") val pickupFeature: PickUpFeature? = null)
