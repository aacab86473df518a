/*
 * Creates the profile handler from the factory's delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.mcommerce.android.model.profile.ProfileResponse

/** Handlers of the profile service. */
class UcaNetworkFactory : BaseFactory<UcaNetworkFactory>() {

    /**
     * The unchecked cast cannot check the generic type at run time; a delegate of another type, or
     * null, makes the call fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchProfileData(guid: String, token: OktaAccessToken) =
        HandleGetProfile(delegate as NWHandlerBaseNetworkModule.Delegate<ProfileResponse>, guid, token)
}
