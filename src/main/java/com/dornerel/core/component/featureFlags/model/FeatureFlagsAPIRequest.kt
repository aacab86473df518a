/*
 * Gson-mapped request body for fetching feature flags; appCode and version default to null, while
 * attributes has no default but may be null.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

data class FeatureFlagsAPIRequest(
    @SerializedName("appCode") val appCode: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("attributes") val attributes: FeatureFlagsRequestAttributes?,
)
