package com.dornerel.mcommerce.android.util

import android.util.Log
import com.dornerel.mcommerce.android.BuildConfig

/** The app's log: verbose lines show in debug builds, or always when display is set. */
object LogAdapter {
    @JvmStatic
    @JvmOverloads
    fun verbose(tag: String, info: String, display: Boolean = false) {
        if (display || BuildConfig.DEBUG) Log.v(tag, info)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
