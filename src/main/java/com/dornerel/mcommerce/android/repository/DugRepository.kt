package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.DugObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Pickup (drive-up-and-go) stores near a ZIP code. */
class DugRepository {

    /** allBanners also lists stores of other banners. An empty result fails with NO_STORES_FOUND. */
    fun getDugStoresByZipCode(live: MutableLiveData<DataWrapper<List<DugObject>>>, zipCode: String?, allBanners: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = serviceCall(NetworkModuleHttpMethods.GET, "/pickup/stores", Array<DugObject>::class.java,
                query = listOf("zipCode" to (zipCode ?: ""), "allBanners" to allBanners.toString()))
            live.postValue(DataWrapper(result.data?.toList() ?: ArrayList(), result.status, result.message, result.errorCode))
        }
    }
}

/** ZIP codes served from another site (see StoreRedirectFilterObject). */
class StoreRepository {
    fun isFilteredZip(zipCode: String?): Boolean =
        zipCode != null && com.dornerel.mcommerce.android.model.StoreRedirectFilterObject.LIST.containsKey(zipCode)
}
