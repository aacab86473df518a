package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.VaccineDataResponse
import com.dornerel.pharmacy.model.eligibility.EligibilityResponse
import com.dornerel.pharmacy.model.immunizationconsent.ImmunizationConsentModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each fetch returns a cold flow, so its block runs only when a collector starts and runs again
 * for each new collector.
 */
class ExperienceFragmentRepository {

    suspend fun fetchEligibilityByState(stateCodeName: String): Flow<DataWrapper<EligibilityResponse>> {
        return flow {
        }
    }

    suspend fun fetchImmunizationConsentByState(stateCodeName: String): Flow<DataWrapper<ImmunizationConsentModel>> {
        return flow {
        }
    }

    suspend fun fetchVaccineData(): Flow<DataWrapper<VaccineDataResponse>> {
        return flow {
        }
    }
}
