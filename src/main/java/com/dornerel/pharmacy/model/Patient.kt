/*
 * Holds a patient's demographic, address and contact details as a mutable record whose seventeen
 * properties all default to null, with a method producing a fresh instance carrying the same
 * values.
 */
package com.dornerel.pharmacy.model

/**
 * Every property is optional, so Patient() yields an all-null record, and data-class equality
 * compares all seventeen values.
 */
data class Patient(
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var preferredArm: String? = null,
    var city: String? = null,
    var dateOfBirth: String? = null,
    var gender: String? = null,
    var phoneNumber: String? = null,
    var phoneType: String? = null,
    var state: String? = null,
    var weight: String? = null,
    var zip: String? = null,
    var email: String? = null,
    var smsOptIn: Boolean? = null,
    var primaryProviderExists: Boolean? = null
) {
    // Returns a new instance holding the same field values.
    fun copy(): Patient {
        // Arguments are positional and must follow constructor order; a property added to the
        // constructor but not listed here would come back null.
        return Patient(
            firstName, middleName, lastName, addressLine1, addressLine2, preferredArm, city, dateOfBirth,
            gender, phoneNumber, phoneType, state, weight, zip, email, smsOptIn, primaryProviderExists
        )
    }
}
