package com.dornerel.mcommerce.android.util

import android.app.Application
import com.appsflyer.AppsFlyerLib

/** Install attribution: starts the SDK and keeps the conversion keys of the link that opened the app. */
class AppsFlyerWrapper private constructor() {
    private val deepLinkMap = mutableMapOf<String, String>()

    fun init(application: Application) {
        AppsFlyerLib.getInstance().start(application, "<APPSFLYER_DEV_KEY>")
    }

    fun captureConversionKeys(keys: Map<String, String>) {
        deepLinkMap.putAll(keys)
    }

    fun resetDeepLinkMap() {
        deepLinkMap.clear()
    }

    companion object {
        private val instance = AppsFlyerWrapper()

        @JvmStatic
        fun getInstance() = instance
    }
}
