package com.dornerel.mcommerce.android.util

import android.content.Context
import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences

/** The remote feature flags the app reads, by name, from the flags cached at the last fetch. */
class FeaturesFlagRetriever(context: Context) {
    private val preferences = FeatureFlagsPreferences(context)

    fun adobeRecEnabled(): Boolean = preferences.featureEnabled("adobeRecs", false)

    fun channelAndItemAvailabilityEnabled(): Boolean = preferences.featureEnabled("channelAndItemAvailability", false)

    fun lakePowellEnabled(): Boolean = preferences.featureEnabled("lakePowell", false)

    fun orderRescheduleEnabled(): Boolean = preferences.featureEnabled("orderReschedule", false)
}
