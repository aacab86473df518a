package com.dornerel.mcommerce.android.util

import com.dornerel.authenticator.sso.model.SSOSetting

/** This app's shared sign-in setting: on, shared under the app's banner. */
object SSOHeaders {
    @JvmStatic
    fun getSSOSetting(): SSOSetting = SSOSetting(true, "sso_" + Settings.GetSingltone().appBanner.hostName)
}
