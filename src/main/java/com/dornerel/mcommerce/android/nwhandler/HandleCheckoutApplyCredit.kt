/*
 * POSTs an amount of credit on account to one cart's checkout. It hands the Checkout to the plain
 * delegate, or a NetworkError through onError when no result comes back.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.google.gson.Gson

/** Applies credit on account at checkout. */
class HandleCheckoutApplyCredit(
    delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>?,
    private val cartId: String?,
    private val appliedCoa: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/checkout/$cartId/credit"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    /**
     * The body is {"appliedCoa": amount}; with Gson's default settings a null amount drops the key
     * and leaves {}.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("appliedCoa" to appliedCoa))
}
