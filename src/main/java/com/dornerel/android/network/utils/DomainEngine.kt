package com.dornerel.android.network.utils

import android.content.Context
import java.net.URL

/**
 * Domain protection: the domains (by key) whose answers may come from the bot-protection layer.
 * When enabled, an HTML answer from a protected domain is reported as IMPROVA_NETWORK_ERROR.
 */
object DomainEngine {
    private var domains: Map<String, String> = emptyMap()
    private var enabled = false

    @JvmStatic
    fun init(context: Context, domainMap: Map<String, String>, enabled: Boolean) {
        domains = domainMap
        this.enabled = enabled
    }

    /** True when protection is on and the url's host is the domain registered under key. */
    @JvmStatic
    fun isProtected(key: String, url: String): Boolean {
        if (!enabled) return false
        val domain = domains[key]?.takeIf { it.isNotEmpty() } ?: return false
        return runCatching { URL(url).host.let { it.equals(domain, true) || it.endsWith(".$domain", true) } }.getOrDefault(false)
    }
}
