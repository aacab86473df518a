/*
 * Caches feature flags as one JSON string in SharedPreferences, in a file named per app version,
 * and answers flag lookups from that cache. Each lookup reparses the whole cached list, and
 * saveFeatures replaces the list.
 */
package com.dornerel.core.component.featureFlags.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse

class FeatureFlagsPreferences(context: Context) {
    companion object {
        const val FEATURES_LIST = "features_list"
    }

    private var FILENAME = "FEATURE_FLAG_PREFERENCES"
    var mContext: Context? = context

    private val settings: SharedPreferences

    private val features: List<FeatureFlagsAPIResponse>
        get() = try {
            // A missing key reads as "[]", giving an empty list, and malformed JSON also gives an
            // empty list.
            Gson().fromJson(
                this.settings.getString(FEATURES_LIST, "[]"),
                object : TypeToken<List<FeatureFlagsAPIResponse>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            listOf()
        }

    init {
        try {
            val pInfo: PackageInfo =
                context.packageManager?.getPackageInfo(context.packageName, 0) ?: PackageInfo()
            // A per-build file name keeps flags cached by an older build from being read after an
            // update; if the package lookup fails, the base name stays.
            FILENAME += "_" + pInfo.versionName + "_" + pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        settings =
            context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)
    }

    // Falls back to defaultValue when the flag or its value is not cached
    @JvmOverloads
    fun featureEnabled(featureName: String, defaultValue: Boolean = true): Boolean {
        features.firstOrNull { it.featureFlagName.equals(featureName, true) }?.let {
            // Names match case-insensitively and the first match wins; any non-null value other
            // than "true", in any letter case, gives false.
            return it.featureFlagValue?.equals("true", true) ?: defaultValue
        }
        return defaultValue
    }

    fun saveFeatures(list: List<FeatureFlagsAPIResponse>) {
        // apply() writes to disk asynchronously.
        with(this.settings.edit()) {
            this?.putString(FEATURES_LIST, Gson().toJson(list))
        }?.apply()
    }
}
