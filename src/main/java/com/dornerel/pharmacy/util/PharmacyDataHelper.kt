package com.dornerel.pharmacy.util

import android.os.Parcelable
import android.util.Log
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.pharmacy.config.PharmacyConfig
import com.dornerel.pharmacy.model.CustomerData
import java.util.SortedMap

/**
 * The flow's shared state, in memory: the module configuration the app hands in, and what the
 * shopper has entered so far.
 */
object PharmacyDataHelper {
    /** The network configurations' keys in ModuleConfig.networkConfigs. */
    const val PDX = "pdx"
    const val GEO_CODING = "geoCoding"
    const val APPOINTMENT = "appointment"
    const val LOCATIONS = "locations"
    const val EXPERIENCE_FRAGMENT = "experienceFragment"

    var customerData: CustomerData? = CustomerData()
    var moduleData: PharmacyConfig? = null
    var pdxNWConfig: NetworkConfig<Parcelable>? = null
    var geoCodingNWConfig: NetworkConfig<Parcelable>? = null
    var appointmentNWConfig: NetworkConfig<Parcelable>? = null
    var locationsNWConfig: NetworkConfig<Parcelable>? = null
    var experienceFragmentNWConfig: NetworkConfig<Parcelable>? = null
    var logging = false

    /** Takes the app's configuration and starts an empty customer record. */
    fun init(config: ModuleConfig<Parcelable, PharmacyConfig, *>) {
        val configs = config.networkConfigs?.filterNotNull()?.toMap() ?: emptyMap()
        pdxNWConfig = configs[PDX]
        geoCodingNWConfig = configs[GEO_CODING]
        appointmentNWConfig = configs[APPOINTMENT]
        locationsNWConfig = configs[LOCATIONS]
        experienceFragmentNWConfig = configs[EXPERIENCE_FRAGMENT]
        moduleData = config.moduleData
        logging = config.logging
        customerData = CustomerData()
    }

    /** The location query of a service: the locations configuration's parameters and the service id. */
    fun getSelectedLocations(serviceId: String): SortedMap<String, String>? {
        val config = locationsNWConfig ?: return null
        return sortedMapOf("serviceId" to serviceId).apply {
            config.queryParams?.filterNotNull()?.forEach { put(it.first, it.second) }
        }
    }

    /** Whether the locations request carries the shopper's channel with the position. */
    fun isGeoLocEnabled(): Boolean = moduleData?.channel != null

    fun trackState(screen: AnalyticsScreen) {
        if (logging) Log.d("PharmacyAnalytics", "state ${screen.pageName}")
    }

    fun trackAction(action: String, screen: AnalyticsScreen, value: String) {
        if (logging) Log.d("PharmacyAnalytics", "action $action on ${screen.pageName}: $value")
    }
}
