package com.dornerel.authenticator.sso.model

/** The sign-in one banner's apps share on a device: the banner, the user's email and the refresh token. */
data class SSOAccount(val banner: String, val email: String?, val refreshToken: String?)

/** Whether this app takes part in shared sign-in, and the key its shared accounts are kept under. */
data class SSOSetting(val enabled: Boolean, val sharedKey: String)
