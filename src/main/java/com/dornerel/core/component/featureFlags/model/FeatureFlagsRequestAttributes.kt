/*
 * Attribute block nested in the flag request; Gson writes each field under its capitalized JSON
 * key, and every field is optional and defaults to null.
 */
package com.dornerel.core.component.featureFlags.model

import com.google.gson.annotations.SerializedName

data class FeatureFlagsRequestAttributes(
    @SerializedName("AppVersion") val appVersion: String? = null,
    @SerializedName("OSVersion") val osVersion: String? = null,
    @SerializedName("Store") val store: String? = null,
    @SerializedName("ZipCode") val zipCode: String? = null,
    @SerializedName("Device") val device: String? = null,
)
