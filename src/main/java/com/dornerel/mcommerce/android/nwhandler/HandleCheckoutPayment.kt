/*
 * Fetches the checkout for the payment step, optionally tagged with a uuid query parameter, with
 * the reply typed as Checkout.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.checkout.Checkout

/** The checkout after the payment page identified by uuid. */
class HandleCheckoutPayment(
    delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>?,
    private val uuid: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getEndPoint(): String = "/checkout/payment"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    /**
     * A null uuid adds no parameter at all, so the request carries only the base's parameters.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + listOfNotNull(uuid?.let { "uuid" to it })
}
