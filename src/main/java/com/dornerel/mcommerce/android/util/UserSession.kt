package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.preferences.LoginPreferences

/** The app's sign-in state after the sign-in flow. */
class UserSession private constructor() {

    /** Records the signed-in user; the password is not kept on the device. */
    fun setLoginCredentials(username: String, password: String, loggedIn: Boolean) {
        val preferences = LoginPreferences(Settings.GetSingltone().appContext)
        preferences.setUserName(username)
        preferences.setIsLoggedIn(loggedIn)
    }

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun getInstance() = instance
    }
}
