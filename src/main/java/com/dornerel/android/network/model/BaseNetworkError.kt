package com.dornerel.android.network.model

/**
 * A failed request: the exception that ended it (none for an HTTP error), the HTTP status (0 when no
 * answer came) and the error body or message.
 */
class BaseNetworkError(val cause: Exception?, val httpStatus: Int, val errorString: String?) {

    override fun toString(): String = "BaseNetworkError(httpStatus=$httpStatus, errorString=$errorString, cause=$cause)"

    companion object {
        const val UNKNOWN_ERROR = "Unknown error"
        const val UNKNOWN_ERROR_CODE = -1
        /** The answer was a bot-protection page instead of the service's JSON. */
        const val IMPROVA_NETWORK_ERROR = "Domain protection blocked the request"
        /** The answer parsed but the handler's isValidResponse refused it. */
        const val RESPONSE_NOT_ACCEPTABLE = "Response not acceptable"
        const val RESPONSE_NOT_ACCEPTABLE_CODE = 406
    }
}
