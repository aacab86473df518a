package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the app's remote configuration (GET {nimbus}/configuration) and stores it in OktaPreferences,
 * which then no longer reports that the configuration needs retrieval.
 */
class HandleConfigurationService(private val delegate: ConfigurationServiceNWDelegate?) :
    NWHandlerBaseNetworkModule<Map<String, String>>(delegate) {

    interface ConfigurationServiceNWDelegate : ExternalNWDelegate {
        suspend fun onConfigReceived(okPrefs: OktaPreferences)
    }

    init {
        // The configuration comes before any sign-in, so it is fetched without a token.
        setAuthenticationEnabled(false)
    }

    override fun getUrl(): String = Settings.getServerEnv().nimbusEnv.url + "/configuration"

    override fun getTypeToken(): Type = object : TypeToken<Map<String, String>>() {}.type

    override fun returnResult(res: BaseNetworkResult<Map<String, String>>) {
        val configuration = res.outputContent
        if (configuration == null) {
            delegate?.onError(NetworkError(ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName))
            return
        }
        val preferences = OktaPreferences(Settings.GetSingltone().appContext)
        preferences.saveConfiguration(Gson().toJson(configuration))
        delegate?.let { CoroutineScope(Dispatchers.Main).launch { it.onConfigReceived(preferences) } }
    }
}
