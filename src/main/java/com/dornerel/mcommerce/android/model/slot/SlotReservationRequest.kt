/*
 * Gson request body for reserving a slot, naming the cart, order, store, slot, delivery type and
 * version number as nullable strings.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, properties left null are left out of the serialized JSON.
 */
data class SlotReservationRequest(
        @SerializedName("cartId") val cartId: String? = null,
        @SerializedName("deliveryType") val deliveryType: String? = null,
        @SerializedName("orderId") val orderId: String? = null,
        @SerializedName("slotId") val slotId: String? = null,
        @SerializedName("storeId") val storeId: String? = null,
        @SerializedName("versionNumber") val versionNumber: String? = null)
