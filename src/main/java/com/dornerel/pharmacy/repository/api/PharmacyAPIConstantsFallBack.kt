/*
 * Fixed service and location id strings, named as fallbacks for pharmacy API calls.
 */
package com.dornerel.pharmacy.repository.api

object PharmacyAPIConstantsFallBack {
    const val SERVICE_ID = "3157"
    const val LOCATION_ID = "973"
}
