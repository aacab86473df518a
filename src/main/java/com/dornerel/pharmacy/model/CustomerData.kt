package com.dornerel.pharmacy.model

import com.dornerel.pharmacy.pharmacylist.map.Store

/** Everything the shopper has entered in the flow so far, kept in memory only. */
data class CustomerData(
    var selectedVaccine: Vaccine? = null,
    var selectedLocation: Store? = null,
    var inventoryAvailable: Boolean = false,
    var selectedDateTime: SelectedDateTime? = null,
    var appointmentId: String? = null,
    var customerProfile: Patient? = null,
    var providerProfile: Provider? = null,
    var dosageInfo: Dosage? = null,
    var insuranceData: Insurance? = null,
    var insuranceInfoFilled: Boolean = false,
    var medicalQuestionnaireAnswers: List<MedicalQuestionAnswer>? = null,
    var medicalQuestionnaireFilled: Boolean = false,
    var signedBy: String? = null
)
