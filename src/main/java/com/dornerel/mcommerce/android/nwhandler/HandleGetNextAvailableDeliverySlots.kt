package com.dornerel.mcommerce.android.nwhandler

/** The next delivery time of the store (or, without one, near the guest's ZIP code), as text. */
class HandleGetNextAvailableDeliverySlots(
    delegate: NWHandlerBaseNetworkModule.Delegate<String>?,
    private val storeId: String?
) : ErumsHandlerBase<String>(delegate) {

    override fun getEndPoint(): String = "/slots/next/summary"

    override fun getResponseType(): Class<String> = String::class.java

    override fun getQueryParameters(): List<Pair<String, String>> =
        super.getQueryParameters() + listOfNotNull(storeId?.let { "storeId" to it })
}
