package com.dornerel.pharmacy.model.locations

import com.dornerel.pharmacy.pharmacylist.map.Store

/** The pharmacy locations service's answer. */
data class XApiLocationsResponse(
    val errors: List<ApiError>? = null,
    val locationsWithInv: String? = null,
    val data: List<LocationsData>? = null
) {
    data class ApiError(val message: String? = null)
}

data class LocationsData(
    val locationId: String? = null,
    val locationName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val storeNumber: String? = null,
    val direction: String? = null,
    val timeZoneId: String? = null,
    val headquarters: String? = null
)

/** The stores found, nearest first, and whether they have the vaccine in stock. */
data class LocationInventoryResponse(val storeList: List<Store>?, val locationsWithInv: Boolean)

/** A geocoder's answer: the places matching an address, each with its position. */
data class GeoCoderResponse(val results: List<Result>? = null, val status: String? = null) {
    data class Result(val formattedAddress: String? = null, val geometry: Geometry? = null)
    data class Geometry(val location: Location? = null)
    data class Location(val lat: Double = 0.0, val lng: Double = 0.0)
}

/** The store zone, as an IANA time zone id. */
data class TimeZoneResponse(val timeZoneId: String? = null)
