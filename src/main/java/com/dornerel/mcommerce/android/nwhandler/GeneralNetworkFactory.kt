package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.OrderCountResponse

/** Handlers of services outside the others' groups. */
class GeneralNetworkFactory : BaseFactory<GeneralNetworkFactory>() {

    @Suppress("UNCHECKED_CAST")
    fun fetchOrderCount(customerId: String) =
        HandleGetOrderCount(delegate as NWHandlerBaseNetworkModule.Delegate<OrderCountResponse>, customerId)

    /** The next delivery time as text; for a guest (no store) near the ZIP code the app knows. */
    @Suppress("UNCHECKED_CAST")
    fun fetchNextAvailableDeliverySlots(storeId: String?) =
        HandleGetNextAvailableDeliverySlots(delegate as NWHandlerBaseNetworkModule.Delegate<String>, storeId)
}
