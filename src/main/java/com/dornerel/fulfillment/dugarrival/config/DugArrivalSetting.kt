package com.dornerel.fulfillment.dugarrival.config

import android.os.Parcel
import android.os.Parcelable

/**
 * What the host app hands the arrival flow: the order's ids, how to start, where to show the
 * screens (fragmentContainer, a view id of the host activity), the minutes between offered arrival
 * times and the minutes the customer waits before calling the store.
 */
data class DugArrivalSetting(
    var fulfillmentOrderId: String? = null,
    var orderId: String? = null,
    var storeId: String? = null,
    var shopErrorDirectly: Boolean? = null,
    var canShowError: Boolean? = null,
    var phase: DugArrivalPhase? = DugArrivalPhase.PHASE_1,
    var currentFragmentTag: String? = null,
    var fragmentContainer: Int? = null,
    var etaTimeInterval: Int? = null,
    var customerArrivedWaitTime: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?,
        parcel.readString()?.let { DugArrivalPhase.valueOf(it) },
        parcel.readString(),
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fulfillmentOrderId)
        parcel.writeString(orderId)
        parcel.writeString(storeId)
        parcel.writeValue(shopErrorDirectly)
        parcel.writeValue(canShowError)
        parcel.writeString(phase?.name)
        parcel.writeString(currentFragmentTag)
        parcel.writeValue(fragmentContainer)
        parcel.writeValue(etaTimeInterval)
        parcel.writeValue(customerArrivedWaitTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DugArrivalSetting> {
        override fun createFromParcel(parcel: Parcel): DugArrivalSetting = DugArrivalSetting(parcel)

        override fun newArray(size: Int): Array<DugArrivalSetting?> = arrayOfNulls(size)
    }
}
