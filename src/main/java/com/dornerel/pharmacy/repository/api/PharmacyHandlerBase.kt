/*
 * Shared base for the pharmacy handlers. It builds the URL, headers and query params from the
 * NetworkConfig and hands results to the SuspendedDelegate. Subclasses supply the endpoint and may
 * add a base path. Only the suspend result path reaches the delegate; the non-suspend hooks do
 * nothing.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import kotlin.Pair

abstract class PharmacyHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : NWHandler<T>() {

    override fun getErrorLabelName(): String {
        val name = this.javaClass.simpleName
        // Every occurrence of Handle in the name is removed, so HandlePdxData gives PdxData, and a
        // name without Handle stays unchanged.
        return name.replace("Handle", "")
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // Null entries are dropped. The parent default is used only when the config has no header
        // list at all.
        return networkConfig.serviceHeaders?.filterNotNull() ?: super.getHeaders()
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        return networkConfig.queryParams?.filterNotNull() ?: super.getQueryParameters()
    }

    override fun getUrl(): String {
        // Parts are joined as plain strings with no separator added, so each part must carry its
        // own slashes. For HandlePdxData the URL is the base URL followed by /immunizationform.
        return networkConfig.baseUrl + getBaseEndpoint() + getEndPoint()
    }

    open fun getBaseEndpoint() = ""

    abstract fun getEndPoint(): String

    override fun returnResult(res: BaseNetworkResult<T>) {
        // Non-suspend
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        suspendedDelegate.onSuccess(res.outputContent)
    }

    override fun returnError(error: BaseNetworkError) {
        // Non-suspend
    }

    /**
     * Both hooks return empty strings, so neither one takes a code or a message from the error.
     */
    override fun getAPIErrorCode(error: BaseNetworkError): String = ""

    override fun getAPIErrorMessage(error: BaseNetworkError): String = ""
}
