package testing

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The launcher's intent, resolved through the manifest's filters to the splash, with a push's extras. */
fun launcherIntent(extras: Bundle = Bundle()): Intent {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val launcher = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
    assertEquals(SplashScreen::class.java.name, launcher.name)
    return intent.setClassName(launcher.packageName, launcher.name).putExtras(extras)
}

/** Starts the app as Android does with the intent: the splash, then the MainActivity that it opens a second later. */
fun startThroughSplash(intent: Intent): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
}
