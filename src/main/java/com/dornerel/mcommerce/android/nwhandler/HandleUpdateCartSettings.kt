/*
 * Sends a PUT to /cart/settings that carries the user's stored store, and answers with the updated
 * cart.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.Gson

/** Moves the cart's settings to the store the user shops now. */
class HandleUpdateCartSettings(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/cart/settings"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    /**
     * storeId is read from preferences each time the body is built, not when the handler is
     * created, so it reflects whatever store is stored at send time.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("storeId" to UserPreferences(Settings.GetSingltone().appContext).storeId))
}
