package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.BuildConfig

object Constants {
    /** 0 for a release build, 1 for any other. */
    @JvmField
    val BUILD_TYPE: Int = if (BuildConfig.BUILD_TYPE == "release") 0 else 1
}
