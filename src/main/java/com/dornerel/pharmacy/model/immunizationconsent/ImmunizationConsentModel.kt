package com.dornerel.pharmacy.model.immunizationconsent

/** The immunization consent text of one state. */
data class ImmunizationConsentModel(val state: String? = null, val consentText: String? = null)
