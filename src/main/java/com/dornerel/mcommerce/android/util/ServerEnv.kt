package com.dornerel.mcommerce.android.util

import com.dornerel.core.component.featureFlags.utils.FeatureFlagEnv

/**
 * The server environments and each service's base urls under them. LOCAL's services all live under the
 * url that Settings.setLocalServerUrl (or the system property shop.backend.url) gives: the backend
 * stand-in on this machine. PROD's hosts are not part of this checkout, so its urls have no host and no
 * request is made under it.
 */
enum class ServerEnv {
    PROD, LOCAL;

    private val root: String
        get() = if (this == LOCAL) Settings.getLocalServerUrl() else ""

    val featureFlagEnv: FeatureFlagEnv
        get() = FeatureFlagEnv("$root/featureflags/v1/flags", "<FEATURE_FLAG_API_KEY>")

    /** Sign-in and password services. */
    val pennzoilEnv: HostEnv
        get() = HostEnv("$root/authn", listOf("x-client-id" to "shop-android"))

    /** Content and recommendations. */
    val aemEnv: AemEnv
        get() = AemEnv("$root/xapi", "shop", "<AEM_API_KEY>", "$root/aem/mbox/list")

    /** Order summary. */
    val oscoEnv: UrlEnv
        get() = UrlEnv("$root/osco", listOf("Ocp-Apim-Subscription-Key" to "<OSCO_API_KEY>"))

    /** Cart, checkout, slots and orders; the payment pages take the format arguments their callers give. */
    val eRumsEnv: ErumsEnv
        get() = ErumsEnv(
            "$root/erums",
            "$root/payment/%s?prand=%s&guid=%s&token=%s",
            "$root/payment/v2/%s?prand=%s&guid=%s%s&source=%s&token=%s"
        )

    /** Order status. */
    val ossEnv: UrlEnv
        get() = UrlEnv("$root/oss", listOf())

    /** Remote configuration. */
    val nimbusEnv: UrlEnv
        get() = UrlEnv("$root/nimbus", listOf())

    /** Order fulfilment (drive-up arrival). */
    val oslmEnv: UrlEnv
        get() = UrlEnv("$root/oslm", listOf("Ocp-Apim-Subscription-Key" to "<OSLM_API_KEY>"))

    /** Pharmacy: vaccines, appointments, locations, geocoding, content. */
    val pharmacyEnv: UrlEnv
        get() = UrlEnv("$root/pharmacy", listOf())

    /** Profile. */
    val ucaEnv: UrlEnv
        get() = UrlEnv("$root/uca", listOf())

    data class HostEnv(val hostUrl: String, val headers: List<Pair<String, String>>)

    data class UrlEnv(val url: String, val headers: List<Pair<String, String>>)

    data class AemEnv(val xapiBaseUrl: String, val host: String, val subscriptionKey: String, val mBoxFullUrl: String)

    data class ErumsEnv(val baseUrl: String, val paymentUrl: String, val paymentV2Url: String)
}
