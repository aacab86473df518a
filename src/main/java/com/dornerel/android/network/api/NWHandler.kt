/*
 * Both starters run preexecute and then connect, which adds the encoded query to getUrl, sends the
 * headers and body, and turns the answer into a BaseNetworkResult or BaseNetworkError for the
 * callbacks. startNwConnection runs preexecute on the IO dispatcher as well, while the suspending
 * starter runs preexecute and its callbacks on the caller's dispatcher.
 */
package com.dornerel.android.network.api

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a handler's request over HttpURLConnection on the IO dispatcher. startNwConnection delivers to
 * returnResult/returnError on the main thread; startSuspendedNwConnection delivers to the suspending
 * callbacks in the caller's coroutine.
 */
abstract class NWHandler<T> : BaseNWHandler<T>() {

    /** Runs before the request is built, for example to fetch a token. */
    open suspend fun preexecute() {}

    open fun startNwConnection() = startNwConnection(false)

    open fun startNwConnection(logging: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            preexecute()
            val outcome = connect(logging) ?: return@launch
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                if (outcome is BaseNetworkError) returnError(outcome) else returnResult(outcome as BaseNetworkResult<T>)
            }
        }
    }

    open suspend fun startSuspendedNwConnection() {
        startSuspendedNwConnection(false)
    }

    /** Null when the request could not be made at all (no valid url); then no callback runs. */
    open suspend fun startSuspendedNwConnection(logging: Boolean): Unit? {
        preexecute()
        // Only connect leaves the caller's dispatcher, and a null outcome returns before any
        // callback.
        val outcome = withContext(Dispatchers.IO) { connect(logging) } ?: return null
        // When connect's result is not null, it is either a BaseNetworkError or a
        // BaseNetworkResult, so the cast in the else branch holds.
        @Suppress("UNCHECKED_CAST")
        if (outcome is BaseNetworkError) returnSuspendedError(outcome) else returnSuspendedResult(outcome as BaseNetworkResult<T>)
        // Unit rather than null tells the caller that a callback ran.
        return Unit
    }

    open suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {}

    open suspend fun returnSuspendedError(error: BaseNetworkError) {}

    /** Makes the request: a BaseNetworkResult, a BaseNetworkError, or null when the url is not valid. */
    private fun connect(logging: Boolean): Any? {
        val tag = javaClass.simpleName
        val query = queryParameters.joinToString("&") { enc(it.first) + "=" + enc(it.second) }
        val address = getUrl().let { if (query.isEmpty()) it else it + (if ('?' in it) "&" else "?") + query }
        val url = try {
            URL(address)
        } catch (e: MalformedURLException) {
            logger?.log(tag, "Not a url: $address")
            return null
        }
        val method = httpMethod
        return try {
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = method.wireName()
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            headers.forEach { connection.addRequestProperty(it.first, it.second) }
            // A GET never sends a body, whatever getRequestData returns.
            val body = if (method == NetworkModuleHttpMethods.GET) "" else requestData
            if (logging) logger?.log(tag, "$method $address $body")
            if (body.isNotEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            // From status 400 up, the body is read from errorStream, which may be null and then
            // gives empty text.
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            if (logging) logger?.log(tag, "$status $text")
            when {
                // Any status outside 200 to 299 is an error. With an empty body, the reason phrase
                // (such as Not Found for 404) becomes errorString.
                status !in 200..299 -> BaseNetworkError(null, status, text.ifEmpty { connection.responseMessage ?: "" })
                // An HTML answer with a 2xx status counts as blocked only when the handler enables
                // domain protection. Otherwise it is parsed like any other answer.
                connection.contentType?.startsWith("text/html") == true && enableDomainProtection() ->
                    BaseNetworkError(null, status, BaseNetworkError.IMPROVA_NETWORK_ERROR)
                else -> {
                    val type = typeToken
                    @Suppress("UNCHECKED_CAST")
                    val output: T? = when {
                        // Blank text or no type gives null output, which isValidResponse still
                        // judges.
                        type == null || text.isBlank() -> null
                        type == String::class.java -> text as T
                        else -> Gson().fromJson<T>(text, type)
                    }
                    // A refused answer is reported with code 406 even though the server sent a 2xx
                    // status.
                    if (isValidResponse(output)) BaseNetworkResult(output, status)
                    else BaseNetworkError(null, BaseNetworkError.RESPONSE_NOT_ACCEPTABLE_CODE, BaseNetworkError.RESPONSE_NOT_ACCEPTABLE)
                }
            }
        } catch (e: Exception) {
            logger?.log(tag, "$method $address failed: $e")
            // Any exception from connecting, writing, reading, parsing or isValidResponse ends
            // here as an error with status 0 and the exception as its cause, never as null.
            BaseNetworkError(e, 0, e.toString())
        }
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private companion object {
        // The limit is in milliseconds and applies separately to connecting and to each read.
        const val TIMEOUT_MS = 30_000
    }
}
