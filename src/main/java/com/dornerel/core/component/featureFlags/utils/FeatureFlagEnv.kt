package com.dornerel.core.component.featureFlags.utils

/** Where the feature-flag service is, per server environment. */
data class FeatureFlagEnv(val featureFlagURL: String, val ocpApimSubscriptionKey: String)
