/*
 * Builds a one-off NWHandler from a ResetPasswordConfig, starts it, and posts its outcome into the
 * caller's LiveData as a DataWrapper: SUCCESS with the parsed ResetPasswordResponse, or FAILED
 * with the service's message and the HTTP status as text.
 */
package com.dornerel.authenticator.resetpassword.repo

import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.core.component.data.DataWrapper
import com.google.gson.Gson
import org.json.JSONObject

/** Password reset against the sign-in service. */
class ResetPasswordRepository {

    /** Checks the recovery token from a reset mail; the answer carries the state token for setting a password. */
    fun validateRecoveryToken(config: ResetPasswordConfig, live: MutableLiveData<DataWrapper<ResetPasswordResponse>>) {
        // startNwConnection runs without request logging, so config.logger receives only connect's
        // failure lines, and a null logger receives nothing.
        object : NWHandler<ResetPasswordResponse>() {
            override fun getUrl(): String = config.baseUrl + "/api/v1/authn/recovery/token"
            override fun getHttpMethod(): NetworkModuleHttpMethods = config.networkModuleHttpMethod
            /**
             * A non-null banner adds a header named banner, carrying its host name, after the
             * configured headers.
             */
            override fun getHeaders(): List<Pair<String, String>> =
                config.headers + listOfNotNull(config.banner?.let { "banner" to it.hostName })
            /**
             * A null recoveryTokenRequest serialises to the text null, which is still sent as the
             * body unless the method is GET.
             */
            override fun getRequestData(): String = Gson().toJson(config.recoveryTokenRequest)
            override fun getResponseType(): Class<ResetPasswordResponse> = ResetPasswordResponse::class.java

            override fun returnResult(res: BaseNetworkResult<ResetPasswordResponse>) =
                live.postValue(DataWrapper(res.outputContent, DataWrapper.STATUS.SUCCESS))

            /** The sign-in service's error body names its message errorSummary. */
            override fun returnError(error: BaseNetworkError) = live.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED,
                runCatching { JSONObject(error.errorString!!).getString("errorSummary") }.getOrDefault(error.errorString), error.httpStatus.toString()))
        }.apply { logger = config.logger }.startNwConnection()
    }
}
