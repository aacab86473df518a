/*
 * Sends a PUT that sets the checkout contact for a cart: phone, instructions, name and whether a
 * message is sent. It answers with the Checkout.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.google.gson.Gson

/** Sets the checkout's contact and delivery instructions. */
class HandleUpdateCheckoutContact(
    delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>?,
    private val cartId: String,
    private val phoneNumber: String,
    private val instructions: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val isMessageToBeSent: Boolean?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/checkout/$cartId/contact"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    /**
     * phoneNumber is non-null, so it is always sent; any other field that is null is left out of
     * the body by Gson's default handling of null map values.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("phoneNumber" to phoneNumber, "instructions" to instructions, "firstName" to firstName, "lastName" to lastName, "isMessageToBeSent" to isMessageToBeSent))
}
