/*
 * Base for handlers under the appointment path: it puts a fixed base path between the configured
 * base URL and each subclass endpoint, and sends failed responses to the delegate as
 * NetworkErrorWrapper objects. The error body is read as JSON holding a list of messages. If the
 * body is not valid JSON, the parser's message is reported instead.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.AppointmentPlusError
import kotlin.Pair

abstract class AppointmentPlusHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : PharmacyHandlerBase<T>(networkConfig, suspendedDelegate) {

    /**
     * Copies the parent headers into a new mutable list and adds nothing to them.
     */
    override fun getHeaders(): List<Pair<String, String>> {
        val headers = mutableListOf<Pair<String, String>>()
        headers.addAll(super.getHeaders())
        return headers
    }

    override fun getBaseEndpoint() = "/vaccines/apptplus"

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        try {
            val apiError: AppointmentPlusError? = Gson().fromJson(error.errorString, AppointmentPlusError::class.java)
            // A body that parses to null or has no errors list falls back to UNKNOWN_ERROR;
            // messages "a" and "b" become "a\nb".
            val strError = apiError?.errors?.joinToString("\n") ?: BaseNetworkError.UNKNOWN_ERROR
            val errorObj = NetworkErrorWrapper(strError, error.httpStatus.toString(), error.httpStatus)
            errorObj.tag = errorLabelName
            suspendedDelegate.onError(errorObj)
        } catch (e: JsonSyntaxException) {
            // For malformed JSON the code string is UNKNOWN_ERROR_CODE, while the real HTTP status
            // is still passed.
            val e1 = NetworkErrorWrapper(e.message,BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus,true)
            e1.tag = errorLabelName
            suspendedDelegate.onError(e1)
        }
    }
}
