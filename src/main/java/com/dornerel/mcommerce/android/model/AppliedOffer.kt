package com.dornerel.mcommerce.android.model

import java.io.Serializable

/** An offer applied to a cart or order item; upc is the item's, set when the offers are gathered. */
data class AppliedOffer(
    var offerId: String? = null,
    var offerProgram: String? = null,
    var display: Boolean = true,
    var source: Source? = null,
    var linkpluNumber: String? = null,
    var endDate: String? = null,
    var upc: String? = null
) : Serializable {
    enum class Source { CMS, J4U }
}

/** An offer the customer clipped that applies to a cart or order item. */
data class ClippedOffer(var offerId: String? = null, var upc: String? = null) : Serializable

/** A cart or order line as the offer sync reads it. */
interface BaseProduct {
    fun appliedOffers(): List<AppliedOffer>?
    fun clippedOffers(): List<ClippedOffer>?
    fun linkPluNumber(): String?
    fun upc(): String?
}

/** The personalised (J4U) offers among these, each once. */
val List<AppliedOffer>.j4UOffers: List<AppliedOffer>
    get() = filter { it.source == AppliedOffer.Source.J4U }.distinctBy { it.offerId to it.upc }

/** The ids of the personalised offers among these, each once. */
val List<AppliedOffer>.uniqueJ4UOfferIds: List<String>
    get() = j4UOffers.mapNotNull { it.offerId }.distinct()
