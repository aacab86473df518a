/*
 * Tests NWHandlerBaseNetworkModule under Robolectric against a local BackendServer. A Handler
 * subclass points a request at a path on that server, and the module answers one shared delegate.
 * The delegate records either the parsed map or the NetworkError in this class's fields. Each test
 * starts a request, waits in awaitAnswer until one of those fields is set, then asserts on it and
 * on what the server received. pointAtBackend runs before each test so that getUrl and Settings
 * both name the fresh server.
 */
package com.dornerel.android.network

import android.os.Looper
import backend.BackendServer
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network base the app's handlers rest on: what a request carries, and how failures reach delegates. */
@RunWith(RobolectricTestRunner::class)
class NetworkBaseTest {
    private lateinit var server: BackendServer
    private var result: Map<String, String>? = null
    private var error: NetworkError? = null
    /**
     * Built once per test instance and passed to every Handler. result and error stay null until
     * it is called, which is what awaitAnswer polls for.
     */
    private val delegate = object : NWHandlerBaseNetworkModule.Delegate<Map<String, String>> {
        override fun onSuccess(response: Map<String, String>) {
            result = response
        }

        override fun onError(error: NetworkError) {
            this@NetworkBaseTest.error = error
        }
    }

    /** A handler of the configuration route (or path), answering its delegate. */
    private open inner class Handler(private val path: String = "/nimbus/configuration") :
        NWHandlerBaseNetworkModule<Map<String, String>>(delegate) {
        override fun getUrl() = server.baseUrl() + path
        override fun getTypeToken(): Type = object : TypeToken<Map<String, String>>() {}.type
        /**
         * outputContent is force-unwrapped, so a success carrying no content throws here instead
         * of reaching onSuccess.
         */
        override fun returnResult(res: BaseNetworkResult<Map<String, String>>) = delegate.onSuccess(res.outputContent!!)
    }

    @Before
    fun pointAtBackend() {
        server = BackendServer.start()
        Settings.setLocalServerUrl(server.baseUrl())
    }

    private fun awaitAnswer() {
        val end = System.currentTimeMillis() + 10_000
        // Stops at the first answer of either kind or after 10 s. A timeout does not fail here;
        // the test then fails on the following !! of a still-null field.
        while (result == null && error == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs callbacks posted to it, and the 20 ms sleep gives the
            // background request time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun guestRequestCarriesTheHeadersStoreAndZip() {
        UserPreferences(RuntimeEnvironment.getApplication()).apply {
            // Set before the request so the module can put them into the query and headers checked
            // below.
            storeId = "1101"
            temporaryZip = "94105"
        }
        Handler().startNwConnection()
        awaitAnswer()
        assertEquals("11.2.0", result!!["appVersion"])
        // last picks the newest request to this path in case more than one reached it.
        val request = server.received.last { it.path == "/nimbus/configuration" }
        assertEquals("94105", request.query["zipCode"])
        assertEquals("1101", request.header("storeId"))
        assertEquals("internal", request.header("swy_network"))
        assertEquals("application/json", request.header("Accept"))
    }

    @Test
    fun httpErrorReachesTheDelegateWithTheServiceErrorCode() {
        Handler("/nimbus/no-such-route").startNwConnection()
        awaitAnswer()
        // An HTTP 404 arrives with errorCode as the text "404" and httpStatus as the number 404.
        assertEquals("404", error!!.errorCode)
        assertEquals(404, error!!.httpStatus)
    }

    @Test
    fun refusedAnswerIsAServiceProblem() {
        object : Handler() {
            /**
             * Accepts a response only if it contains a key named "no such key", so the reply is
             * refused. The module then reports code 406 with the service-problem message.
             */
            override fun isValidResponse(response: Map<String, String>?) = response?.containsKey("no such key") == true
        }.startNwConnection()
        awaitAnswer()
        assertEquals("406", error!!.errorCode)
        assertEquals(NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage, error!!.errorString)
    }
}
