package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.R

object BannerUtils {
    /** Whether a banner (host name) is the app's own; null is not. */
    @JvmStatic
    fun isSameBanner(banner: String?): Boolean =
        banner != null && banner.equals(Settings.GetSingltone().appBanner.hostName, ignoreCase = true)

    /** The logo shown for a store of the banner. */
    @JvmStatic
    fun getBannerImage(banner: String?): Int = R.drawable.logo_w_color_banner
}
