package com.dornerel.pharmacy.model

import com.dornerel.core.component.data.DataWrapper

/** What Continue on the vaccine list leads to. */
data class VaccinesListData(
    val covidVaccineSelected: Boolean,
    val errorModel: ErrorModel? = null,
    val status: DataWrapper.STATUS? = null
)
