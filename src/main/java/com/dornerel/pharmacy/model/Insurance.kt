/*
 * The patient's insurance details, each optional, as the immunization form carries them.
 */
package com.dornerel.pharmacy.model

data class Insurance(
    val insurancePlanNumber: String? = null,
    val insuranceId: String? = null,
    val insuranceGroup: String? = null,
    val insurancePayer: String? = null
)
