package com.dornerel.authenticator.util

import android.content.Context
import com.dornerel.authenticator.token.model.OktaAccessToken

/** The signed-in session: the token the sign-in flow stored; no token means a guest. */
class UserSession private constructor() {

    fun isLoggedIn(context: Context): Boolean = token != null

    companion object {
        private val instance = UserSession()
        private var token: OktaAccessToken? = null

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getToken(): OktaAccessToken? = token

        /** Set by the sign-in flow when it has a token; null signs out. */
        @JvmStatic
        fun setToken(token: OktaAccessToken?) {
            this.token = token
        }
    }
}
