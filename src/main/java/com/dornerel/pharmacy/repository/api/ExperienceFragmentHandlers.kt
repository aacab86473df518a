/*
 * Fetches content documents through ExperienceFragmentHandlerBase. Each handler is a GET on a path
 * ending in .model.json, parsed into a plain response class. The eligibility and consent handlers
 * put the given state into the path, so each state has its own document; the vaccine data has a
 * single one.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.VaccineDataResponse
import com.dornerel.pharmacy.model.eligibility.EligibilityResponse
import com.dornerel.pharmacy.model.immunizationconsent.ImmunizationConsentModel

/** A state's COVID eligibility content. */
class HandleGetEligibility(
    private val state: String,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<EligibilityResponse>
) : ExperienceFragmentHandlerBase<EligibilityResponse>(networkConfig, suspendedDelegate) {
    override fun getResponseType() = EligibilityResponse::class.java
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    /**
     * For state TX the path is /covid-eligibility/TX.model.json; a simple string template ends at
     * the dot, so only state is substituted.
     */
    override fun getEndPoint() = "/covid-eligibility/$state.model.json"
}

/** A state's immunization consent text. */
class HandleGetImmunizationConsent(
    private val state: String,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<ImmunizationConsentModel>
) : ExperienceFragmentHandlerBase<ImmunizationConsentModel>(networkConfig, suspendedDelegate) {
    override fun getResponseType() = ImmunizationConsentModel::class.java
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    /**
     * Same path shape as eligibility, under /immunization-consent/.
     */
    override fun getEndPoint() = "/immunization-consent/$state.model.json"
}

/** The vaccine content: the manufacturers of a prior dose. */
class HandleGetVaccineData(
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<VaccineDataResponse>
) : ExperienceFragmentHandlerBase<VaccineDataResponse>(networkConfig, suspendedDelegate) {
    override fun getResponseType() = VaccineDataResponse::class.java
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    /**
     * No parameters, so every caller gets the same document.
     */
    override fun getEndPoint() = "/vaccine-data.model.json"
}
