/*
 * Requests the products of the customer's last order through a HomeRequest, with customer id,
 * store and limit as query pairs, and posts them as ProductModels through postTo.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.reflect.TypeToken

/** The signed-in customer's purchases. */
class PurchaseHistoryRepository {

    /** The products of the customer's last order at the current store, at most limit of them. */
    fun fetchLastOrderProducts(live: MutableLiveData<DataWrapper<List<ProductModel>>>, limit: Int) {
        // One preferences object supplies both ids; a missing id is sent as an empty string.
        val prefs = UserPreferences(Settings.GetSingltone().appContext)
        // The response is parsed as List<ProductObject>, then ProductModel.parse converts it
        // before posting.
        HomeRequest(
            postTo(live) { products: List<ProductObject> -> ProductModel.parse(products) },
            Settings.getServerEnv().aemEnv.xapiBaseUrl + "/purchasehistory/lastorder",
            object : TypeToken<List<ProductObject>>() {}.type,
            listOf("customerId" to (prefs.safeCustGuID ?: ""), "storeId" to (prefs.storeId ?: ""), "limit" to limit.toString())
        ).startNwConnection()
    }
}
