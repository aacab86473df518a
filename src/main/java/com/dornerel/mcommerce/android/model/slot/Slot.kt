/*
 * Gson model for a value in the availableSlots maps: a list of SlotDetails with header text, a
 * last pickup time string and separate availability for attended and unattended delivery windows.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.checkout.DisplayHeader

data class Slot(
        @SerializedName("slots") val slots: List<SlotDetails>? = null,
        @SerializedName("displayHeader") val displayHeader: DisplayHeader? = null,
        @SerializedName("displayLastPickupTime") val displayLastPickupTime: String? = null,
        @SerializedName("attendedSlotAvailability") val attendedSlotAvailability: DeliveryWindowAvailability? = null,
        @SerializedName("unattendedSlotAvailability") val unattendedSlotAvailability: DeliveryWindowAvailability? = null)
