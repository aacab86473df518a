package com.dornerel.coreui.util;

import android.content.Context;

import com.dornerel.mcommerce.android.BuildConfig;
import com.dornerel.mcommerce.android.R;

/** The store banners the app can run as, each with its host name, display name and colours. */
public enum Banners {
    SAFEWAY("safeway", R.string.core_banner_safeway, R.color.core_banner_safeway_primary, R.color.core_banner_safeway_link, R.color.core_banner_safeway_button),
    CARRS("carrs", R.string.core_banner_carrs, R.color.core_banner_carrs_primary, R.color.core_banner_carrs_link, R.color.core_banner_carrs_button);

    private final String hostName;
    private final int bannerName;
    private final int primaryColor;
    private final int linkColor;
    private final int primaryButtonColor;

    Banners(String hostName, int bannerName, int primaryColor, int linkColor, int primaryButtonColor) {
        this.hostName = hostName;
        this.bannerName = bannerName;
        this.primaryColor = primaryColor;
        this.linkColor = linkColor;
        this.primaryButtonColor = primaryButtonColor;
    }

    public String getHostName() {
        return hostName;
    }

    public int getBannerName() {
        return bannerName;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getLinkColor() {
        return linkColor;
    }

    public int getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    /** The banner whose host name is name (any case), or null when none is. */
    public static Banners findByBannerName(Context context, String name) {
        for (Banners banner : values()) {
            if (banner.hostName.equalsIgnoreCase(name)) {
                return banner;
            }
        }
        return null;
    }

    /** This build's banner; a build for a banner not listed here shows as the first. */
    public static Banners getCurrentBanner() {
        Banners banner = findByBannerName(null, BuildConfig.FLAVOR);
        return banner == null ? SAFEWAY : banner;
    }
}
