/*
 * Gson fills each field from the JSON key of the same name, and a missing key leaves the field
 * null.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

/** The flags service's error body. */
data class FeatureFlagsErrors(
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("subErrors") val subErrors: List<SubError>? = null,
) {
    /**
     * A sub-error carries just its message.
     */
    data class SubError(@SerializedName("message") val message: String? = null)
}
