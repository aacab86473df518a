package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.nwhandler.ErumsHandlerBase
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow

/** Turns a handler's callbacks into a DataWrapper posted to a LiveData or emitted by a Flow. */
internal object Net {

    /** The service's message: its JSON body's errorMessage (or message) when it sent one. */
    fun <T> failed(error: NetworkError) =
        DataWrapper<T>(null, DataWrapper.STATUS.FAILED, message(error.errorString), error.errorCode)

    private fun message(body: String?): String? = try {
        JSONObject(body ?: "").let { it.optString("errorMessage").ifEmpty { it.optString("message") }.ifEmpty { body } }
    } catch (e: JSONException) {
        body
    }

    /** Starts a call whose handler takes a Delegate; the result is posted to live. */
    fun <T> live(live: MutableLiveData<DataWrapper<T>>, start: (ErumsNetworkFactory, NWHandlerBaseNetworkModule.Delegate<T>) -> Unit): MutableLiveData<DataWrapper<T>> {
        val delegate = object : NWHandlerBaseNetworkModule.Delegate<T> {
            override fun onSuccess(response: T) = live.postValue(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
            override fun onError(error: NetworkError) = live.postValue(failed(error))
        }
        start(ErumsNetworkFactory().setCallBack(delegate), delegate)
        return live
    }

    /** Runs a call whose handler takes a SuspendedDelegate and returns its result. */
    suspend fun <T> await(start: suspend (ErumsNetworkFactory, NWHandlerBaseNetworkModule.SuspendedDelegate<T>) -> Unit): DataWrapper<T> {
        var result: DataWrapper<T>? = null
        val delegate = object : NWHandlerBaseNetworkModule.SuspendedDelegate<T> {
            override suspend fun onSuccess(response: T) {
                result = DataWrapper(response, DataWrapper.STATUS.SUCCESS)
            }

            override suspend fun onFailure(error: NetworkError) {
                result = failed(error)
            }

            override fun onError(error: NetworkError) {
                result = failed(error)
            }
        }
        start(ErumsNetworkFactory().setCallBack(delegate), delegate)
        return result ?: DataWrapper(null, DataWrapper.STATUS.FAILED, "No response")
    }

    fun <T> flow(start: suspend (ErumsNetworkFactory, NWHandlerBaseNetworkModule.SuspendedDelegate<T>) -> Unit): Flow<DataWrapper<T>> =
        kotlinx.coroutines.flow.flow { emit(await(start)) }
}

/**
 * A call to an account, store or subscription service that no named handler covers: the method,
 * path, body and response type are given by the repository.
 */
internal class ServiceCall<T>(
    delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>,
    private val method: NetworkModuleHttpMethods,
    private val path: String,
    private val type: Class<T>,
    private val body: Any? = null,
    private val query: List<Pair<String, String>> = emptyList()
) : ErumsHandlerBase<T>(delegate) {
    override fun getHttpMethod(): NetworkModuleHttpMethods = method
    override fun getEndPoint(): String = path
    override fun getResponseType(): Class<T> = type
    override fun getRequestData(): String = if (body == null) super.getRequestData() else Gson().toJson(body)
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + query
    override fun getService(): Int = 0
}

/** Runs a ServiceCall and returns its result. */
internal suspend fun <T> serviceCall(
    method: NetworkModuleHttpMethods, path: String, type: Class<T>, body: Any? = null,
    query: List<Pair<String, String>> = emptyList()
): DataWrapper<T> = Net.await { _, delegate -> ServiceCall(delegate, method, path, type, body, query).startSuspendedNwConnection() }
