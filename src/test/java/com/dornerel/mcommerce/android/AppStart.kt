package com.dornerel.mcommerce.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendServer
import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.util.Settings
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.texts

/**
 * The start command (README: `mvn -B test -Dtest=AppStart -DfailIfNoTests=false -Dsurefire.failIfNoSpecifiedTests=false`):
 * the Application from the manifest, the backend stand-in, the launcher activity, the feature flags and the
 * configuration, the splash's 1 s, then the screen it opens. Prints each screen's texts and saves
 * app/target/app-start-*.png; fails when a screen shows no text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = BackendServer.start()
        Settings.setLocalServerUrl(server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's lifecycle-process provider with the process (it times the launch);
        // Robolectric on first use.
        app.contentResolver.acquireContentProviderClient("com.dornerel.mcommerce.android.lifecycle-process")?.close()
        println("Application: ${app.javaClass.name}; backend stand-in at ${server.baseUrl()}")

        val launch = testing.launcherIntent()
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        show(splash, "splash")

        // The flags and configuration requests run in the background; the splash moves on after 1 s.
        // A cached flag reads the same whatever the default.
        fun flagsCached() = FeatureFlagsPreferences(app).let { it.featureEnabled("lakePowell", true) == it.featureEnabled("lakePowell", false) }
        val deadline = System.currentTimeMillis() + 10_000
        while ((OktaPreferences(app).configNeedsRetrieval() || !flagsCached()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("Configuration: ${OktaPreferences(app).getConfiguration()}")
        println("Flag lakePowell: ${FeatureFlagsPreferences(app).featureEnabled("lakePowell", false)}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        val next = shadowOf(splash).nextStartedActivity ?: error("the splash opened nothing")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        // Home's carousels come from the stand-in in the background.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        show(main, "main")
    }

    private fun show(activity: Activity, name: String) {
        val decor = activity.window.decorView
        println("Shown: ${activity.javaClass.name}")
        val shown = texts(decor).filter { it.isNotBlank() }
        check(shown.isNotEmpty()) { "${activity.javaClass.name} shows no text" }
        shown.forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/app-start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen: ${file.absolutePath}")
    }
}
