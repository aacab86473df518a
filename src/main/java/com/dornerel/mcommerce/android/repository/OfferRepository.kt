package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.AppliedOffer
import com.dornerel.mcommerce.android.model.ClippedOffer
import com.dornerel.mcommerce.android.model.J4UOffersResponse
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse
import com.dornerel.mcommerce.android.nwhandler.HandleJ4UOffers
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.util.Settings
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject

/** Offers: their clip state is kept on the device ("C" clipped, "U" unclipped). */
class OfferRepository {

    fun updateLocalClipStatus(offer: OfferObject, isClipped: Boolean) {
        offer.status = if (isClipped) "C" else "U"
        OffersDBManager().saveOffer(offer)
    }

    /** The answers of clipOffer, as they come. */
    val clipLiveData: LiveData<com.dornerel.core.component.data.DataWrapper<ClipOfferResponse>> get() = clips

    /** The store's personalised offers for the customer (or for a guest). */
    fun fetchJ4UOffers(storeId: String?, guest: Boolean): Flow<DataWrapper<J4UOffersResponse>> = flow {
        val result = Net.await<J4UOffersResponse> { _, d -> HandleJ4UOffers(d, storeId, guest).startSuspendedNwConnection() }
        result.data?.offers?.forEach { OffersDBManager().saveOffer(it) }
        if (result.status == DataWrapper.STATUS.SUCCESS) TimeStampPreferences(Settings.GetSingltone().appContext).j4UOfferts = Date().time
        emit(result)
    }

    /** Clips the offer for the customer at the store; the offer is kept as clipped when the service agrees. */
    suspend fun clipOffer(offer: OfferObject, storeId: String?) {
        val result = serviceCall(NetworkModuleHttpMethods.POST, "/offers/${offer.id}/clip", ClipOfferResponse::class.java,
            query = listOf("storeId" to (storeId ?: "")))
        if (result.data?.clipped == true) updateLocalClipStatus(offer, true)
        clips.postValue(OrderRepository.coreWrapper(result))
    }

    /** Offers applied to cart items stay applied only when their ids are among offerIds. */
    fun revertStatusOfAppliedOffersInUpc(offerIds: List<String>) {
        synchronized(appliedOffers) { appliedOffers.values.removeAll { it.offerId !in offerIds } }
    }

    /** Keeps the offers applied to cart items, by offer and item. */
    @JvmName("addOrUpdateAppliedCartOffers")
    fun addOrUpdateCartOffers(offers: List<AppliedOffer>) {
        synchronized(appliedOffers) { offers.forEach { appliedOffers[it.offerId to it.upc] = it } }
    }

    /** Keeps the clipped offers of cart items, by offer and item. */
    @JvmName("addOrUpdateClippedCartOffers")
    fun addOrUpdateCartOffers(offers: List<ClippedOffer>) {
        synchronized(clippedOffers) { offers.forEach { clippedOffers[it.offerId to it.upc] = it } }
    }

    private companion object {
        val clips = MutableLiveData<com.dornerel.core.component.data.DataWrapper<ClipOfferResponse>>()
        val appliedOffers = LinkedHashMap<Pair<String?, String?>, AppliedOffer>()
        val clippedOffers = LinkedHashMap<Pair<String?, String?>, ClippedOffer>()
    }
}
