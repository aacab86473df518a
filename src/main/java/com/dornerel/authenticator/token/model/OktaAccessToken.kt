package com.dornerel.authenticator.token.model

/** A signed-in user's access token and the header that carries it. */
data class OktaAccessToken(val rawValue: String?, val tokenType: String = "Bearer") {
    val headerName: String get() = "Authorization"
    val headerValue: String get() = "$tokenType ${rawValue ?: ""}"
}
