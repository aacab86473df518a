/*
 * Wraps three experience-fragment requests as flows of DataWrapper: eligibility by state,
 * immunization consent by state, and vaccine data. Each flow is built by networkFlow from the same
 * shared config and tag, with a lambda that builds the matching handler from the supplied config
 * and delegate. fetchManufacturerList waits for only the first vaccine-data emission and
 * repackages it with nullable data.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.VaccineDataResponse
import com.dornerel.pharmacy.model.eligibility.EligibilityResponse
import com.dornerel.pharmacy.model.immunizationconsent.ImmunizationConsentModel
import com.dornerel.pharmacy.repository.api.HandleGetEligibility
import com.dornerel.pharmacy.repository.api.HandleGetImmunizationConsent
import com.dornerel.pharmacy.repository.api.HandleGetVaccineData
import com.dornerel.pharmacy.util.PharmacyDataHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ExperienceFragmentRepository {

    /**
     * stateCodeName reaches the handler unchanged, and the same pattern is repeated for consent
     * below.
     */
    suspend fun fetchEligibilityByState(stateCodeName: String): Flow<DataWrapper<EligibilityResponse>> {
        return networkFlow(PharmacyDataHelper.experienceFragmentNWConfig, "Rx-XF") { config, delegate ->
            HandleGetEligibility(stateCodeName, config, delegate)
        }
    }

    suspend fun fetchImmunizationConsentByState(stateCodeName: String): Flow<DataWrapper<ImmunizationConsentModel>> {
        return networkFlow(PharmacyDataHelper.experienceFragmentNWConfig, "Rx-XF") { config, delegate ->
            HandleGetImmunizationConsent(stateCodeName, config, delegate)
        }
    }

    suspend fun fetchVaccineData(): Flow<DataWrapper<VaccineDataResponse>> {
        return networkFlow(PharmacyDataHelper.experienceFragmentNWConfig, "Rx-XF") { config, delegate ->
            HandleGetVaccineData(config, delegate)
        }
    }

    /** The vaccine content's first answer. */
    suspend fun fetchManufacturerList(): DataWrapper<VaccineDataResponse?> {
        // Suspends until one value arrives and throws if the flow completes without emitting.
        // Whatever status that first value carries is returned, and later emissions are ignored.
        val result = fetchVaccineData().first()
        // The fields are copied into a new wrapper so that the return type's data can be nullable.
        return DataWrapper(result.data, result.status, result.message, result.errorCode)
    }
}
