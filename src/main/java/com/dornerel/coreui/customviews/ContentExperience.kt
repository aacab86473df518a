package com.dornerel.coreui.customviews

/** One app message for a page, as the app-messages service sends it. */
data class ContentExperience(
    val page: String? = null,
    val title: String? = null,
    val message: String? = null,
    val ctaText: String? = null,
    val ctaLink: String? = null
)
