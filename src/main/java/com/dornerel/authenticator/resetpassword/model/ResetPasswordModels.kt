package com.dornerel.authenticator.resetpassword.model

/** A password-reset request: the recovery token from the reset mail, then the new password with its state token. */
data class ResetPasswordRequest(
    val banner: String? = null,
    val newPassword: String? = null,
    val userName: String? = null,
    val recoveryToken: String? = null,
    val expiresAt: String? = null,
    val factorType: String? = null,
    val stateToken: String? = null
)

/** The sign-in service's answer: the reset's state, the state token for the next step and when it expires. */
data class ResetPasswordResponse(
    val status: String? = null,
    val stateToken: String? = null,
    val expiresAt: String? = null,
    val userName: String? = null
)
