/*
 * Carries pharmacy screen settings (login state, previous analytics page, channel and location
 * search data) between Android components as a Parcelable. writeToParcel and the parcel
 * constructor must keep the same field order.
 */
package com.dornerel.pharmacy.config

import android.os.Parcel
import android.os.Parcelable

data class PharmacyConfig(
    val loginState: Boolean = false,
    val analyticsPreviousPage: String? = null,
    var channel: String? = null,
    var locationSearchData: String? = null
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Any non-zero byte means
     * logged in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte(if (loginState) 1 else 0)
        parcel.writeString(analyticsPreviousPage)
        parcel.writeString(channel)
        parcel.writeString(locationSearchData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PharmacyConfig> {
        override fun createFromParcel(parcel: Parcel): PharmacyConfig {
            return PharmacyConfig(parcel)
        }

        override fun newArray(size: Int): Array<PharmacyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
