package com.dornerel.authenticator.sso.repository

import android.content.Context
import com.dornerel.authenticator.sso.model.SSOAccount
import com.google.gson.Gson

/** This app's own entry of the shared sign-in. */
class SSOAccountRepository(context: Context) {
    private val preferences = context.getSharedPreferences("SSO_ACCOUNT", Context.MODE_PRIVATE)

    fun getLocalSSOAccount(): SSOAccount? =
        preferences.getString(ACCOUNT, null)?.let { Gson().fromJson(it, SSOAccount::class.java) }

    /** Keeps the account, or forgets it when null. */
    fun setLocalSSOAccount(account: SSOAccount?) {
        preferences.edit().apply { if (account == null) remove(ACCOUNT) else putString(ACCOUNT, Gson().toJson(account)) }.apply()
    }

    private companion object {
        const val ACCOUNT = "local_sso_account"
    }
}

/** The accounts that the banner's other apps on the device share, under the setting's key. */
class SSOAppRepository(context: Context) {
    private val preferences = context.getSharedPreferences("SSO_SHARED_ACCOUNTS", Context.MODE_PRIVATE)

    fun getSharedAccount(sharedKey: String): SSOAccount? =
        preferences.getString(sharedKey, null)?.let { Gson().fromJson(it, SSOAccount::class.java) }

    fun setSharedAccount(sharedKey: String, account: SSOAccount?) {
        preferences.edit().apply { if (account == null) remove(sharedKey) else putString(sharedKey, Gson().toJson(account)) }.apply()
    }
}
