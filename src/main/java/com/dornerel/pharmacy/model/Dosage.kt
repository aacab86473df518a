package com.dornerel.pharmacy.model

/** The first COVID dose, when one was given. */
data class Dosage(
    val first_dosage_info: String? = null,
    var firstDoseDate: String? = null,
    var firstDosePharmacy: String? = null,
    var firstDosePharmacyPhone: String? = null,
    var manufacturer: String? = null
)
