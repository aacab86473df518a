/*
 * Holds the banner, app code, version, logging switch, environment and optional network logger
 * passed to the feature flag handler.
 */
package com.dornerel.core.component.featureFlags.config

import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.core.component.featureFlags.utils.FeatureFlagEnv

data class FeaturesFlagSettings(
    val banner: String,
    val appCode: String,
    val appVersion: String,
    val logging: Boolean,
    val env: FeatureFlagEnv,
    val logger : BaseNWHandler.NetworkLogger? = null
)
