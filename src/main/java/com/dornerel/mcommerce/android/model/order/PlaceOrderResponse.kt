package com.dornerel.mcommerce.android.model.order

import com.dornerel.mcommerce.android.model.NewCartSummary

/** The answer to placing an order: its id, and the (emptied) cart's summary. */
data class PlaceOrderResponse(var orderId: String? = null, var summary: NewCartSummary? = null)
