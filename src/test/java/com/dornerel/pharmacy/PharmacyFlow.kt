package com.dornerel.pharmacy

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.pharmacy.pharmacylist.PharmacyHomePagerFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the value is there and not false (requests run on IO threads). */
fun <T> awaitMain(what: String, value: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.takeIf { it != false }?.let { return it }
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
    throw AssertionError()
}

/**
 * Drives the vaccine flow from the app's start: the launcher's splash with the push section "pharmacy" opens MainActivity, whose
 * home screen opens the host pager with the app's module configuration, pointed at the backend stand-in.
 */
class PharmacyFlow(locationSearch: String = "80202") {
    val server: BackendServer = BackendServer.start()
    private val controller: org.robolectric.android.controller.ActivityController<com.dornerel.mcommerce.android.ui.MainActivity>
    val activity: FragmentActivity
    val host: PharmacyHomePagerFragment

    init {
        Settings.setLocalServerUrl(server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        UserPreferences(context).setPostalCode(locationSearch)
        controller = testing.startThroughSplash(testing.launcherIntent().putExtra("pushSection", "pharmacy"))
        activity = controller.get()
        host = awaitMain("the host pager") { activity.supportFragmentManager.findFragmentByTag("pharmacy") as? PharmacyHomePagerFragment }
        idle()
    }

    /** Closes the app, so that answers that come late draw nothing in the next test. */
    fun close() {
        controller.pause().stop().destroy()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun <T> await(what: String, value: () -> T?): T = awaitMain(what, value)

    /** The visible screen of the given type, once it is shown. */
    inline fun <reified F : Fragment> screen(): F = await(F::class.java.simpleName) {
        activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isVisible && it.view != null }
    }

    fun click(view: View) = testing.tap(view)

    /** The row of a list at a position, once the list has that many rows: the list is scrolled to it as a finger scrolls it. */
    fun row(list: RecyclerView, position: Int): View = await("row $position") {
        if ((list.adapter?.itemCount ?: 0) > position) list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
