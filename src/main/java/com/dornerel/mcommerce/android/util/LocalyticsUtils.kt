/*
 * Thin wrappers over the Localytics SDK: one integrates it with the application, the other tags an
 * "App Foreground" event.
 */
package com.dornerel.mcommerce.android.util

import android.app.Application
import com.localytics.android.Localytics

/** The app's marketing-analytics calls. */
object LocalyticsUtils {
    @JvmStatic
    fun init(application: Application) {
        Localytics.autoIntegrate(application)
    }

    @JvmStatic
    fun sendForegroundEvent() {
        Localytics.tagEvent("App Foreground")
    }
}
