package com.dornerel.mcommerce.android.util

import android.net.Uri
import com.dornerel.android.network.utils.DomainEngine

/** The domains under domain protection, by key. */
enum class DomainApi {
    BANNER;

    companion object {
        /** BANNER: the host of the current server environment's services. */
        @JvmStatic
        fun getDomainMap(): Map<String, String> =
            mapOf(BANNER.name to (Uri.parse(Settings.getServerEnv().eRumsEnv.baseUrl).host ?: ""))
    }
}

/** Whether requests to url go through domain protection under key. */
fun enableDomainProtection(key: String, url: String): Boolean = DomainEngine.isProtected(key, url)
