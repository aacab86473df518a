/*
 * One flag's name and value, both text, read by Gson from the JSON keys named.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

data class FeatureFlagsAPIResponse(
    @SerializedName("featureFlagName") val featureFlagName: String? = null,
    @SerializedName("featureFlagValue") val featureFlagValue: String? = null,
)
