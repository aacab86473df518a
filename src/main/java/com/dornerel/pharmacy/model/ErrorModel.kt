/*
 * Holds an error's title, message and code. Each defaults to an empty string but may be null.
 */
package com.dornerel.pharmacy.model

data class ErrorModel(
    val title: String? = "",
    val message: String? = "",
    val errorCode: String? = ""
)
