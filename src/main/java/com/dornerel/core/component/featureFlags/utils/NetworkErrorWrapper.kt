package com.dornerel.core.component.featureFlags.utils

/** A module request's error; tag names the handler that failed. */
data class NetworkErrorWrapper(
    val message: String?,
    val statusCode: String?,
    val httpStatus: Int,
    val validationErrors: Boolean = false
) {
    var tag: String? = null
}
