/*
 * Shows a full-screen splash layout for a fixed 1000 ms, then opens MainActivity and copies
 * push-notification extras and deep-link query parameters onto the new intent. While the splash is
 * visible, onCreate does several things: it records deep-link attribution keys, starts a
 * background feature-flag fetch, runs a post-install link check and, when stored preferences ask
 * for it, starts a config request whose delegate only logs. Navigation is scheduled on the main
 * looper whether or not config has arrived, and onDestroy removes that pending post. onNewIntent
 * replaces the activity's intent, so later link tracking in onResume and the delayed navigation
 * both read the newest one.
 */
package com.dornerel.mcommerce.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.localytics.android.Localytics
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.repository.FeaturesFlagRepository
import com.dornerel.core.component.measurement.MeasurementConstants
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BaseFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleConfigurationService
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.preferences.OneTimePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.rallelio.merchant.ButtonMerchant
import com.rallelio.merchant.PostInstallIntentListener

import java.util.Calendar

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreen : AppCompatActivity() {
    /**
     * Delay in milliseconds before navigateToNextScreen runs; converted to Long for postDelayed.
     */
    private val splashDisplayTime = 1000
    /**
     * Stays null until navigateAfterDelay runs; it is kept so onDestroy can remove exactly the
     * runnable that was posted.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Set only when the config wait starts, so the elapsed time logged by the delegate is measured
     * from that moment.
     */
    private var startMillis: Long = 0
    private lateinit var featureFlagRepository: FeaturesFlagRepository

    /**
     * Both callbacks only log, so a late or failed config response never changes when or where the
     * screen navigates.
     */
    private val configurationDelegate = object : HandleConfigurationService.ConfigurationServiceNWDelegate {
        override suspend fun onConfigReceived(okPrefs: OktaPreferences) {
            val totalTicks = System.currentTimeMillis() - startMillis
            // For example, 2345 ms elapsed becomes "2.345"; String.format uses the default locale,
            // so the decimal separator can differ by device.
            val asSeconds = String.format("%.3f", totalTicks.toDouble() / 1000)
            LogAdapter.verbose("ConfigLoad", "Config received $asSeconds seconds")
        }

        override fun onError(error: NetworkError) {
            Log.v(TAG, error.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws; hence this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        Settings.GetSingltone().setUiContext(this)
        setContentView(R.layout.splash_screen)
        // Only when this flag is off are the deep link's query parameters gathered here and handed
        // to the wrapper as conversion keys.
        if (!Features.IS_AFSDK_ENABLED) {
            if (this.intent?.data != null) {
                Log.v(TAG, "initializing appsflyer data in case of adobe extension")
                val data: Uri = intent.data!!
                val mapAppsflyer: MutableMap<String, String> = HashMap()
                for (key in data.queryParameterNames) {
                    // A null parameter value is stored as an empty string, so a link like ?a=1&b
                    // yields a map of a to "1" and b to "".
                    mapAppsflyer[key] = data.getQueryParameter(key) ?: ""
                }
                // A link without a query string gives an empty map, and nothing is passed on.
                if (mapAppsflyer.isNotEmpty()) {
                    AppsFlyerWrapper.getInstance().captureConversionKeys(mapAppsflyer)
                }
            }
        }

        // Any intent returned by the post-install check is started on its own, separately from the
        // delayed navigation below.
        initIBottaPostInstall()
        fetchFeatures()
        if (mustWaitForConfig()) {
            Log.v(TAG, "Waiting for config to load before loading next activity")
            LogAdapter.verbose("ConfigLoad", "Waiting for config to load -- start")
            startMillis = System.currentTimeMillis()
            // Pick the network factory matching the requested class
            val factoryClass: KClass<*> = NimbusNetworkFactory::class
            // factoryClass is fixed just above, so the NimbusNetworkFactory branch is the one
            // taken, and that is what makes the cast on the next statement succeed.
            val factory: BaseFactory<*> = when (factoryClass) {
                ErumsNetworkFactory::class -> ErumsNetworkFactory()
                SLOCNetworkFactory::class -> SLOCNetworkFactory()
                BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
                CatalogNetworkFactory::class -> CatalogNetworkFactory()
                UcaNetworkFactory::class -> UcaNetworkFactory()
                AEMNetworkFactory::class -> AEMNetworkFactory()
                OSSNetworkFactory::class -> OSSNetworkFactory()
                NimbusNetworkFactory::class -> NimbusNetworkFactory()
                SVSSNetworkFactory::class -> SVSSNetworkFactory()
                else -> GeneralNetworkFactory()
            }
            (factory as NimbusNetworkFactory).setCallBack(configurationDelegate)
                .handleConfigurationService().startNwConnection()
        }
        // Runs whether or not a config request was started, so MainActivity can open before the
        // config response arrives.
        navigateAfterDelay()

        // A zero value means no launch timestamp was recorded, and no launch metric is attached.
        if (MeasurementConstants.appLaunchTimer != 0L) {
            val layout = findViewById<RelativeLayout>(R.id.contentView)!!
            layout.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val v: RelativeLayout = findViewById(R.id.contentView)!!
                        // Removing the listener on its first call means the metric is reported
                        // once, not on every later layout pass.
                        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val timeCounter =
                            System.currentTimeMillis() - MeasurementConstants.appLaunchTimer
                        // Elapsed launch times over 5000 ms are dropped; for example, 1800 ms is
                        // reported as AppLaunchTime, but 6000 ms is not.
                        if (timeCounter > 5000) {
                            return
                        }
                        AnalyticsModuleHelper.reportMetricValue("AppLaunchTime", timeCounter)
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the one after onNewIntent, so a link that arrives later
        // is tracked with the replaced intent.
        trackIncomingIBottaLinks()
    }

    /**
     * Asks ButtonMerchant for a pending post-install intent, but only when the helper reports the
     * integration enabled for the app context.
     */
    private fun initIBottaPostInstall() {
        val settings = Settings.GetSingltone()
        if (Utils.iBottaEnabled(settings.appContext)) {
            ButtonMerchant.handlePostInstallIntent(
                this,
                object : PostInstallIntentListener {
                    // If neither an intent nor an error comes back, nothing happens.
                    override fun onResult(intent: Intent?, error: Throwable?) {
                        if (intent != null) {
                            startActivity(intent)
                        } else if (error != null) {
                            // Handle exception when checking for post install intent.
                            Log.e(TAG, "Error checking post install intent", error)
                        }
                    }
                }
            )
        }
    }


    private fun trackIncomingIBottaLinks() {
        val settings = Settings.GetSingltone()
        if (Utils.iBottaEnabled(settings.appContext)) {
            ButtonMerchant.trackIncomingIntent(this, intent)
        }
    }

    /**
     * True when the stored preferences report that config still needs to be retrieved.
     */
    private fun mustWaitForConfig() =
        OktaPreferences(this).configNeedsRetrieval()

    private fun navigateAfterDelay() {
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable { navigateToNextScreen() }
        // Posts to the main looper, so navigateToNextScreen runs on the UI thread after
        // splashDisplayTime.
        handler!!.postDelayed(runnable!!, splashDisplayTime.toLong())
    }

    /**
     * Builds the flag settings from fixed identifiers plus the current server environment's
     * feature-flag environment and the network module's logger.
     */
    private fun fetchFeatures() {
        val settings = FeaturesFlagSettings(
            "albertsons",
            "ShopApp",
            "11.2.0",
            false,
            Settings.getServerEnv().featureFlagEnv,
            NWHandlerBaseNetworkModule.LOGGER
        )

        featureFlagRepository = FeaturesFlagRepository(settings, Settings.GetSingltone().appContext)
        val userPref = UserPreferences(Settings.GetSingltone().appContext)
        // The scope is not tied to this activity, so the fetch keeps running after the splash
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            featureFlagRepository.fetchFeaturesFlag(
                userPref.storeId,
                userPref.postalCode
            )
        }
        val oneTimePrefs = OneTimePreferences(Settings.GetSingltone().appContext)
        // The fetched flag is set right after the coroutine is launched, before the fetch has
        // finished.
        oneTimePrefs.setIsFeaturesFetched(true)

    }

    private fun navigateToNextScreen() {
        // Clears full-screen mode before handing off to MainActivity.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        val intent = Intent(this, MainActivity::class.java)
        // Only push keys present on the incoming intent are copied, each read and put as a String.
        if (this.intent.extras != null) {
            if (this@SplashScreen.intent.hasExtra("pushID")) {
                intent
                    .putExtra("pushID", this@SplashScreen.intent.getStringExtra("pushID"))
            }
            if (this@SplashScreen.intent.hasExtra("pushTimeReceived")) {
                intent.putExtra(
                    "pushTimeReceived",
                    this@SplashScreen.intent.getStringExtra(
                        "pushTimeReceived"
                    )
                )
            }
            if (this@SplashScreen.intent.hasExtra("pushOfferType")) {
                intent.putExtra(
                    "pushOfferType",
                    this@SplashScreen.intent.getStringExtra(
                        "pushOfferType"
                    )
                )
            }
            if (this@SplashScreen.intent.hasExtra("pushCampaignID")) {
                intent.putExtra(
                    "pushCampaignID",
                    this@SplashScreen.intent.getStringExtra(
                        "pushCampaignID"
                    )
                )
            }
            if (this@SplashScreen.intent.hasExtra("pushOfferID")) {
                intent.putExtra(
                    "pushOfferID",
                    this@SplashScreen.intent.getStringExtra(
                        "pushOfferID"
                    )
                )
            }
            if (this@SplashScreen.intent.hasExtra("pushProductID")) {
                intent.putExtra(
                    "pushProductID", this@SplashScreen.intent.getStringExtra(
                        "pushProductID"
                    )
                )
            }
            if (this@SplashScreen.intent.hasExtra("pushOfferType")) {
                intent.putExtra(
                    "pushOfferType", this@SplashScreen.intent.getStringExtra(
                        "pushOfferType"
                    )
                )
            }
            if (this@SplashScreen.intent.hasExtra("pushSection")) {
                intent
                    .putExtra("pushSection", this@SplashScreen.intent.getStringExtra("pushSection"))
            }
        }
        // When a deep link has at least one query parameter, pushTimeReceived is put as a Long
        // with the current time, which replaces any String copied above. Every query parameter is
        // then copied as a String, so a parameter with that same name replaces the Long in turn.
        val intentData: Uri? = this@SplashScreen.intent.data
        if (intentData?.queryParameterNames != null && intentData.queryParameterNames.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            intent.putExtra(
                "pushTimeReceived",
                calendar.timeInMillis
            )
            val uri: Uri? = this@SplashScreen.intent.data
            if (uri != null) {
                for (queryParam in uri.queryParameterNames) {
                    intent.putExtra(queryParam, this@SplashScreen.intent.data?.getQueryParameter(queryParam))
                }
            }
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending navigation so it cannot start MainActivity after this activity is
        // destroyed.
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the launch intent, and the newer link's
        // data would be ignored.
        setIntent(intent)
        Localytics.onNewIntent(this, intent)
    }

    companion object {
        private const val TAG: String = "SplashScreen"
    }
}
