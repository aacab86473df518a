/*
 * Tests the app's start under Robolectric against a local BackendServer. It covers the
 * Application's setup, SplashScreen's hand-off to MainActivity, the feature flag fetch and its
 * cache, and how the flag service reports errors. It also covers the one-time configuration fetch.
 * pointAtBackend starts a server for each test and points Settings at it before anything reads the
 * URL. Tests drive the main looper by hand: idleFor covers the splash's 1 s delay, and idleUntil
 * covers background work.
 */
package com.dornerel.mcommerce.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.dornerel.core.component.featureFlags.api.HandleGetFeatureFlags
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.dornerel.core.component.featureFlags.repository.FeaturesFlagRepository
import com.dornerel.core.component.featureFlags.utils.FeatureFlagEnv
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.core.component.measurement.MeasurementConstants
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1–J4: the app's start, the splash, the feature flags and the remote configuration. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the Application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        server = BackendServer.start()
        Settings.setLocalServerUrl(server.baseUrl())
    }

    /**
     * Unlike the waits elsewhere, this fails with "timed out" after 10 s instead of returning. The
     * deadline is checked only after check() returns false, so an already-true condition returns
     * without idling.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Uses the current server environment's flag URL and key. Tests pass an empty key to make the
     * service refuse the request, or a non-numeric version to get a validation error.
     */
    private fun flagSettings(key: String = Settings.getServerEnv().featureFlagEnv.ocpApimSubscriptionKey, version: String = "11.2.0") =
        FeaturesFlagSettings("albertsons", "ShopApp", version, false,
            FeatureFlagEnv(Settings.getServerEnv().featureFlagEnv.featureFlagURL, key), NWHandlerBaseNetworkModule.LOGGER)

    @Test
    fun appStartSetsUpContextDatabaseFlagsAndLaunchTimer() {
        // Android starts the manifest's lifecycle-process provider with the process; Robolectric on first use.
        app.contentResolver.acquireContentProviderClient("com.dornerel.mcommerce.android.lifecycle-process")?.close()
        // The Application has given itself to Settings as the app context during start.
        assertEquals(app, Settings.GetSingltone().appContext)
        // Looks in sqlite_master, SQLite's catalog, for a table named offers, showing the database
        // was created at start.
        Settings.GetSingltone().database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", arrayOf("table", "offers")).use {
            assertTrue(it.moveToFirst())
        }
        // The process lifecycle's ON_CREATE starts the launch timer.
        assertNotEquals(0L, MeasurementConstants.appLaunchTimer)
        // This build's banner is not one Banners lists, so it counts as newly added: its switches are off.
        assertFalse(Features.WYSIWYG1A || Features.WYSIWYG1B || Features.IS_IBOTTA_ENABLED || Features.TAXATION)
    }

    @Test
    fun splashOpensMainActivityWithPushExtrasAndDeepLinkParameters() {
        // The unlisted extra "ignored" checks that the splash copies only the push extras it
        // knows.
        val push = Intent(Intent.ACTION_VIEW).putExtra("pushID", "p-7").putExtra("pushTimeReceived", "123")
            .putExtra("pushOfferType", "coupon").putExtra("ignored", "x")
        // A copy is passed because push is changed below for the deep-link case.
        val plain = Robolectric.buildActivity(SplashScreen::class.java, Intent(push)).setup().get()
        // The splash waits 1 s before starting MainActivity, so the looper's clock is moved past
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val first = shadowOf(plain).nextStartedActivity
        assertEquals(MainActivity::class.java.name, first.component!!.className)
        assertEquals("p-7", first.getStringExtra("pushID"))
        assertEquals("123", first.getStringExtra("pushTimeReceived"))
        assertFalse(first.hasExtra("ignored"))
        assertTrue(plain.isFinishing)

        // With a data URI the same intent is a deep link, and its query parameters arrive as
        // extras next to the push extras.
        push.data = Uri.parse("shop://open?campaign=spring&pushSection=deals")
        val linked = Robolectric.buildActivity(SplashScreen::class.java, push).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val second = shadowOf(linked).nextStartedActivity
        assertEquals("spring", second.getStringExtra("campaign"))
        assertEquals("deals", second.getStringExtra("pushSection"))
        assertEquals("coupon", second.getStringExtra("pushOfferType"))
        // A deep link replaces the pushed time with the time it was opened.
        assertTrue(second.extras!!.get("pushTimeReceived") is Long)
    }

    @Test
    fun featureFlagsAreFetchedForTheStoreAndCached() = runBlocking {
        // runBlocking makes the suspending fetch finish before the asserts.
        FeaturesFlagRepository(flagSettings(), app).fetchFeaturesFlag("1101", "94105")
        val request = server.received.last { it.path == "/featureflags/v1/flags" }
        // The request body is JSON, carrying the app code and the store id as a Store attribute.
        assertEquals("ShopApp", request.json().asJsonObject["appCode"].asString)
        assertEquals("1101", request.json().asJsonObject["attributes"].asJsonObject["Store"].asString)
        val flags = FeaturesFlagRetriever(app)
        // Both flags are read from the cache the fetch just wrote.
        assertTrue(flags.lakePowellEnabled())
        assertTrue(flags.orderRescheduleEnabled())
        // newCheckout is only for app versions from 12.0.0.
        assertFalse(FeaturesFlagRepository(flagSettings(), app).preferences.featureEnabled("newCheckout", false))
    }

    @Test
    fun failingFlagsRequestLeavesTheCachedFlagsInForce() = runBlocking {
        // The first fetch fills the cache, and the second, with an empty key, is refused with 401.
        // The cached lakePowell flag survives that refusal.
        FeaturesFlagRepository(flagSettings(), app).fetchFeaturesFlag("1101", "94105")
        FeaturesFlagRepository(flagSettings(key = ""), app).fetchFeaturesFlag("2202", "10001")
        assertEquals(401, server.received.last { it.path.startsWith("/featureflags") }.status)
        assertTrue(FeaturesFlagRetriever(app).lakePowellEnabled())
    }

    @Test
    fun flagServiceErrorsReachTheDelegateWithTheirFirstSubErrorMessage() = runBlocking {
        val errors = mutableListOf<NetworkErrorWrapper>()
        val delegate = object : SuspendedDelegate<List<FeatureFlagsAPIResponse>> {
            // Any flag list arriving fails the test.
            override suspend fun onSuccess(result: List<FeatureFlagsAPIResponse>?) = error("no flags expected")
            override suspend fun onError(error: NetworkErrorWrapper) {
                errors += error
            }
        }
        // The version "latest" fails the service's version check with a 400, and the empty key
        // fails the subscription check.
        HandleGetFeatureFlags(delegate, flagSettings(version = "latest"), "1101", "94105").startSuspendedNwConnection(false)
        HandleGetFeatureFlags(delegate, flagSettings(key = ""), "1101", "94105").startSuspendedNwConnection(false)
        assertEquals("attributes.AppVersion must be a version such as 11.2.0", errors[0].message)
        assertEquals(400, errors[0].httpStatus)
        // validationErrors is false for the version error and true for the missing-key refusal.
        assertFalse(errors[0].validationErrors)
        assertEquals("Access denied due to missing subscription key.", errors[1].message)
        assertTrue(errors[1].validationErrors)
        assertEquals("HandleGetFeatureFlags", errors[1].tag)
    }

    @Test
    fun splashFetchesTheConfigurationOnceAndStoresIt() {
        // Fresh preferences start out needing the configuration.
        assertTrue(OktaPreferences(app).configNeedsRetrieval())
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        idleUntil { !OktaPreferences(app).configNeedsRetrieval() }
        // The stored configuration contains URLs built on the local server's base URL.
        assertTrue(OktaPreferences(app).getConfiguration()!!.contains(server.baseUrl() + "/authn/oauth2/default"))
        // Counted after the first fetch; a second splash with the configuration stored must not
        // add to it.
        val fetches = server.received.count { it.path == "/nimbus/configuration" }
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fetches, server.received.count { it.path == "/nimbus/configuration" })
    }
}
