/*
 * Gson model of the order status payload that the status classes read to choose icon,
 * actionability and click behaviour. Each constructor parameter has a default, so a missing key
 * leaves null or false. The JSON key isError maps to the property error.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.google.gson.annotations.SerializedName

data class OrderStatusDetails(
    @SerializedName("storeNumber")
    val storeNumber: String? = null,
    @SerializedName("urlType")
    val urlType: String? = null,
    @SerializedName("orderNumber")
    val orderNumber: String? = null,
    @SerializedName("fulfillmentOrderNumber")
    val fulfillmentOrderNumber: String? = null,
    @SerializedName("isDUGArrivalEnabled")
    val isDUGArrivalEnabled: Boolean = false,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("deliveryType")
    val deliveryType: String? = null,
    @SerializedName("serviceType")
    val serviceType: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("activeOrder")
    val activeOrder: Boolean? = null,
    @SerializedName("orderEdit")
    val orderEdit: Boolean? = null,
    @SerializedName("isError")
    val error: Boolean = false,
    @SerializedName("event")
    val event: Event? = null,
    @SerializedName("message")
    val message: List<String>? = null,
    @SerializedName("url")
    val url: String? = null
) {
    /**
     * SerializedName maps the hyphenated wire values to constants; Gson turns a value it doesn't
     * recognise into a null event rather than failing.
     */
    enum class Event {
        @SerializedName("CREATED")
        CREATED,

        @SerializedName("CREATED-AFTER-CUTOFF")
        CREATED_AFTER_CUTOFF,

        @SerializedName("DELIVERY-ON-THE-WAY")
        DELIVERY_ON_THE_WAY,

        @SerializedName("DELIVERED")
        DELIVERED,

        @SerializedName("BEHIND-SCHEDULE")
        BEHIND_SCHEDULE,

        @SerializedName("DELIVERY-MISSED")
        DELIVERY_MISSED,

        @SerializedName("PENDING-RESCHEDULE")
        PENDING_RESCHEDULE
    }
}
