/*
 * Base class for order-status handlers. It builds the URL from the order-status environment plus a
 * subclass endpoint, and sends results and errors only to a suspended delegate. Content goes to
 * onSuccess, and both a missing body and errors go to onFailure.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.util.Settings

/** Base of the order-status handlers: url = the order-status base then the endpoint; suspended results only. */
abstract class OSSHandlerBase<T>(private val suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>?) :
    NWHandlerBaseNetworkModule<T>(suspendedDelegate) {

    abstract fun getEndPoint(): String

    /**
     * The base URL is read from the server environment on each call, so a change of environment
     * applies to later requests.
     */
    override fun getUrl(): String = Settings.getServerEnv().ossEnv.url + getEndPoint()

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        val response = res.outputContent
        // A null outputContent is reported as ERROR_JSON_PARSE with the response's HTTP status and
        // this handler's label.
        if (response != null) suspendedDelegate?.onSuccess(response)
        else suspendedDelegate?.onFailure(NetworkError(ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName))
    }

    override suspend fun showError(networkError: NetworkError) {
        // Errors go straight to onFailure; with no delegate they are dropped.
        suspendedDelegate?.onFailure(networkError)
    }
}
