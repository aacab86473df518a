package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dornerel.mcommerce.android.BuildConfig
import com.dornerel.mcommerce.android.util.Settings

/** The remote configuration (sign-in settings and the rest) and the app version that fetched it. */
class OktaPreferences(context: Context) {
    private val settings = preferences(context)

    /** True until a configuration is stored, and again after an app upgrade. */
    fun configNeedsRetrieval(): Boolean = getConfiguration() == null || isUpgradeScenario()

    fun saveConfiguration(configuration: String) {
        settings.edit().putString(CONFIGURATION, configuration).putInt(CONFIG_APP_VERSION, BuildConfig.VERSION_CODE).apply()
    }

    /** The stored configuration as JSON, or null when none was fetched. */
    fun getConfiguration(): String? = settings.getString(CONFIGURATION, null)

    companion object {
        private const val FILENAME = "OKTA_PREFERENCES"
        private const val CONFIGURATION = "configuration"
        private const val CONFIG_APP_VERSION = "config_app_version"

        private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

        /** True when the stored configuration was fetched by another version of the app. */
        @JvmStatic
        fun isUpgradeScenario(): Boolean {
            val version = preferences(Settings.GetSingltone().appContext).getInt(CONFIG_APP_VERSION, BuildConfig.VERSION_CODE)
            return version != BuildConfig.VERSION_CODE
        }
    }
}
