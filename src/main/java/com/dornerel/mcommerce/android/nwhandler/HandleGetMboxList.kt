/*
 * Loads the mbox list from the full URL in Settings.serverEnv.aemEnv and gives the parsed list to
 * an optional delegate. The base module requests the URL with the common headers. It then calls
 * returnResult with the parsed body, or getAPIErrorMessage with the failed response's error.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.albertsons.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.carousel.MboxListResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_SERVICE_PROBLEM
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleGetMboxList(val delegate: NWHandlerBaseNetworkModule.Delegate<MboxListResponse>? = null) : NWHandlerBaseNetworkModule<MboxListResponse>(delegate) {

    init {
        setExpectingAck(false)
        useZipForGuest = false
    }

    override fun getUrl(): String = Settings.serverEnv.aemEnv.mBoxFullUrl

    override fun getResponseType(): Class<MboxListResponse> {
        return MboxListResponse::class.java
    }

    override fun getHeaders(): ArrayList<Pair<String, String>> {
        // A copy of commonHeaders with nothing added, so no subscription key header goes with this
        // request.
        return ArrayList(commonHeaders)
    }

    public override fun returnResult(res: BaseNetworkResult<MboxListResponse>) {

        val response = res.outputContent
        // A missing parsed body becomes a JSON parse error with the HTTP status attached, and a
        // null delegate drops both outcomes.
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
                // A JSON body with a message field has that field returned directly from the
                // function. A body without it gives the service-problem text. An unparsable body
                // is reported and falls through to the parse-error text.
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
