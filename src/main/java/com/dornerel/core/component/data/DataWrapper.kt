package com.dornerel.core.component.data

/** A module result: the data, its status, and on failure a message and a reason code. */
class DataWrapper<out T>(
    val data: T? = null,
    val status: STATUS,
    statusMessage: String? = null,
    reasonKey: String? = null
) {
    val message: String? = statusMessage
    val errorCode: String? = reasonKey

    enum class STATUS { SUCCESS, FAILED }
}
