/*
 * Fetches product lists for the store saved in UserPreferences and posts each one to the caller's
 * LiveData through postTo, which maps a success and posts failures as FAILED. Popular products use
 * a generic HomeRequest on the xapi base url. The Mbox list and the recommendations use their own
 * handlers, and fetchAdobeRecsCarousel sends the value of an Mbox.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.carousel.Mbox
import com.dornerel.mcommerce.android.nwhandler.HandleGetAdobeRecs
import com.dornerel.mcommerce.android.nwhandler.HandleGetMboxList
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.reflect.TypeToken

/** Product lists of the current store: popular items and the recommendation carousels. */
class ProductListRepository {

    /**
     * Read on every call, so a change of store applies to the next request.
     */
    private fun storeId(): String? = UserPreferences(Settings.GetSingltone().appContext).storeId

    /**
     * False for null and for an empty id. The fetches here send "" for a missing store instead of
     * skipping the call.
     */
    fun storeIdExists(): Boolean = !storeId().isNullOrEmpty()

    fun fetchMostPopularProducts(live: MutableLiveData<DataWrapper<List<ProductObject>>>, limit: Int) {
        // The TypeToken keeps the List element type for parsing.
        HomeRequest(
            postTo(live) { products: List<ProductObject> -> products },
            Settings.getServerEnv().aemEnv.xapiBaseUrl + "/products/popular",
            object : TypeToken<List<ProductObject>>() {}.type,
            listOf("storeId" to (storeId() ?: ""), "limit" to limit.toString())
        ).startNwConnection()
    }

    fun fetchMboxList(live: MutableLiveData<DataWrapper<List<Mbox>>>) {
        // A null mboxes list posts SUCCESS with an empty list.
        HandleGetMboxList(postTo(live) { it.mboxes.orEmpty() }).startNwConnection()
    }

    fun fetchAdobeRecsCarousel(live: MutableLiveData<DataWrapper<List<ProductModel>>>, mBox: Mbox, limit: Int) {
        // A null products list is parsed as empty.
        HandleGetAdobeRecs(
            postTo(live) { ProductModel.parse(it.products.orEmpty()) },
            mBox.value, storeId() ?: "", UserPreferences(Settings.GetSingltone().appContext).safeCustGuID, limit
        ).startNwConnection()
    }
}
