/*
 * Reads the profile of the account named by guid. The request also carries the given access token
 * as an extra header, added to the base headers.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.mcommerce.android.model.profile.ProfileResponse

/** The customer's profile, asked for with the token the sign-in just gave. */
class HandleGetProfile(
    delegate: NWHandlerBaseNetworkModule.Delegate<ProfileResponse>?,
    private val guid: String,
    private val token: OktaAccessToken
) : ErumsHandlerBase<ProfileResponse>(delegate) {

    override fun getEndPoint(): String = "/account/$guid/profile"

    override fun getResponseType(): Class<ProfileResponse> = ProfileResponse::class.java

    /**
     * The token's own header name and value are appended after the base headers.
     */
    override fun getHeaders(): List<Pair<String, String>> = super.getHeaders() + (token.headerName to token.headerValue)
}
