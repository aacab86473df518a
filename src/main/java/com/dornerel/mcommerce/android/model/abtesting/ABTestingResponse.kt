package com.dornerel.mcommerce.android.model.abtesting

/** The A/B-testing answer for one campaign: its content (JSON text), null when none was served. */
data class ABTestingResponse(val campaignId: String, val value: String?)
