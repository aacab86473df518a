/*
 * Sends the customer's delivery preference with a PUT through serviceCall on an IO coroutine. When
 * the call succeeds, it stores the resulting store id in UserPreferences. It then posts the
 * service's result, unchanged, to the caller's LiveData, which is also returned.
 */
package com.dornerel.mcommerce.android.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.profile.DeliveryPreference
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Saves the customer's fulfilment choice (delivery to an address, or pickup at a store). */
class SelectServiceTypeRepository {

    fun updateUCADeliveryPrefs(
        live: MutableLiveData<DataWrapper<ProfileResponse>>, storeId: String?, banner: String?, zipCode: String?,
        fullAddress: String?, isDelivery: Boolean
    ): MutableLiveData<DataWrapper<ProfileResponse>> {
        val context: Context = Settings.GetSingltone().appContext
        val userPreferences = UserPreferences(context)
        // "DUG" is the same value ProfileRepository checks to mark pickup when it reads a profile.
        val preference = DeliveryPreference(storeId, banner, zipCode, fullAddress, if (isDelivery) "DELIVERY" else "DUG")
        CoroutineScope(Dispatchers.IO).launch {
            // ServiceCall serialises the preference to JSON as the request body.
            val result = serviceCall(NetworkModuleHttpMethods.PUT, "/account/${userPreferences.safeCustGuID}/delivery-preference",
                ProfileResponse::class.java, preference)
            // The service names the store it saved, which a ZIP code alone leaves to it.
            val savedStoreId = result.data?.deliveryPreference?.storeId ?: storeId
            // A pick by ZIP code with a null storeId, answered with store "12", saves "12". With
            // no store id from either side nothing is saved, and the earlier store stays.
            if (result.status == DataWrapper.STATUS.SUCCESS && !savedStoreId.isNullOrEmpty()) {
                userPreferences.storeId = savedStoreId
            }
            // Posted after the store id is saved, so observers already see the new store in
            // preferences; failures are posted too.
            live.postValue(result)
        }
        // Returned at once, before the call finishes.
        return live
    }
}
