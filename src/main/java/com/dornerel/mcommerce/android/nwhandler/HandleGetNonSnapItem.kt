package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.GetCartResponse

/** The cart's items that food benefits (SNAP) do not cover. */
class HandleGetNonSnapItem(
    delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getEndPoint(): String = "/cart/nonsnap"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java
}
