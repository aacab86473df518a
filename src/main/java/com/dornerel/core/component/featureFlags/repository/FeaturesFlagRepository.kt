/*
 * Fetches feature flags over the network and stores a successful result in the preferences cache,
 * which callers query through the public preferences field. The suspend call completes once
 * startSuspendedNwConnection returns, and errors leave the previous cache in place.
 */
package com.dornerel.core.component.featureFlags.repository

import android.content.Context

import com.dornerel.core.component.featureFlags.api.HandleGetFeatureFlags
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

class FeaturesFlagRepository(
    private val featureFlagSettings: FeaturesFlagSettings,
    context: Context
) {
    val preferences: FeatureFlagsPreferences

    init {
        preferences = FeatureFlagsPreferences(context)
    }

    /**
     * A null store or zip code is sent as an empty string.
     */
    suspend fun fetchFeaturesFlag(storeId: String?, zipCode: String?) {
        HandleGetFeatureFlags(object : SuspendedDelegate<List<FeatureFlagsAPIResponse>> {
            override suspend fun onSuccess(response: List<FeatureFlagsAPIResponse>?) {
                // A null response leaves the cache untouched, while a non-null one, even an empty
                // one, replaces the whole list.
                response?.let {
                    preferences.saveFeatures(it)
                }
            }

            override suspend fun onError(error: NetworkErrorWrapper) {}
        }, featureFlagSettings, storeId ?: "", zipCode ?: "")
            .startSuspendedNwConnection(featureFlagSettings.logging)
    }
}
