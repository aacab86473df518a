/*
 * Fetches the account profile, which carries the delivery addresses, and saves the address chosen
 * for a banner. Both methods start a serviceCall in a new IO coroutine, post its result to the
 * given LiveData and return that LiveData at once, before the call finishes.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.model.profile.SelectedAddress
import com.dornerel.mcommerce.android.model.profile.SelectedAddressList
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The account's delivery addresses and the one chosen for each banner. */
class AddressBookRepository {

    fun getUserDeliveryAddress(live: MutableLiveData<DataWrapper<ProfileResponse>>, custGuid: String?): MutableLiveData<DataWrapper<ProfileResponse>> {
        CoroutineScope(Dispatchers.IO).launch {
            // A null custGuid is written into the path as the text "null".
            live.postValue(serviceCall(NetworkModuleHttpMethods.GET, "/account/$custGuid/profile", ProfileResponse::class.java))
        }
        return live
    }

    /** The address is chosen for the banner of its first store, else the app's banner. */
    fun saveSelectedUserDeliveryAddress(live: MutableLiveData<DataWrapper<SelectedAddressList>>, address: Address?, custGuid: String?): MutableLiveData<DataWrapper<SelectedAddressList>> {
        // The banner is worked out before the coroutine starts; with no address, or an address
        // with no stores, the app banner's host name is used.
        val banner = address?.stores?.firstOrNull()?.banner ?: Settings.GetSingltone().appBanner.hostName
        CoroutineScope(Dispatchers.IO).launch {
            // A null address sends a null addressId.
            live.postValue(serviceCall(NetworkModuleHttpMethods.PUT, "/account/$custGuid/selected-address", SelectedAddressList::class.java,
                SelectedAddress(address?.addressId, banner)))
        }
        return live
    }
}
