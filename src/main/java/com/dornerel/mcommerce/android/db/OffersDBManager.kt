package com.dornerel.mcommerce.android.db

import android.content.Context
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.Gson

/** The offers kept on the device, by offer id. */
class OffersDBManager {

    private val prefs = Settings.GetSingltone().appContext.getSharedPreferences("offers", Context.MODE_PRIVATE)

    fun getOfferDetailsById(offerId: String): OfferObject? =
        prefs.getString(offerId, null)?.let { Gson().fromJson(it, OfferObject::class.java) }

    /** Every offer kept on the device, by offer id. */
    fun getOffers(): List<OfferObject> =
        prefs.all.toSortedMap().values.map { Gson().fromJson(it as String, OfferObject::class.java) }

    fun saveOffer(offer: OfferObject) {
        offer.id?.let { prefs.edit().putString(it, Gson().toJson(offer)).apply() }
    }
}

/** The pickup stores kept on the device (none are kept yet: the list is fetched each time). */
class DriveUpAndGoDBManager
