/*
 * Turns a url, a Gson type, query pairs and an optional body into an NWHandlerBaseNetworkModule
 * request, and supplies postTo, a Delegate that maps a response and posts it to a LiveData as a
 * DataWrapper. A repository builds a HomeRequest around a postTo delegate and calls
 * startNwConnection. The overrides give the base module the request's parts, and returnResult
 * routes the parsed result to onSuccess or onError.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * A home-screen content request that no named handler covers: the url, response type, query and
 * body are given by the repository.
 */
internal class HomeRequest<T>(
    private val delegate: NWHandlerBaseNetworkModule.Delegate<T>,
    private val url: String,
    private val type: Type,
    private val query: List<Pair<String, String>> = emptyList(),
    private val method: NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET,
    private val body: Any? = null
) : NWHandlerBaseNetworkModule<T>(delegate) {
    override fun getUrl(): String = url
    override fun getTypeToken(): Type = type
    override fun getHttpMethod(): NetworkModuleHttpMethods = method
    /**
     * The repository's pairs come after the base's own parameters, so both are sent; query
     * [("limit","5")] adds limit=5 after whatever the base supplies.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + query
    /**
     * With no body the base's request data is kept; otherwise the object is serialised to JSON
     * with a new Gson.
     */
    override fun getRequestData(): String = if (body == null) super.getRequestData() else Gson().toJson(body)

    /**
     * A null outputContent, as when the body could not be parsed into type, is reported as
     * ERROR_JSON_PARSE with the response's HTTP status, so the delegate gets exactly one of its
     * two callbacks.
     */
    override fun returnResult(res: BaseNetworkResult<T>) {
        val response = res.outputContent
        if (response != null) delegate.onSuccess(response)
        else delegate.onError(NetworkError(NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
            NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName))
    }
}

/** A delegate that posts the mapped response, or the error, to live. */
internal fun <R, T> postTo(live: MutableLiveData<DataWrapper<T>>, map: (R) -> T) =
    object : NWHandlerBaseNetworkModule.Delegate<R> {
        // map runs on the response before posting; postValue lets this be called off the main
        // thread.
        override fun onSuccess(response: R) = live.postValue(DataWrapper(map(response), DataWrapper.STATUS.SUCCESS))
        // errorString passes through as it is, unlike Net.failed, which pulls a message out of a
        // JSON body.
        override fun onError(error: NetworkError) =
            live.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
    }
