/*
 * Fetches the order summary for one customer, using the URL and headers in
 * Settings.serverEnv.oscoEnv, and passes it to an optional delegate. isValidResponse rejects a
 * body without orderSummary, and returnResult maps a missing parsed body to a JSON parse error.
 * The two getAPI methods pull errorMessage and errorCode out of a failed response's JSON body.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.albertsons.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.order.OrderCountResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_SERVICE_PROBLEM
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleGetOrderCount(
    val delegate: NWHandlerBaseNetworkModule.Delegate<OrderCountResponse>?,
    private val customerId: String
) : NWHandlerBaseNetworkModule<OrderCountResponse>(delegate) {

    override fun getResponseType(): Class<OrderCountResponse> {
        return OrderCountResponse::class.java
    }

    override fun returnResult(res: BaseNetworkResult<OrderCountResponse>) {

        val response = res.outputContent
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
        // Reads errorMessage rather than message. So {"errorMessage":"x"} gives "x", {} gives the
        // service-problem text, and an unparsable or absent body gives the parse-error text.
        return error?.errorString?.let {
            try {
                val obj = JSONObject(it)
                return if (obj.has("errorMessage")) obj.getString("errorMessage")
                else ERROR_SERVICE_PROBLEM.errorMessage
            } catch (e: Exception) {
                reportError(e)
            }
            ERROR_JSON_PARSE.errorMessage
        } ?: ERROR_JSON_PARSE.errorMessage
    }

    public override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return error?.errorString?.let {
            try {
                val obj = JSONObject(it)
                // When the body lacks errorCode, the HTTP status is used, so {} from a 404 gives
                // "404". A non-JSON body is reported and yields the parse-error code.
                return if (obj.has("errorCode")) obj.getString("errorCode")
                else error.httpStatus.toString()
            } catch (e: Exception) {
                reportError(e)
            }
            ERROR_JSON_PARSE.errorCode
        } ?: ERROR_JSON_PARSE.errorCode
    }

    override fun getHeaders(): List<Pair<String, String>> {
        val httpHeaders: MutableList<Pair<String, String>> =
            ArrayList(commonHeaders)

        // add additional headers
        httpHeaders.addAll(Settings.serverEnv.oscoEnv.headers)

        return httpHeaders
    }

    override fun getUrl(): String =
        Settings.serverEnv.oscoEnv.url + String.format("/ordersummary/customer/%s", customerId)

    override fun isValidResponse(response: OrderCountResponse?): Boolean {
        // A body that parses but lacks orderSummary counts as invalid, as does a null body.
        return response?.orderSummary != null
    }

}
