package com.dornerel.pharmacy.viewmodel

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository

/** Fetches the state's immunization consent and shows its text on the confirmation screen. */
suspend fun fetchImmunizationConsentBlock(state: String, viewModel: ConfirmationViewModel) {
    ExperienceFragmentRepository().fetchImmunizationConsentByState(state.lowercase()).collect { result ->
        if (result.status == DataWrapper.STATUS.SUCCESS) viewModel.consentByState = result.data?.consentText
    }
}
