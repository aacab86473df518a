/*
 * Carries the settings for one network call across a Parcel: a base URL, header pairs, an optional
 * Parcelable request body and query-parameter pairs. The Parcel constructor reads the fields in
 * the order writeToParcel writes them. The body is preceded by its class name, or the EMPTY marker
 * when it is null, which tells the reader whether a body follows and which class loader to load it
 * with.
 */
package com.dornerel.core.component.configuration

import android.os.Parcel
import android.os.Parcelable

data class NetworkConfig<T : Parcelable>(
    var baseUrl: String? = null,
    var serviceHeaders: MutableList<Pair<String, String>?>? = null,
    var requestBody: T? = null,
    var queryParams: MutableList<Pair<String, String>?>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NetworkConfig<Parcelable>> {

        /**
         * Written in place of the body's class name when requestBody is null.
         */
        private const val EMPTY = "empty"

        override fun createFromParcel(parcel: Parcel): NetworkConfig<Parcelable> {
            return NetworkConfig(parcel)
        }

        override fun newArray(size: Int): Array<NetworkConfig<Parcelable>?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The read order must match writeToParcel: URL, headers, body class name, body, query
     * parameters.
     */
    constructor(source: Parcel) : this() {
        baseUrl = source.readString()
        // The list is created here and filled in place, so serviceHeaders is never null after
        // unparceling.
        serviceHeaders = mutableListOf<Pair<String, String>?>().also {
            source.readList(it, Pair::class.java.classLoader)
        }
        val className: String? = source.readString()
        // A body follows only when a real class name was written; with EMPTY the next value is the
        // query list.
        if (className != null && className != EMPTY) {
            val clazz = Class.forName(className)
            requestBody = source.readParcelable(clazz.classLoader)
        } else {
            requestBody = null
        }
        // Also created here, so queryParams is never null after unparceling.
        queryParams = mutableListOf<Pair<String, String>?>().also {
            source.readList(it, Pair::class.java.classLoader)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeList(serviceHeaders)
        val className = requestBody?.javaClass?.name
        parcel.writeString(className ?: EMPTY)
        // Writes the body only when a class name was written, matching the reader's check.
        if (className != null) parcel.writeParcelable(requestBody, flags)
        parcel.writeList(queryParams)
    }
}
