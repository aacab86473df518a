package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.util.Settings

/**
 * Base of the cart, checkout, slot and order handlers: url = the eRums base, the version, then the
 * handler's endpoint. A Delegate gets the result of startNwConnection, a SuspendedDelegate that of
 * startSuspendedNwConnection (errors through onFailure).
 */
abstract class ErumsHandlerBase<T> private constructor(
    private val delegate: NWHandlerBaseNetworkModule.Delegate<T>?,
    private val suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>?
) : NWHandlerBaseNetworkModule<T>(delegate ?: suspendedDelegate) {

    constructor(delegate: NWHandlerBaseNetworkModule.Delegate<T>?) : this(delegate, null)

    constructor(suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>?) : this(null, suspendedDelegate)

    abstract fun getEndPoint(): String

    /** Which eRums service the handler calls. */
    open fun getService(): Int = 0

    open fun getVersion(): Version = Version.V1

    override fun getUrl(): String = "${Settings.getServerEnv().eRumsEnv.baseUrl}/${getVersion()}${getEndPoint()}"

    override fun isErumEnableApi(): Boolean = true

    override fun returnResult(res: BaseNetworkResult<T>) {
        val response = res.outputContent
        if (response != null) delegate?.onSuccess(response) else delegate?.onError(parseError(res))
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        val response = res.outputContent
        if (response != null) suspendedDelegate?.onSuccess(response) else suspendedDelegate?.onFailure(parseError(res))
    }

    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    private fun parseError(res: BaseNetworkResult<T>) =
        NetworkError(ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName)
}
