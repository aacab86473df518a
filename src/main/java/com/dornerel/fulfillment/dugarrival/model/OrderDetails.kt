package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Order part of the order details answer; the flow reads nothing from it yet.
 */
class OrderDetails() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails = OrderDetails()

        override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
    }
}
