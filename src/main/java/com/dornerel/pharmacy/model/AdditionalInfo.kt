/*
 * Holds optional acceptance and appointment details as nullable strings that default to null.
 */
package com.dornerel.pharmacy.model

data class AdditionalInfo(
    var acceptedAt: String? = null,
    var acceptedBy: String? = null,
    var appointmentDate: String? = null,
    var appointmentTime: String? = null
)
