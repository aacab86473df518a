/*
 * Builds a request for product recommendations on one carousel mbox and passes the parsed response
 * to an optional delegate. The base network module drives the call. It reads the URL, query
 * parameters and headers from the overrides here. It then hands a parsed result to returnResult,
 * or passes a failed call's body to getAPIErrorMessage to get a message. Settings.serverEnv.aemEnv
 * is read each time an override is called, so environment changes apply to the next request.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.albertsons.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.carousel.AdobeRecsResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_SERVICE_PROBLEM
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

/**
 * Loads carousel product recommendations for an mbox from XAPI_BASE_URL/pdreco/carousel,
 * sending the APIM subscription key header.
 */
class HandleGetAdobeRecs(
    private val delegate: NWHandlerBaseNetworkModule.Delegate<AdobeRecsResponse>? = null,

    private val mBox: String,
    private val storeId: String,
    private val thirdPartyId: String? = null,
    private val limit: Int? = null
) : NWHandlerBaseNetworkModule<AdobeRecsResponse>(delegate) {
    init {
        setExpectingAck(false)
        useZipForGuest = false
    }

    override fun getUrl(): String = Settings.serverEnv.aemEnv.xapiBaseUrl + "/pdreco/carousel"

    override fun getResponseType(): Class<AdobeRecsResponse> {
        return AdobeRecsResponse::class.java
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Starts from the base parameters and appends to a copy. The optional parameters are added
        // only when non-null, so limit = 12 adds numberOfProducts=12 and a null limit adds
        // nothing.
        val queryParams: MutableList<Pair<String, String>> = ArrayList(super.getQueryParameters())

        queryParams.add("storeId" to storeId)
        queryParams.add("mbox" to mBox)

        queryParams.add("entity.categoryId" to "")

        queryParams.add("host" to Settings.serverEnv.aemEnv.host)

        thirdPartyId?.let {
            queryParams.add("thirdPartyId" to it)
        }

        limit?.let {
            queryParams.add("numberOfProducts" to it.toString())
        }

        return queryParams
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // Copied into a new list so that adding the key leaves commonHeaders itself unchanged.
        val headers: MutableList<Pair<String, String>> =
            ArrayList(commonHeaders)

        headers.add(
            HDR.APIM_KEY.toString() to Settings.serverEnv.aemEnv.subscriptionKey
        )

        return headers
    }

    public override fun returnResult(res: BaseNetworkResult<AdobeRecsResponse>) {

        val response = res.outputContent
        // A result with no parsed body is reported as a JSON parse error carrying the HTTP status.
        // With no delegate, either outcome is dropped.
        if (response != null) {
            delegate?.onSuccess(response)
        } else {
            delegate?.onError(
                NetworkError(
                    ERROR_JSON_PARSE.errorCode,
                    ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode,
                    handlerErrorLabelName
                )
            )
        }
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return error?.errorString?.let {
            try {
                // The return inside run leaves the whole function. So {"message":"Not found"}
                // yields "Not found" and {} yields the service-problem text. Only unparsable text,
                // or a null error or body, reaches the parse-error text.
                JSONObject(it).run {
                    return if (has("message")) getString("message")
                    else ERROR_SERVICE_PROBLEM.errorMessage
                }
            } catch (e: Exception) {
                reportError(e)
            }
            ERROR_JSON_PARSE.errorMessage
        } ?: ERROR_JSON_PARSE.errorMessage
    }
}
