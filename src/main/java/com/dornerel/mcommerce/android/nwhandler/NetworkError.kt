package com.dornerel.mcommerce.android.nwhandler

/** An app request's error as delegates receive it. */
class NetworkError(
    val errorCode: String?,
    val errorString: String?,
    val httpStatus: Int,
    val errorLabel: String?
) {
    val errorMessage: String? get() = errorString

    override fun toString(): String = "NetworkError(errorCode=$errorCode, errorString=$errorString, httpStatus=$httpStatus, errorLabel=$errorLabel)"
}
