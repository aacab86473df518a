/*
 * Carries a module's configuration across a Parcel: a list of named network settings, an optional
 * Parcelable payload, an optional callback object and a logging flag. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: list, payload class name, payload,
 * callback class name, callback, logging int. Each optional value is preceded by its class name,
 * or the EMPTY marker when it is null, so the reader knows whether a value follows and which class
 * loader to use.
 */
package com.dornerel.core.component.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * A data class that saves module-specific configuration as @moduleData
 *
 * */
data class ModuleConfig<T : Parcelable, V : Parcelable, W>(
    var networkConfigs: MutableList<Pair<String, NetworkConfig<T>>?>? = null,
    var moduleData: V? = null,
    var callbackListener: W? = null,
    var logging: Boolean = false
) : Parcelable {

    /**
     * A companion object cannot use the class's own type parameters, so this creator works with
     * Parcelable, Parcelable and Any, and callers get those types back.
     */
    companion object CREATOR : Parcelable.Creator<ModuleConfig<Parcelable, Parcelable, Any>> {
        /**
         * Written in place of a class name when the payload or callback is null.
         */
        private const val EMPTY = "empty"

        override fun createFromParcel(parcel: Parcel): ModuleConfig<Parcelable, Parcelable, Any> {
            return ModuleConfig(parcel)
        }

        override fun newArray(size: Int): Array<ModuleConfig<Parcelable, Parcelable, Any>?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; skipping or reordering a read misaligns
     * every later field.
     */
    constructor(source: Parcel) : this() {
        // The list is created here and filled in place, so networkConfigs is never null after
        // unparceling.
        networkConfigs = mutableListOf<Pair<String, NetworkConfig<T>>?>().also {
            source.readList(it, Pair::class.java.classLoader)
        }
        val className: String? = source.readString()
        // A payload follows only when a real class name was written; with EMPTY nothing follows,
        // so no read is made.
        if (className != null && className != EMPTY) {
            // The named class is loaded only to get its class loader for the payload read.
            val clazzT = Class.forName(className)
            moduleData =
                source.readParcelable(clazzT.classLoader) as V?
        } else {
            moduleData = null
        }
        val callbackClassName: String? = source.readString()
        if (callbackClassName != null && callbackClassName != EMPTY) {
            val callbackClass = Class.forName(callbackClassName)
            callbackListener = source.readValue(callbackClass.classLoader) as W
        } else {
            callbackListener = null
        }
        // Only 1 reads as true, matching the 1 or 0 that writeToParcel writes.
        logging = source.readInt() == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(networkConfigs)
        val moduleClassName = moduleData?.javaClass?.name
        dest.writeString(moduleClassName ?: EMPTY)
        // Writes the payload only when a class name was written, matching the reader's check.
        if (moduleClassName != null) dest.writeParcelable(moduleData, flags)

        // Casting to Any? allows javaClass on the unbounded type W.
        val callbackClassName = (callbackListener as Any?)?.javaClass?.name

        dest.writeString(callbackClassName ?: EMPTY)
        if (callbackClassName != null) dest.writeValue(callbackListener)

        dest.writeInt(if (logging) 1 else 0)
    }
}
