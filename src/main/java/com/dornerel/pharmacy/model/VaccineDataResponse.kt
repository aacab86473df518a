package com.dornerel.pharmacy.model

/** Vaccine content: the manufacturers offered for a prior dose. */
data class VaccineDataResponse(val manufacturers: List<String>? = null)
