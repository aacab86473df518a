package com.dornerel.pharmacy.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.config.PharmacyConfig
import com.dornerel.pharmacy.model.locations.XApiLocationsResponse
import com.dornerel.pharmacy.repository.api.HandleGetXApiLocations
import com.dornerel.pharmacy.util.PharmacyDataHelper
import java.util.SortedMap

/** The keys of a request payload map. */
enum class HTTPPayloadItems(val value: Int) {
    RequestPayload(1)
}

/**
 * The locations client: how a service's locations request is sent (its connection type, from the
 * locations configuration's Content-Type header) and the request itself, to the pharmacy
 * locations endpoint.
 */
class NwLibInstance private constructor() {
    val LATITUDE = "latitude"
    val LONGITUDE = "longitude"

    fun getServiceConnectionType(serviceId: String): String =
        PharmacyDataHelper.locationsNWConfig?.serviceHeaders?.filterNotNull()
            ?.firstOrNull { it.first.equals("Content-Type", true) }?.second
            ?: "application/x-www-form-urlencoded"

    /** A JSON request goes out only when the service has a location query to carry the position. */
    fun checkForGeoLocPayload(serviceId: String): Boolean = PharmacyDataHelper.getSelectedLocations(serviceId) != null

    /** The position with the service's location query and the shopper's channel. */
    fun getAPILocationNWPayload(lat: String, long: String, moduleData: PharmacyConfig, selected: SortedMap<String, String>) =
        getAPILocationPayload(lat, long, moduleData, selected).apply {
            (get(HTTPPayloadItems.RequestPayload.value) as MutableMap<String, String>)["channel"] = moduleData.channel ?: ""
        }

    fun getAPILocationPayload(lat: String, long: String, moduleData: PharmacyConfig, selected: SortedMap<String, String>): MutableMap<Int, Any?> =
        mutableMapOf(HTTPPayloadItems.RequestPayload.value to (selected.toMutableMap<String, String>().apply {
            put(LATITUDE, lat)
            put(LONGITUDE, long)
        }))

    /** A copy of the payload, its request map included, that the request owns. */
    fun MutableMap<Int, Any?>.toMapData(): MutableMap<Int, Any?> =
        mapValues { (_, v) -> if (v is Map<*, *>) HashMap(v) else v }.toMutableMap()

    /** Sends the locations request for the service and hands its answer to the delegate. */
    suspend fun startNwConnection(
        serviceId: String,
        payload: MutableMap<Int, Any?>,
        delegate: SuspendedDelegate<XApiLocationsResponse?>,
        logging: Boolean
    ): Any? {
        val config = PharmacyDataHelper.locationsNWConfig ?: return null
        val fields = payload[HTTPPayloadItems.RequestPayload.value] as? Map<*, *>
        return HandleGetXApiLocations(
            fields?.get(LATITUDE)?.toString(), fields?.get(LONGITUDE)?.toString(), serviceId,
            config,
            object : SuspendedDelegate<XApiLocationsResponse> {
                override suspend fun onSuccess(result: XApiLocationsResponse?) = delegate.onSuccess(result)
                override suspend fun onError(error: NetworkErrorWrapper) = delegate.onError(error)
            }
        ).startSuspendedNwConnection(logging)
    }

    companion object {
        private val instance = NwLibInstance()

        fun getNwLibInstance() = instance
    }
}
