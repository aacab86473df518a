package com.dornerel.mcommerce.android.model.fulfilment

import androidx.databinding.ObservableBoolean

/**
 * A row of a store's unavailable items: viewType 201 is a heading, 202 an item. Rows start
 * hidden until their store is expanded.
 */
class UnavailableItem(
    val itemId: String? = null,
    viewType: Int,
    val itemName: String? = null,
    val storeId: String? = null,
    val isDelivery: ObservableBoolean
) {
    val itemType: Int = viewType
    val visibile = ObservableBoolean(false)
    var lastItem = false
}

data class UnavailableItemsResponse(var channel: String? = null, var stores: List<StoreUnavailableItems>? = null)

data class StoreUnavailableItems(
    var id: String? = null,
    var notOfferedIds: List<ItemIdName>? = null,
    var oosOfferedIds: List<ItemIdName>? = null
)

data class ItemIdName(var id: String? = null, var name: String? = null)
