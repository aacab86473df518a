package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject

/** Offers: their clip state is kept on the device ("C" clipped, "U" unclipped). */
class OfferRepository {

    fun updateLocalClipStatus(offer: OfferObject, isClipped: Boolean) {
        offer.status = if (isClipped) "C" else "U"
        OffersDBManager().saveOffer(offer)
    }
}
