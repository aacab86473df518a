package com.dornerel.authenticator.resetpassword.config

import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.coreui.util.Banners

/** Where and how a password-reset request is sent, and what it carries. */
data class ResetPasswordConfig(
    val baseUrl: String,
    val networkModuleHttpMethod: NetworkModuleHttpMethods,
    val headers: List<Pair<String, String>>,
    val banner: Banners?,
    val recoveryTokenRequest: ResetPasswordRequest? = null,
    val isRetryEnabled: Boolean? = false,
    val logger: BaseNWHandler.NetworkLogger? = null
)
