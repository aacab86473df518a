/*
 * Keeps the signed-in customer's email in the private "account" preferences file and sends email
 * and password changes to the account service under the customer's GUID. Each change runs
 * serviceCall in a new IO coroutine and posts the DataWrapper result to a LiveData, so results
 * arrive later and must be observed. The GUID is read from UserPreferences on each use.
 */
package com.dornerel.mcommerce.android.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The signed-in customer's account: the email kept on the device, and email and password changes. */
class AccountRepository {

    private val context: Context get() = Settings.GetSingltone().appContext
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * With no stored GUID this is empty, giving paths such as "/account//email".
     */
    val safeCustGuid: String get() = UserPreferences(context).safeCustGuID ?: ""

    /**
     * The JvmName keeps the property getter from clashing on the JVM with the getEmail() function
     * below.
     */
    @get:JvmName("email")
    val email: String? get() = getEmail()

    fun getEmail(): String? = prefs.getString(KEY_EMAIL, null)

    fun saveEmail(email: String?) = prefs.edit().putString(KEY_EMAIL, email).apply()

    /** Sends the new email; on success it becomes the one kept on the device and is posted back. */
    fun ucaEmailUpdateSync(live: MutableLiveData<DataWrapper<String>>, email: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = serviceCall(NetworkModuleHttpMethods.PUT, "/account/$safeCustGuid/email", ProfileResponse::class.java, mapOf("email" to email))
            // The kept email changes only on success, to the one the service returned, which may
            // be null.
            if (result.status == DataWrapper.STATUS.SUCCESS) saveEmail(result.data?.email)
            // Only the email is passed on, with the original status, message and error code.
            live.postValue(DataWrapper(result.data?.email, result.status, result.message, result.errorCode))
        }
    }

    fun updatePassword(live: MutableLiveData<DataWrapper<Any>>?, currentPassword: String, newPassword: String): LiveData<DataWrapper<Any>> {
        // Without a caller LiveData a new one is created and returned, so the result can still be
        // observed.
        val target = live ?: MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            val result = serviceCall(NetworkModuleHttpMethods.PUT, "/account/$safeCustGuid/password", Any::class.java,
                mapOf("currentPassword" to currentPassword, "newPassword" to newPassword))
            target.postValue(result)
        }
        return target
    }

    companion object {
        private const val PREFS = "account"
        private const val KEY_EMAIL = "email"
    }
}
