/*
 * Loads nearby pharmacy locations for a service and exposes them as a cold Flow of DataWrapper
 * values. When coordinates are given, getLocationsList builds a request body that depends on the
 * service's content type and starts a network call whose LocationsListDelegate emits into that
 * same flow. Without coordinates, a geocoding chain run by HandleGeoCoding with a
 * FetchLocationsDelegate is used instead, and that delegate receives this repository and the
 * flow's collector. The shared state is serviceId, which is set as soon as fetchXApiLocationList
 * is called. mapStoreData turns raw location records into a ranked list of stores.
 */
package com.dornerel.pharmacy.repository

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.locations.LocationInventoryResponse
import com.dornerel.pharmacy.model.locations.LocationsData
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.repository.api.HandleGeoCoding
import com.dornerel.pharmacy.util.PharmacyDataHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.SortedMap
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class LocationsRepository {

    /** The service of the latest lookup, whose stores the geocoding chain's delegate looks up. */
    lateinit var serviceId: String
        private set

    /**
     * serviceId is assigned when this function is called, not when the returned flow is collected.
     * Both coordinates must be non-null to skip geocoding.
     */
    suspend fun fetchXApiLocationList(serviceId: String, latitude: String? = null, longitude: String? = null)
        : Flow<DataWrapper<LocationInventoryResponse>> {
        this.serviceId = serviceId
        return flow {
            if (latitude != null && longitude != null) {
                // Every item from the inner flow is re-emitted, so the caller sees the same
                // sequence of results as the direct lookup.
                getLocationsList(serviceId, latitude, longitude).collect {
                    emit(it)
                }
            } else {
                // Network chain
                PharmacyDataHelper.geoCodingNWConfig?.let { geoCodingNwConfig ->
                    PharmacyDataHelper.moduleData?.locationSearchData?.let { locationSearchData ->
                        val fetchLocationDelegate =
                            FetchLocationsDelegate(geoCodingNwConfig, this@LocationsRepository, this)

                        // A null result from startSuspendedNwConnection is turned into a generic
                        // FAILED emission.
                        HandleGeoCoding(
                            locationSearchData,
                            geoCodingNwConfig,
                            fetchLocationDelegate
                        ).startSuspendedNwConnection(
                            PharmacyDataHelper.logging
                        ) ?: emit(
                            DataWrapper(
                                status = DataWrapper.STATUS.FAILED,
                                statusMessage = "",
                                reasonKey = "Rx-Generic"
                            )
                        )
                    } ?: run {
                        // Reached when the module data or its locationSearchData is null.
                        emit(
                            DataWrapper(
                                status = DataWrapper.STATUS.FAILED,
                                statusMessage = "",
                                reasonKey = "Rx-Generic"
                            )
                        )
                    }
                } ?: run {
                    // In case the geocoding network config is missing
                    emit(
                        DataWrapper(
                            status = DataWrapper.STATUS.FAILED,
                            statusMessage = "",
                            reasonKey = "Rx-Generic"
                        )
                    )
                }
            }
        }
    }

    fun getLocationsList(
        serviceId: String,
        lat: String,
        long: String
    ): Flow<DataWrapper<LocationInventoryResponse>> {
        // This flow's collector goes to the delegate, so all values here are emitted from the
        // delegate's callbacks during startNwConnection.
        return flow {
            val xApiLocationsDelegate = LocationsListDelegate(
                this@LocationsRepository,
                lat,
                long,
                this
            )

            with(
                NwLibInstance.getNwLibInstance()
            ) {
                // The result is forced non-null, so a null from getSelectedLocations throws when
                // the flow is collected.
                val selectedLocationsConfig: SortedMap<String, String> =
                    PharmacyDataHelper.getSelectedLocations(serviceId)!!

                // Only these two content types are handled; for any other type, the flow completes
                // without emitting.
                when (getServiceConnectionType(serviceId)) {
                    "application/json" -> {
                        var requestData: MutableMap<Int, Any?>

                        // If moduleData is null or checkForGeoLocPayload is false, no request is
                        // made and nothing is emitted.
                        PharmacyDataHelper.moduleData?.let { moduleData ->
                            if (checkForGeoLocPayload(serviceId)) {
                                // Both payload builders take the same arguments; isGeoLocEnabled
                                // chooses which one is used.
                                requestData = if (PharmacyDataHelper.isGeoLocEnabled()) {
                                    getAPILocationNWPayload(
                                        lat,
                                        long,
                                        moduleData,
                                        selectedLocationsConfig
                                    )
                                } else {
                                    getAPILocationPayload(
                                        lat,
                                        long,
                                        moduleData,
                                        selectedLocationsConfig
                                    )
                                }
                                startNwConnection(
                                    serviceId,
                                    requestData,
                                    xApiLocationsDelegate,
                                    PharmacyDataHelper.logging
                                )
                            }
                        }
                    }

                    "application/x-www-form-urlencoded" -> {
                        // This is the same map object, so the coordinates are written into the map
                        // that getSelectedLocations returned. Its keys stay in sorted order.
                        val requestMap = selectedLocationsConfig
                        requestMap[LATITUDE] = lat
                        requestMap[LONGITUDE] = long
                        // The form fields are placed under the RequestPayload key and then
                        // converted with toMapData before sending.
                        val requestData = mutableMapOf<Int, Any?>(
                            HTTPPayloadItems.RequestPayload.value to requestMap
                        )

                        startNwConnection(
                            serviceId,
                            requestData.toMapData(),
                            xApiLocationsDelegate,
                            PharmacyDataHelper.logging
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty response gives null. Otherwise the result holds at most 20 non-headquarters stores,
     * ordered nearest first, and may be empty.
     */
    fun mapStoreData(userLatLng: LatLng? = null, response: List<LocationsData>): List<Store>? {
        return response.takeIf { it.isNotEmpty() }
            ?.let {
                mutableListOf<Store>().apply {
                    response.forEach {
                        // Only records whose headquarters value is "N", in any case, become
                        // stores; any other value, including null, is skipped.
                        if (it.headquarters.equals("N", true)) {
                            val currLatLng = if (it.latitude != null && it.longitude != null)
                                LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()) else null
                            // Metres to miles
                            val distanceInMiles: Double = if (currLatLng != null)
                                // For example, 16093.44 m × 0.000621371 ≈ 10.0 miles. A store
                                // without coordinates gets 0.0 and so sorts to the front.
                                SphericalUtil.computeDistanceBetween(userLatLng, currLatLng) * 0.000621371
                            else 0.0
                            add(
                                Store(
                                    locationID = it.locationId,
                                    pharmacyName = it.locationName,
                                    distance = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(distanceInMiles).toDouble(),
                                    latitude = it.latitude?.toDouble(),
                                    longitude = it.longitude?.toDouble(),
                                    address = "${it.address1} ${it.address2 ?: ""}\n${it.city}, ${it.state}, ${it.zip}",
                                    state = it.state,
                                    zipCode = it.zip,
                                    storeName = it.locationName,
                                    storeId = it.storeNumber,
                                    direction = it.direction,
                                    timeZoneId = it.timeZoneId
                                )
                            )
                        }
                    }
                    // The sort is stable and ascending by rounded distance, so stores with equal
                    // distances keep their response order.
                    sortWith(compareBy<Store> { it.distance })
                }.let {
                    val newList = mutableListOf<Store>().apply {
                        // Only the first 20 sorted stores are kept, and storeIndex is set on those
                        // same Store objects, from 1 upward. With 25 stores, for example, they get
                        // indices 1–20 and the last five are dropped.
                        for (loc in 0 until min(20, it.size)) {
                            it[loc].storeIndex = (loc + 1)
                            add(it[loc])
                        }
                    }
                    newList
                }
            }
    }


}
