/*
 * The content nests as root, responsiveGrid, covidEligibility, so a reader reaches the texts
 * through three nullable hops, and any of them may be absent.
 */
package com.dornerel.pharmacy.model.eligibility

/** The COVID eligibility content of one state. */
data class EligibilityResponse(val root: Root? = null) {
    data class Root(val responsiveGrid: ResponsiveGrid? = null)
    data class ResponsiveGrid(val covidEligibility: CovidEligibility? = null)
    /**
     * Title, description, disclaimer and proof text, plus a button with its label, link and the
     * text before and after it.
     */
    data class CovidEligibility(
        val covidEligibilityTitle: String? = null,
        val covidEligibilityDescription: String? = null,
        val covidEligibilityDisclaimer: String? = null,
        val covidProofOfEligibilityText: String? = null,
        val buttonLabel: String? = null,
        val buttonLink: String? = null,
        val buttonPreText: String? = null,
        val buttonPostText: String? = null
    )
}
