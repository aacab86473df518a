package com.dornerel.mcommerce.android.repository

import android.content.Context
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession

/** The signed-in user's access token for the app's requests. */
class EcommTokenRepository(private val context: Context) {

    /**
     * The session's token, or a token error. Renewal belongs to the sign-in service, which is not part of
     * this app: forceRenew reads the session again.
     */
    fun getAccessToken(forceRenew: Boolean): TokenResult {
        val token = UserSession.getToken()
        return if (token?.rawValue.isNullOrEmpty()) {
            TokenResult(null, BaseNetworkError(null, 401, "OktaAccessToken"))
        } else {
            retries = 0
            TokenResult(token, null)
        }
    }

    /** numRetries counts failed fetches in a row, across results, until one succeeds. */
    class TokenResult(val outputContent: OktaAccessToken?, val error: BaseNetworkError?) {
        var numRetries: Int
            get() = retries
            set(value) {
                retries = value
            }
    }

    private companion object {
        var retries = 0
    }

    /** The token the banner's other apps may sign in with (the session's), or null. */
    val refreshToken: String?
        get() = UserSession.getToken()?.rawValue

    /** Forgets the session's token: the user signs in again. */
    fun clearRefreshToken() = UserSession.setToken(null)

    /** True when the session holds a token to share with the banner's other apps. */
    fun syncTokenAndConfiguration(): Boolean = !UserSession.getToken()?.rawValue.isNullOrEmpty()
}
