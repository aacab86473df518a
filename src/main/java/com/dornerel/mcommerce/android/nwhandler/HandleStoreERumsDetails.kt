package com.dornerel.mcommerce.android.nwhandler

/** The store's details, as the service gives them. */
class HandleStoreERumsDetails(
    delegate: NWHandlerBaseNetworkModule.Delegate<String>?,
    private val storeId: String
) : ErumsHandlerBase<String>(delegate) {

    override fun getEndPoint(): String = "/stores/$storeId"

    override fun getResponseType(): Class<String> = String::class.java
}
