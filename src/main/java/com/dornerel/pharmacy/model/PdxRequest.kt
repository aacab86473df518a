/*
 * Request and response bodies of the immunization form; every field is nullable and defaults to
 * null.
 */
package com.dornerel.pharmacy.model

/** The immunization form sent to the pharmacy system. */
data class PdxRequest(
    val additionalInfo: AdditionalInfo? = null,
    val answers: List<MedicalQuestionAnswer>? = null,
    val consent: String? = null,
    val dosage: Dosage? = null,
    val programType: String? = null,
    val insurance: Insurance? = null,
    val patient: Patient? = null,
    val provider: Provider? = null,
    val store: Store? = null,
    val vaccines: List<Vaccine>? = null
)

/**
 * The form's answer, which may lack its status, its id or both.
 */
data class PdxResponse(val status: String? = null, val id: String? = null)
