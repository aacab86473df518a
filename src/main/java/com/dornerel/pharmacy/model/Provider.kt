package com.dornerel.pharmacy.model

/** The patient's primary care provider. */
data class Provider(
    var primaryCareProviderName: String? = null,
    var primaryCareProviderAddress: String? = null,
    var primaryCareProviderCity: String? = null,
    var primaryCareProviderState: String? = null,
    var primaryCareProviderZip: String? = null,
    var primaryCareProviderPhone: String? = null
)
