/*
 * Builds a GET request that looks up one address and decodes the reply as GeoCoderResponse. Both
 * the base path and the endpoint are empty, so the URL is the configured base URL alone.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.locations.GeoCoderResponse
import kotlin.Pair

class HandleGeoCoding(private val address: String,
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<GeoCoderResponse>): PharmacyHandlerBase<GeoCoderResponse>(
    networkConfig, suspendedDelegate
) {
    override fun getResponseType(): Class<GeoCoderResponse> = GeoCoderResponse::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods  = NetworkModuleHttpMethods.GET

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String,String>>()
        // Null entries are dropped. Unlike the parent, a missing list does not fall back to the
        // parent default, so only the address pair is sent.
        networkConfig.queryParams?.let { params.addAll(it.filterNotNull()) }
        // The address is appended last, after any configured params.
        params.add("address" to address)
        return params
    }

    override fun getEndPoint(): String = ""
}
