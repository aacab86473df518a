/*
 * Requests pharmacy locations for a given service with a GET to the locations endpoint. The JSON
 * reply is decoded into XApiLocationsResponse through a Gson TypeToken.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.locations.XApiLocationsResponse
import java.lang.reflect.Type
import kotlin.Pair

class HandleGetXApiLocations(
    private val latitude: String? = null,
    private val longitude: String? = null,
    private val serviceId: String,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<XApiLocationsResponse>,
) : XApiHandlerBase<XApiLocationsResponse>(networkConfig, suspendedDelegate) {

    override fun getTypeToken(): Type = object : TypeToken<XApiLocationsResponse>() {}.type

    override fun getHttpMethod() = NetworkModuleHttpMethods.GET

    /**
     * The list is built fresh on each call. Without coordinates it holds response_type=json,
     * serviceId and include_coordinates=yes, in that order. With coordinates, latitude and
     * longitude go between response_type and serviceId.
     */
    override fun getQueryParameters(): List<Pair<String, String>>  = mutableListOf<Pair<String, String>>().also {
            it.add("response_type" to "json")
            latitude?.let { lat -> it.add("latitude" to lat) }
            longitude?.let { long -> it.add("longitude" to long) }
            it.add("serviceId" to serviceId)
            it.add("include_coordinates" to "yes")
        }

    override fun getEndPoint() = "/getpharmacylocations"
}
