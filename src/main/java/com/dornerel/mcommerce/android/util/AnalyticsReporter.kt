package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.localytics.android.Localytics

/** Reports user actions to the marketing-analytics SDK, with their data written to the app's log. */
object AnalyticsReporter {

    @JvmStatic
    @JvmOverloads
    fun reportAction(action: AnalyticsAction, data: Any? = null, attributes: Map<String, String?>? = null) {
        Localytics.tagEvent(action.eventName)
        LogAdapter.verbose("Analytics", "${action.eventName} data=$data attributes=$attributes")
    }

    @JvmStatic
    fun mapWith(key: DataKeys, value: Any): Map<String, Any> = mapOf(key.key to value)
}
