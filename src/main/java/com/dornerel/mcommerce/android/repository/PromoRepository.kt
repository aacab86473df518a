/*
 * Fetches the account's promo codes with serviceCall on an IO coroutine and posts them as a List
 * to the caller's LiveData, or to a new one when null is given.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The promo codes offered to the account, grouped by offer type. */
class PromoRepository {

    fun getPromoCodes(live: MutableLiveData<DataWrapper<List<PromoCode>>>?): LiveData<DataWrapper<List<PromoCode>>> {
        // A caller passing null gets a new LiveData back to observe.
        val target = live ?: MutableLiveData()
        val guid = UserPreferences(Settings.GetSingltone().appContext).safeCustGuID
        CoroutineScope(Dispatchers.IO).launch {
            val result = serviceCall(NetworkModuleHttpMethods.GET, "/account/$guid/promocodes", Array<PromoCode>::class.java)
            // A failed call posts null data, not an empty list, with serviceCall's status, message
            // and code.
            target.postValue(DataWrapper(result.data?.toList(), result.status, result.message, result.errorCode))
        }
        return target
    }
}
