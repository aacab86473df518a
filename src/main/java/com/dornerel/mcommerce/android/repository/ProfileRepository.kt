package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.auth0.android.jwt.JWT
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.model.profile.ProfileData
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The signed-in customer's profile: fetched from the profile service and kept in the preferences. */
class ProfileRepository {

    private val context get() = Settings.GetSingltone().appContext

    /** Fetches the profile (saving it when save is set) and posts what the app keeps of it. */
    fun fetchProfile(live: MutableLiveData<DataWrapper<ProfileData>>, save: Boolean, notifyFailure: Boolean) {
        val guid = UserPreferences(context).safeCustGuID ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            val result = serviceCall(com.dornerel.android.network.api.NetworkModuleHttpMethods.GET, "/account/$guid/profile", ProfileResponse::class.java)
            val profile = result.data
            if (result.status == DataWrapper.STATUS.SUCCESS && profile != null) {
                if (save) saveProfileDataFromResponse(profile)
                live.postValue(DataWrapper(profile.toProfileData(), DataWrapper.STATUS.SUCCESS))
            } else if (notifyFailure) {
                live.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, result.message, result.errorCode))
            }
        }
    }

    /** Keeps the customer id, the store, ZIP code and service type (delivery or pickup) of the delivery preference, and the email. */
    fun saveProfileDataFromResponse(response: ProfileResponse) {
        val preferences = UserPreferences(context)
        response.customerId?.let { preferences.safeCustGuID = it }
        response.deliveryPreference?.storeId?.let { preferences.storeId = it }
        response.deliveryPreference?.zipCode?.let { preferences.postalCode = it }
        response.deliveryPreference?.let { DeliveryTypePreferences(context).setFulfilmentPreference(it.serviceType.equals("DUG", true), it.zipCode) }
        response.email?.let { AccountRepository().saveEmail(it) }
    }

    /** Marks the user signed in, as the customer the token names; later requests carry the token. */
    fun saveProfileData(token: OktaAccessToken) {
        UserSession.setToken(token)
        JWT(token.rawValue ?: "").getClaim("gid").asString()?.let { UserPreferences(context).safeCustGuID = it }
        LoginPreferences(context).setIsLoggedIn(true)
    }

    fun getUserStoreId(): String? = UserPreferences(context).storeId

    private fun ProfileResponse.toProfileData() =
        ProfileData(customerId, email, deliveryPreference?.storeId, deliveryPreference?.zipCode, deliveryPreference?.banner)
}
