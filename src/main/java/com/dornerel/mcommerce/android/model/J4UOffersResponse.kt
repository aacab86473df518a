package com.dornerel.mcommerce.android.model

/** The personalised offers of a store for the customer (or a guest). */
data class J4UOffersResponse(val storeId: String? = null, val offers: List<OfferObject>? = null)
