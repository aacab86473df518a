package com.dornerel.pharmacy.model

/** A vaccine offered in the list. */
data class VaccineModel(
    val vaccineName: String? = null,
    val serviceId: String? = null,
    var isSelected: Boolean = false
)
