/*
 * Provides the shared base for network handlers: it gates connections on network availability,
 * adds a guest zip code to the query and builds request headers from static defaults, request
 * settings, the user's access token and the stored store id. preexecute fetches the token into a
 * field that the auth header builders read, so auth headers appear only after it has run. Failures
 * flow from returnError or returnSuspendedError through getErrorDetails and getAPIErrorCode, then
 * on to processError, which calls the external delegate, or processSuspendedError, which calls
 * showError. Subclasses tune behaviour by overriding the open flags and by calling the protected
 * setters.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.text.TextUtils
import com.albertsons.core.analytics.audit.reportError
import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.listener.MessageUpdateEvent
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.EcommTokenRepository
import com.dornerel.mcommerce.android.util.DomainApi
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.ServerEnv
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.enableDomainProtection
import de.greenrobot.event.EventBus
import java.net.HttpURLConnection
import java.util.Calendar
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.json.JSONObject

abstract class NWHandlerBaseNetworkModule<T>(var nwDelegate: ExternalNWDelegate? = null) : NWHandler<T>() {

    /**
     * Log tag shared by every log call in this class and by the LogEvent helpers.
     */
    internal val TAG = javaClass.simpleName

    /**
     * Read through isAuthenticationEnabled; when false, no auth headers are added and the guest
     * zip code is never added.
     */
    private var useAuthentication: Boolean = true

    private var expectsAckResponse: Boolean = true
    private var token: OktaAccessToken? = null

    /**
     * Class simple name with "Handle" removed, so a class named HandleCart gives "Cart".
     */
    var handlerErrorLabelName = javaClass.simpleName.replace("Handle", "")

    /**
     * Subclasses set this to false to stop the temporary zip code being sent for guest users.
     */
    protected var useZipForGuest: Boolean = true

    /**
     * Shows the no-network error and skips the request when there is no connection; otherwise it
     * starts through the base class with false.
     */
    override fun startNwConnection() {
        if (!Utils.showNetworkNotAvailableError()) {
            super.startNwConnection(false);
        }

    }

    /**
     * Routes the base handler's log output through LogAdapter.verbose by way of the LOGGER object.
     */
    init {
        setLogger(LOGGER)
    }

    /**
     * Suspending twin of startNwConnection with the same network check.
     */
    override suspend fun startSuspendedNwConnection() {
        if (!Utils.showNetworkNotAvailableError()) {
            super.startSuspendedNwConnection(false)
        }
    }

    /**
     * Returns null for guests. For a logged-in user it asks the repository for a token; on error
     * it retries with a forced renewal while numRetries is below 3, incrementing numRetries each
     * time. Once numRetries reaches 3 it posts a sticky error event and cancels the calling
     * coroutine. cancel only marks the job, so execution carries on to the final null return.
     */
    internal suspend fun getAuthToken(forceRenew: Boolean = false): OktaAccessToken? {
        if (UserSession.getInstance().isLoggedIn(Settings.GetSingltone().appContext)) {
            EcommTokenRepository(Settings.GetSingltone().appContext).getAccessToken(forceRenew).apply {
                val tokenError = error
                if (tokenError == null) {
                    return outputContent
                } else {
                    if (numRetries < 3) {
                        numRetries++
                        return getAuthToken(forceRenew = true)
                    } else {
                        EventBus.getDefault().postSticky(MessageUpdateEvent(error = tokenError.errorString, isError = true))
                        coroutineContext.cancel()
                    }
                }
            }
        }
        return null
    }

    private fun isAuthenticationEnabled(): Boolean {
        return useAuthentication
    }

    protected fun setAuthenticationEnabled(authEnabled: Boolean) {
        useAuthentication = authEnabled
    }

    private fun isExpectingAck(): Boolean {
        return expectsAckResponse
    }

    protected fun setExpectingAck(expectingAckInResponse: Boolean) {
        expectsAckResponse = expectingAckInResponse
    }

    private fun isUsingZipForGuest(): Boolean {
        return useZipForGuest
    }

    /**
     * Starts from the base parameters and, for a logged-in-less guest on an authenticated non-Erum
     * call, appends zipCode; a null temporary zip adds nothing.
     */
    override fun getQueryParameters(): List<Pair<String, String>> {
        val queryParameters = super.getQueryParameters().toMutableList()

        if (isAuthenticationEnabled() && !isErumEnableApi()) {
            if (!LoginPreferences(Settings.GetSingltone().appContext).isLoggedIn && isUsingZipForGuest()) {
                val zipCode = UserPreferences(Settings.GetSingltone().appContext).temporaryZip
                zipCode?.let {
                    queryParameters.add("zipCode" to it)
                }
            }
        }
        return queryParameters
    }

    override fun getDomainKey(): String {
        return DomainApi.BANNER.name
    }

    /**
     * Delegates to the top-level helper, passing the domain key and this request's URL.
     */
    override fun enableDomainProtection(): Boolean {
        return enableDomainProtection(domainKey, getUrl())
    }

    /**
     * Base preparation runs first, then the token is fetched without forced renewal and cached for
     * getAuthHeaders and getSwyAuthHeaders.
     */
    override suspend fun preexecute() {
        super.preexecute()
        token = getAuthToken(false)
    }

    /**
     * Headers are added in a fixed order: common, stock, optional timestamp, content type, token
     * headers, then storeId.
     */
    override fun getHeaders(): List<Pair<String, String>> {
        val headers = mutableListOf<Pair<String, String>>()
        // Common headers
        headers.addAll(commonHeaders)
        // Stock headers
        headers.addAll(stockHeaders)
        // The timestamp is epoch milliseconds taken when the headers are built.
        if (isTimestampAdded()) {
            val timestamp = Calendar.getInstance().timeInMillis
            headers.add("SWY_TIMESTAMP" to "$timestamp")
        }
        // A FORMPOST gets only the form-encoded Content-Type; every other method gets a JSON
        // Content-Type plus a JSON Accept.
        if (httpMethod == NetworkModuleHttpMethods.FORMPOST) {
            headers.add(HDR.ContentType.toString() to "application/x-www-form-urlencoded; charset=UTF-8")
        } else {
            // Headers for json transport
            headers.add(HDR.ContentType.toString() to "application/json")
            headers.add(HDR.Accept.toString() to "application/json")
        }
        headers.addAll(getAuthHeaders())
        headers.addAll(getSwyAuthHeaders())
        val preferences = UserPreferences(Settings.GetSingltone().appContext)
        // storeId is sent only when the preference is non-null and non-empty.
        if (null != preferences.storeId && !preferences.storeId.isEmpty())
            headers.add("storeId" to preferences.storeId)

        return headers
    }


    /**
     * Adds one header, named and valued by the token itself, when the user is logged in,
     * authentication is enabled and a token was cached.
     */
    fun getAuthHeaders(): List<Pair<String, String>> {
        val authHeaders = mutableListOf<Pair<String, String>>()
        // Add the bearer token when there is one
        val token = this.token
        if (isAuthCall() && token != null) {
            authHeaders.add(token.headerName to token.headerValue)
        }

        return authHeaders
    }

    /**
     * Uses the same gate as getAuthHeaders; the raw token value falls back to an empty string when
     * null, and each of the two headers can be switched off by a subclass.
     */
    fun getSwyAuthHeaders(): List<Pair<String, String>> {
        val swyAuthHeader = mutableListOf<Pair<String, String>>()
        val token = this.token
        if (isAuthCall() && token != null) {
            if (isJ4UTokenHeaderAdded()) {
                swyAuthHeader.add("X-swyConsumerDirectoryPro" to (token.rawValue ?: ""))
            }

            if (isApiKeyAdded()) {
                swyAuthHeader.add("X-SWY_API_KEY" to "<J4U_API_KEY>")
            }
        }
        return swyAuthHeader
    }


    /**
     * Logs the error, then prefers the fixed code and message from getErrorDetails and falls back
     * to the parsed API code and message for whichever one is null.
     */
    override fun returnError(error: BaseNetworkError) {

        LogEvent.ERROR.logEvent(TAG, error)
        getErrorDetails(error).let {
            processError(
                error.cause,
                it.first ?: getAPIErrorCode(error),
                it.second ?: getAPIErrorMessage(error),
                error.httpStatus, getErrorLabelName()
            )
        }
    }

    /**
     * Maps known failures to fixed code and message pairs; for example, HTTP 423 yields the
     * blocked-request code and message. Pair(null, null) tells callers to parse the error instead.
     */
    internal fun getErrorDetails(error: BaseNetworkError): Pair<String?, String?> {
        return when {
            // 423 Locked
            error.httpStatus == 423 -> {
                Pair(
                    first = NetworkErrorMessages.IMPERVA_ERROR.errorCode, second = NetworkErrorMessages.IMPERVA_ERROR.errorMessage
                )
            }
            error.errorString == BaseNetworkError.IMPROVA_NETWORK_ERROR -> {
                Pair(
                    first = NetworkErrorMessages.IMPERVA_NETWORK_ERROR.errorCode, second = NetworkErrorMessages.IMPERVA_NETWORK_ERROR.errorMessage
                )
            }

            error.errorString == BaseNetworkError.RESPONSE_NOT_ACCEPTABLE -> {
                Pair(first = BaseNetworkError.RESPONSE_NOT_ACCEPTABLE_CODE.toString(), second = NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage)
            }
            else -> {
                Pair(null, null)
            }

        }
    }

    /**
     * Same resolution as returnError, run on the IO dispatcher and sent to the suspending error
     * path.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {

        withContext(Dispatchers.IO) {
            LogEvent.ERROR.logEvent(TAG, error)
            getErrorDetails(error).let {
                processSuspendedError(
                    error.cause,
                    it.first ?: getAPIErrorCode(error),
                    it.second ?: getAPIErrorMessage(error),
                    error.httpStatus, getErrorLabelName()
                )
            }
        }
    }

    open fun isXApi(): Boolean {
        return false
    }

    open fun isApiKeyAdded(): Boolean {
        return true
    }

    /**
     * Hook run before an error is delivered; returning false stops delivery to the delegate or to
     * showError.
     */
    open fun onErrorReceivedInternally(error: NetworkError): Boolean {
        return true
        // Subclasses can override to add custom behavior
    }

    /**
     * Reports any exception, logs the message, then passes the error to showError rather than to
     * nwDelegate. Failures thrown by showError are caught and logged so they never escape.
     */
    internal suspend fun processSuspendedError(
        exception: Exception?,
        errorCode: String?,
        errorMessage: String?,
        httpStatus: Int,
        errorLabel: String?
    ) {

        exception?.let { exception ->
            reportError(exception)
        }

        LogEvent.ERROR.logEvent(TAG, errorMessage ?: "")

        if (!onErrorReceivedInternally(NetworkError(errorCode, errorMessage, httpStatus, errorLabel))) {
            return
        }
        try {
            showError(
                NetworkError(
                    errorCode, errorMessage, httpStatus, errorLabel
                )
            )
        } catch (e: IllegalStateException) {
            LogAdapter.error(TAG, "Error callback to delegate failed with IllegalStateException: $e")
        } catch (e: Throwable) {
            LogAdapter.error(TAG, "Error callback to delegate failed with Exception :: $e")
        }

    }

    /**
     * Blocking counterpart of processSuspendedError that delivers to nwDelegate, or logs
     * NO_DELEGATE when none is set.
     */
    private fun processError(
        exception: Exception?,
        errorCode: String?,
        errorMessage: String?,
        httpStatus: Int,
        errorLabel: String?
    ) {
        exception?.let { exception ->
            reportError(exception)
        }

        LogEvent.ERROR.logEvent(TAG, errorMessage ?: "")

        if (!onErrorReceivedInternally(NetworkError(errorCode, errorMessage, httpStatus, errorLabel))) {
            return
        }
        // Local copy so a concurrent change to nwDelegate cannot turn it null between the check
        // and the call.
        val delegate = this.nwDelegate

        if (null == delegate) {
            LogEvent.NO_DELEGATE.logEvent(TAG)
        } else {
            try {
                delegate.onError(
                    NetworkError(
                        errorCode, errorMessage, httpStatus, errorLabel
                    )
                )
            } catch (e: IllegalStateException) {
                LogAdapter.error(TAG, "Error callback to delegate failed with IllegalStateException: $e")
            } catch (e: Throwable) {
                LogAdapter.error(TAG, "Error callback to delegate failed with Exception :: $e")
            }
        }
    }


    /**
     * Called by processSuspendedError; does nothing unless a subclass overrides it.
     */
    open suspend fun showError(networkError: NetworkError) {
    }

    /**
     * Picks a code in order: JSON errorCode, then the HTTP status for JSON with no errorCode, then
     * the raw non-empty string, then a non-zero status, then the cause text, then the
     * service-problem code. For example, {"errorCode":"E1"} gives "E1", the text "timeout" gives
     * "timeout", and an empty string with status 500 gives "500".
     */
    override fun getAPIErrorCode(errObj: BaseNetworkError?): String {
        errObj?.errorString?.let { errorString ->
            try {
                val jsonObject = JSONObject(errorString)
                var errorCode = jsonObject.optString("errorCode")
                if (TextUtils.isEmpty(errorCode)) {
                    errorCode = errObj.httpStatus.toString()
                }
                return errorCode
            } catch (e: Exception) {
                // Don't care, it's not a properly formatted error
                if (errorString.isNotEmpty()) {
                    return errorString
                }
            }
        }

        errObj?.httpStatus?.let {
            if (it != 0) {
                return it.toString()
            }
        }

        errObj?.cause?.let {
            return it.toString()
        }

        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorCode
    }

    open fun isErumEnableApi(): Boolean {
        return false
    }

    /**
     * Logs only when the settings flag is on; logMsg is passed as the tag, and a null type logs
     * nothing.
     */
    protected open fun logAppDynamics(logMsg: String, type: LogType?) {
        if (Settings.isAppDynamicsEnabled) {
            var text: String? = null

            when (type) {
                LogType.LOG_ERROR -> text = "Error $logMsg"
                LogType.LOG_INITIALIZE -> text = "Initializing $logMsg"
                LogType.LOG_NO_FRAG_OR_HANDLER -> text = "No fragment or handler found"
                LogType.LOG_PROCESS_INIT_LOAD -> text = "processInitLoad"
                LogType.LOG_PROCESS_DEV_AUTH_RESPONSE -> text = "processDevAuthResponse"
                LogType.LOG_RENEW_TOKEN -> text = "renewToken"
                LogType.LOG_SEND_RESULT -> text = "Sending result to fragment"
                LogType.LOG_TYPE_PROCESS_RESPONSE -> text = "processResponse"
                null -> Unit
            }
            if (null != text) {
                LogAdapter.verbose(logMsg, text, true)
            }
        }
    }

    /**
     * True only when authentication is enabled and the login preferences report a logged-in user;
     * read again on every call.
     */
    private fun isAuthCall(): Boolean {
        return isAuthenticationEnabled() && LoginPreferences(
            Settings.GetSingltone().appContext
        ).isLoggedIn
    }

    /**
     * Recomputed on each call with the same rule as handlerErrorLabelName.
     */
    override fun getErrorLabelName(): String {
        return javaClass.simpleName.replace("Handle", "")
    }

    open fun isTimestampAdded(): Boolean {
        return true
    }

    open fun isMicroservice(): Boolean {
        return false
    }

    open fun isJ4UTokenHeaderAdded(): Boolean {
        return true
    }

    /**
     * Lower-cases the constant name, so V2 prints as "v2".
     */
    enum class Version {
        V1, V2;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    protected enum class LogType {
        LOG_INITIALIZE,
        LOG_NO_FRAG_OR_HANDLER,
        LOG_SEND_RESULT,
        LOG_PROCESS_INIT_LOAD,
        LOG_PROCESS_DEV_AUTH_RESPONSE,
        LOG_TYPE_PROCESS_RESPONSE,
        LOG_RENEW_TOKEN,
        LOG_ERROR

    }

    /**
     * Log events that prefix their description to whatever is logged.
     */
    protected enum class LogEvent private constructor(
        private val keyVal: Int,
        private val description: String
    ) {
        URL(0, "URL"), NO_DELEGATE(1, "No delegate found"), SEND_RESULT(2, "Sending result to delegate"), PROCESS_RESPONSE(
            3,
            "Process Response"
        ),
        HANGUP(5, "IllegalState - fragment not listening"),
        ERROR(6, "NetworkError"),
        POST_PARAMS(7, "Post Params");

        internal fun logEvent(tag: String) {
            LogAdapter.verbose(tag, display = true, info = description)
        }

        internal fun logEvent(tag: String, info: String) {
            LogAdapter.verbose(tag = tag, info = "$description: $info", display = true)
        }

        /**
         * A null error logs the placeholder text through the two-argument overload.
         */
        internal fun logEvent(tag: String, networkError: BaseNetworkError?) {
            if (null == networkError) {
                logEvent(tag, "(Network error was missing)")
            } else {
                LogAdapter.verbose(tag, "$description $networkError", true)
            }
        }


    }

    companion object {

        /**
         * Built once when the class is initialised, so the environment check uses the server
         * environment at that moment; the internal network marker is added only outside PROD.
         */
        @JvmStatic
        val commonHeaders = mutableListOf<Pair<String, String>>().apply {
            add(HDR.BANNER.toString() to "examplebanner")
            add(HDR.APPVERSION.toString() to "11.2.0")
            add(HDR.PLATFORM.toString() to "android")
            if (Settings.getServerEnv() != ServerEnv.PROD) {
                add("swy_network" to "internal")
            }

        }

        /**
         * Declared var and mutable, so changes affect every later request from every handler.
         */
        @JvmStatic
        var stockHeaders = mutableListOf<Pair<String, String>>().apply {
            add(HDR.X_SWY_BANNER.toString() to "examplebanner")
            add(HDR.APIKEY.toString() to "<API_KEY>")
        }

        @JvmStatic
        val LOGGER = object : BaseNWHandler.NetworkLogger {
            override fun log(tag: String, msg: String) {
                LogAdapter.verbose(tag, display = true, info = msg)
            }

        }

        /**
         * With error null, only the known token error codes count. Otherwise a "401" or "400" code
         * paired with "OktaAccessToken" or "OktaRefreshToken" counts; for example ("401",
         * "OktaRefreshToken") is true, while ("500", "OktaRefreshToken") falls back to the code
         * list.
         */
        @JvmStatic
        internal fun isTokenError(errorCode: String, error: String?): Boolean {

            fun checkTokenEnum(errorCode: String): Boolean {
                return listOf(
                    NetworkErrorMessages.RENEWTOKEN.errorCode,
                    NetworkErrorMessages.OSEC00002.errorCode,
                    NetworkErrorMessages.OSEC00001.errorCode,
                    NetworkErrorMessages.INVALID_TOKEN.errorCode,
                    NetworkErrorMessages.PASSWORD_EXPIRED.errorCode,
                    NetworkErrorMessages.RSS01060E.errorCode
                ).contains(errorCode)
            }

            return when {
                error == null -> checkTokenEnum(errorCode)
                else -> if ((errorCode == HttpURLConnection.HTTP_UNAUTHORIZED.toString() || errorCode == HttpURLConnection.HTTP_BAD_REQUEST.toString()) &&
                    (error == "OktaAccessToken" || error == "OktaRefreshToken")
                ) {
                    true
                } else {
                    checkTokenEnum(errorCode)
                }
            }
        }
    }

    /**
     * Callback contract for handlers that deliver a typed success result.
     */
    interface Delegate<R> : ExternalNWDelegate {
        fun onSuccess(response: R)
    }

    /**
     * Suspending callback contract that reports results through onSuccess and onFailure.
     */
    interface SuspendedDelegate<R> : ExternalNWDelegate {

        override fun onError(error: NetworkError) {
            TODO("Not yet implemented")
        }

        suspend fun onSuccess(response: R)

        suspend fun onFailure(error: NetworkError)
    }

    /**
     * toString returns the header name sent on the wire, so ContentType prints as "Content-Type".
     */
    protected enum class HDR constructor(private val headerName: String) {

        X_SWY_BANNER("X-SWY_BANNER"),
        X_SWY_CLIENT_ID("x-swy-client-id"),
        BANNER("banner"),
        APPVERSION("appversion"),
        PLATFORM("platform"),
        APIKEY("SWY_API_KEY"),
        APIM_TRACE("Ocp-Apim-Trace"),
        APIM_KEY("Ocp-Apim-Subscription-Key"),
        Accept("Accept"),
        ContentType("Content-Type");

        override fun toString(): String {
            return headerName
        }
    }

}
