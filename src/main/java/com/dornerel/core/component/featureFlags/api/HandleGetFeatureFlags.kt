/*
 * Fetches the feature flag list by POSTing a JSON body, built from the settings plus a store id
 * and zip code, to the environment's feature flag URL, and hands the outcome to a suspended
 * delegate. The base handler pulls the URL, headers, body, method and type token from the
 * overrides below. Only the suspending result and error callbacks do any work; the plain ones
 * return Unit. Every error reaches the delegate as a NetworkErrorWrapper tagged with
 * errorLabelName.
 */
package com.dornerel.core.component.featureFlags.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIRequest
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.dornerel.core.component.featureFlags.model.FeatureFlagsErrors
import com.dornerel.core.component.featureFlags.model.FeatureFlagsRequestAttributes
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import java.lang.reflect.Type

class HandleGetFeatureFlags(
    private val suspendedDelegate: SuspendedDelegate<List<FeatureFlagsAPIResponse>>,
    private val featureFlagSettings: FeaturesFlagSettings,
    private val storeId: String,
    private val zipCode: String
) :
    NWHandler<List<FeatureFlagsAPIResponse>>() {

    /**
     * The handler logs through whatever logger the settings carry, which may be null.
     */
    init {
        logger = featureFlagSettings.logger
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<List<FeatureFlagsAPIResponse>>) {
        // The content is cast to the list type named in getTypeToken and passed on unchanged.
        val result = res.outputContent as List<FeatureFlagsAPIResponse>
        suspendedDelegate.onSuccess(result = result)
    }

    /**
     * An anonymous TypeToken subclass keeps the generic argument, so Gson builds
     * FeatureFlagsAPIResponse objects rather than raw maps.
     */
    override fun getTypeToken(): Type = object : TypeToken<List<FeatureFlagsAPIResponse>>() {}.type

    override fun returnResult(res: BaseNetworkResult<List<FeatureFlagsAPIResponse>>) = Unit

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        try {
            // A null parse result is thrown as JsonSyntaxException, so an empty body takes the
            // same unknown-error path as malformed JSON.
            val errorDetails = Gson().fromJson(error.errorString, FeatureFlagsErrors::class.java)
                ?: throw JsonSyntaxException("Empty error body")
            // The message comes from the first sub-error, then the top-level message, then the
            // error field. For example, with subErrors [{message:"bad zip"}] the message is "bad
            // zip" and validationErrors is false. validationErrors is true when that sub-error
            // message is missing or empty.
            suspendedDelegate.onError(
                error = NetworkErrorWrapper(
                    message = errorDetails.subErrors?.firstOrNull()?.message ?: errorDetails.message
                    ?: errorDetails.error,
                    statusCode = errorDetails.errorCode,
                    httpStatus = error.httpStatus,
                    validationErrors = errorDetails.subErrors?.firstOrNull()?.message.isNullOrEmpty()
                ).also {
                    it.tag = errorLabelName
                }
            )
        } catch (exception: JsonSyntaxException) {
            // The error body could not be parsed, so it is reported as an unknown error
            suspendedDelegate.onError(
                error = NetworkErrorWrapper(
                    message = exception.message,
                    statusCode = BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                    httpStatus = error.httpStatus,
                    validationErrors = true
                ).also {
                    // Parse failures keep the HTTP status but use the unknown error code and mark
                    // validationErrors true.
                    it.tag = errorLabelName
                }
            )
        }
    }

    override fun returnError(error: BaseNetworkError) = Unit

    override fun getUrl(): String = featureFlagSettings.env.featureFlagURL

    /**
     * The label is the simple class name, "HandleGetFeatureFlags".
     */
    override fun getErrorLabelName(): String = HandleGetFeatureFlags::class.java.simpleName

    /**
     * The key, banner and app version come from the settings. The content type, platform and trace
     * values are fixed.
     */
    override fun getHeaders(): List<Pair<String, String>> {
        return listOf(
            Pair(
                first = "Ocp-Apim-Subscription-Key",
                second = featureFlagSettings.env.ocpApimSubscriptionKey
            ),
            Pair(
                first = "Content-Type",
                second = "application/json"
            ),
            Pair(
                first = "banner",
                second = featureFlagSettings.banner
            ),
            Pair(
                first = "appversion",
                second = featureFlagSettings.appVersion
            ),
            Pair(
                first = "platform",
                second = "android"
            ),
            Pair(
                first = "Ocp-Apim-Trace",
                second = "true"
            )
        )
    }

    /**
     * The request version is fixed at "1.0". osVersion is the SDK level as text, so API 34 sends
     * "34".
     */
    override fun getRequestData(): String =
        Gson().toJson(
            FeatureFlagsAPIRequest(
                appCode = featureFlagSettings.appCode,
                version = "1.0",
                attributes = FeatureFlagsRequestAttributes(
                    appVersion = featureFlagSettings.appVersion,
                    osVersion = Build.VERSION.SDK_INT.toString(),
                    store = storeId,
                    zipCode = zipCode,
                    device = "Android"
                )
            )
        )


    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * The error body is parsed in returnSuspendedError, and these two overrides return empty
     * strings.
     */
    override fun getAPIErrorCode(error: BaseNetworkError): String = ""

    override fun getAPIErrorMessage(error: BaseNetworkError): String = ""
}
