package com.dornerel.authenticator.sso.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.authenticator.sso.model.SSOSetting
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository

/** Shared sign-in between the banner's apps, for the view models that sign in or change the account. */
interface SSOViewModel {

    /**
     * The account another app of the banner signed in with, which a guest may continue as; null when
     * shared sign-in is off, the user is signed in already, or no app shares one. A signed-in user's own
     * account is shared with the others.
     */
    fun initializeSSO(appRepository: SSOAppRepository, accountRepository: SSOAccountRepository,
                      setting: SSOSetting, loggedIn: Boolean): LiveData<com.dornerel.authenticator.sso.model.SSOAccount?> {
        val shared = MutableLiveData<com.dornerel.authenticator.sso.model.SSOAccount?>()
        if (!setting.enabled) {
            shared.value = null
        } else if (loggedIn) {
            accountRepository.getLocalSSOAccount()?.let { appRepository.setSharedAccount(setting.sharedKey, it) }
            shared.value = null
        } else {
            shared.value = appRepository.getSharedAccount(setting.sharedKey)
        }
        return shared
    }

    /** A changed email is changed in the local and the shared account. */
    fun updateEmailAddresses(appRepository: SSOAppRepository, accountRepository: SSOAccountRepository,
                             setting: SSOSetting, oldEmail: String, newEmail: String) {
        accountRepository.getLocalSSOAccount()?.takeIf { it.email.equals(oldEmail, true) }?.let {
            accountRepository.setLocalSSOAccount(it.copy(email = newEmail))
        }
        if (setting.enabled) {
            appRepository.getSharedAccount(setting.sharedKey)?.takeIf { it.email.equals(oldEmail, true) }?.let {
                appRepository.setSharedAccount(setting.sharedKey, it.copy(email = newEmail))
            }
        }
    }
}
