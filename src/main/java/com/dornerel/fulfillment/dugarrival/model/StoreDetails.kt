/*
 * Parcels the store part of an order-details answer. StoreDetails wraps one optional Store, and
 * both types write and read their fields in one fixed order, so createFromParcel rebuilds exactly
 * what writeToParcel wrote. Gson fills them by the @SerializedName keys.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Store part of the order details answer.
 */
data class StoreDetails(
    @SerializedName("store")
    val store: Store? = null
) : Parcelable {

    /**
     * Reads the presence marker written by writeToParcel: 0 means there is no store, and any other
     * value means Store's fields follow in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Store.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 followed by the store's six strings, or just 0 when store is null.
        store?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreDetails> {
        override fun createFromParcel(parcel: Parcel): StoreDetails = StoreDetails(parcel)

        override fun newArray(size: Int): Array<StoreDetails?> = arrayOfNulls(size)
    }
}

/**
 * The pickup store: its address, phone, and last pickup hour as "HH:mm".
 */
data class Store(
    @SerializedName("lastPickupHour")
    val lastPickupHour: String? = null,
    @SerializedName("addressLine1")
    val addressLine1: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("phone")
    val phone: String? = null
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes. Adding or moving a field means changing
     * both, or values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastPickupHour)
        parcel.writeString(addressLine1)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store = Store(parcel)

        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }
}
