/*
 * Posts a PdxRequest, serialized to JSON with Gson, to the immunization form endpoint under the
 * configured base URL, and decodes the reply as PdxResponse.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.PdxRequest
import com.dornerel.pharmacy.model.PdxResponse

class HandlePdxData(
    private val nwConfig: NetworkConfig<Parcelable>,
    private val requestBody: PdxRequest,
    private val suspendedDelegate: SuspendedDelegate<PdxResponse>
) : PharmacyHandlerBase<PdxResponse>(nwConfig, suspendedDelegate) {

    override fun getResponseType() = PdxResponse::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * The request object is serialized again each time the body is requested.
     */
    override fun getRequestData(): String = Gson().toJson(requestBody)

    /**
     * The error body is forwarded unparsed, with the HTTP status as both the code string and the
     * number. The tag comes from the class name with Handle removed, which here gives PdxData.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        val e = NetworkErrorWrapper(error.errorString, error.httpStatus.toString(), error.httpStatus)
        e.tag = errorLabelName
        suspendedDelegate.onError(e)
    }

    override fun getEndPoint() = "/immunizationform"
}
