package com.dornerel.core.component.data

/**
 * The result of a repository call: its data, a status, and on failure a message and an error code.
 */
data class DataWrapper<T>(
    val data: T? = null,
    val status: STATUS? = null,
    val message: String? = null,
    val errorCode: String? = null
) {
    enum class STATUS { SUCCESS, FAILED }
}
