package com.dornerel.mcommerce.android.util

import com.dornerel.coreui.util.Banners
import com.dornerel.mcommerce.android.R

object BannerUtils {
    /** True when banner (a host name, any case) is this app's banner. */
    @JvmStatic
    fun isSameBanner(banner: String?): Boolean = banner.equals(Settings.GetSingltone().appBanner.hostName, true)

    /** The logo of the banner with that host name; the app's banner's for one not listed. */
    @JvmStatic
    fun getBannerImage(banner: String): Int =
        if ((Banners.findByBannerName(null, banner) ?: Settings.GetSingltone().appBanner) == Banners.CARRS) R.drawable.core_banner_logo_carrs else R.drawable.core_banner_logo_safeway
}
