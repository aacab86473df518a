/*
 * Fetches the store's deals from the /deals endpoint with the stored store id and posts them to
 * the caller's LiveData. The banners in the same response are kept on the instance for
 * fetchBannerDealAds.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

/** The current store's deals, and the promotion banners that came with the last fetch. */
class DealsRepository {

    private class DealsResponse(val deals: List<PromoCode>? = null, val banners: List<PromoCode>? = null)

    /**
     * The banners live on the instance, so only the instance that fetched them returns them; the
     * list stays empty until a response is handled.
     */
    private var bannerDeals: List<PromoCode> = emptyList()

    fun fetchDeals(live: MutableLiveData<DataWrapper<List<PromoCode>>>) {
        HomeRequest(
            postTo(live) { response: DealsResponse ->
                bannerDeals = response.banners.orEmpty()
                // Missing deals become an empty list, which is the value posted.
                response.deals.orEmpty()
            },
            Settings.getServerEnv().aemEnv.xapiBaseUrl + "/deals",
            DealsResponse::class.java,
            listOf("storeId" to (UserPreferences(Settings.GetSingltone().appContext).storeId ?: ""))
        ).startNwConnection()
    }

    fun fetchBannerDealAds(): List<PromoCode> = bannerDeals
}
