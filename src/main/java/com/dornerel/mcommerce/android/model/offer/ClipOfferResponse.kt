package com.dornerel.mcommerce.android.model.offer

/** The answer to clipping an offer: the offer and whether it is now clipped. */
data class ClipOfferResponse(val offerId: String? = null, val clipped: Boolean = false)
