/*
 * DugArrivalResponse carries the order-detail fields that Gson fills from the JSON keys in its
 * SerializedName annotations, and it is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order. Nullable enums, the Int
 * and the nested objects are preceded by a 1 or 0 presence flag, while strings are written
 * directly. The CREATOR companion rebuilds an instance through the Parcel constructor.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Dug Arrival Response Model
 *
 * Used in Order details api to get the dug arrival related details
 *
 */
data class DugArrivalResponse constructor(
    @SerializedName(value = "customerArrivalStatus")
    val customerArrivalStatus: ArrivalStatus? = null,
    @SerializedName(value = "dugExperience")
    val dugExperience: DugExperience? = null,
    @SerializedName(value = "extrnl_service_uuid1")
    val externalServiceUuid1: String? = null,
    @SerializedName(value = "extrnl_service_uuid2")
    val externalServiceUuid2: String? = null,
    @SerializedName(value = "extrnl_user_id")
    val externalUserId: Int? = null,
    @SerializedName(value = "orderDetails")
    val orderDetails: OrderDetails? = null,
    @SerializedName(value = "storeDetails")
    val storeDetails: StoreDetails? = null,
    @SerializedName(value = "eta")
    val eta: String? = null
) : Parcelable {

    // Nullable values are preceded by a 1/0 presence flag, matching writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ArrivalStatus.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) DugExperience.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) OrderDetails.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) StoreDetails.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    /**
     * Adding or reordering a field needs the same change in the Parcel constructor, or every later
     * read is shifted. Enums are written by name and read back with valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customerArrivalStatus?.let { parcel.writeInt(1); parcel.writeString(it.name) }
            ?: parcel.writeInt(0)
        dugExperience?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(externalServiceUuid1)
        parcel.writeString(externalServiceUuid2)
        // The flag keeps null apart from a real zero: an id of 0 writes 1, then 0.
        externalUserId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Nested objects write their own fields inline, and their CREATOR reads them back after
        // the flag.
        orderDetails?.let { parcel.writeInt(1);it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        storeDetails?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(eta)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this companion under the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DugArrivalResponse> {
        override fun createFromParcel(parcel: Parcel): DugArrivalResponse {
            return DugArrivalResponse(parcel)
        }

        override fun newArray(size: Int): Array<DugArrivalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
