package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInService

/** Starts the backend stand-in, points the app at it and signs in a customer of store 1101. */
abstract class VmTestBase {

    protected lateinit var context: Context
    private val user = "vm" + java.util.UUID.randomUUID().toString().replace("-", "")
    protected val guid = SignInService.customerId(user)

    @Before
    fun startBackend() {
        Settings.setLocalServerUrl(BackendServer.start().baseUrl())
        context = RuntimeEnvironment.getApplication()
        Settings.GetSingltone().setAppContext(context)
        UserPreferences(context).apply {
            safeCustGuID = guid
            storeId = "1101"
        }
        // Requests carry the customer's token, as after the sign-in form.
        com.dornerel.mcommerce.android.preferences.LoginPreferences(context).setIsLoggedIn(true)
        com.dornerel.authenticator.util.UserSession.setToken(SignInService.signIn(user, "secret"))
    }

    @After
    fun signOut() = com.dornerel.authenticator.util.UserSession.setToken(null)

    /** Observes live until a value passes check, running the main looper meanwhile (10 s at most). */
    protected fun <T> await(live: LiveData<T>, check: (T) -> Boolean = { it != null }): T {
        var last: T? = null
        val observer = androidx.lifecycle.Observer<T> { last = it }
        live.observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                last?.let { if (check(it)) return it }
                Thread.sleep(20)
            }
            throw AssertionError("no value passed the check; last: $last")
        } finally {
            live.removeObserver(observer)
        }
    }
}
