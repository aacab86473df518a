package com.dornerel.mcommerce.android.util

/** Screens whose load time is measured. */
enum class AnalyticsScreen {
    HOME_PAGE
}
