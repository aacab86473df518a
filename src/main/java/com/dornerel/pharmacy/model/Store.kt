package com.dornerel.pharmacy.model

/** The pharmacy as the immunization form names it. */
data class Store(
    val facilityName: String? = null,
    val pharmacyLocationNumber: String? = null,
    val line1: String? = null,
    val state: String? = null,
    val zipCode: String? = null
)
