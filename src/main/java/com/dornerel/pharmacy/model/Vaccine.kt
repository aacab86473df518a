package com.dornerel.pharmacy.model

/** The chosen vaccine: its name and the service id it is booked under; drugCode names it in the form. */
data class Vaccine(
    val drugName: String? = null,
    val vaccineRequested: String? = null,
    val drugCode: String? = null
)
