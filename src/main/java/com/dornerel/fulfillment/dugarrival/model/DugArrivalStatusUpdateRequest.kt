package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the event status update: the event, when it happened (for ETA-SHARED: the chosen
 * arrival time), the order's ids and the event data.
 */
data class DugArrivalStatusUpdateRequest(
    @SerializedName("event")
    val event: Event,
    @SerializedName("eventTimeStamp")
    val eventTimeStamp: String?,
    @SerializedName("fulfillmentOrderId")
    val fulfillmentOrderId: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("data")
    val data: UpdateStatusData
)

data class UpdateStatusData(
    @SerializedName("event")
    val event: Event,
    @SerializedName("deliverySpot")
    val deliverySpot: String? = null,
    @SerializedName("vehicleInfo")
    val vehicleInfo: String? = null
)

data class DugArrivalStatusUpdateResponse(
    @SerializedName("hasErrors")
    val hasErrors: Boolean? = null
)
