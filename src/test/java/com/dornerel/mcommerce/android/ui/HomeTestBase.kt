package com.dornerel.mcommerce.android.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.AccountEndpoints
import backend.BackendServer
import backend.HomeEndpoints
import backend.OrderEndpoints
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInService

/** Starts the backend stand-in with empty home state and a new account for the user, and starts the app from the launcher: the splash, then MainActivity. */
abstract class HomeTestBase {

    protected lateinit var context: Context
    protected val user = "ann"
    protected val guid: String get() = SignInService.customerId(user)
    /** A store of the app's banner, so that its orders show on the status bar. */
    protected val store = "1190"
    protected val HOUR = 3_600_000L

    private val flags = listOf(Features.SAME_DAY_EDIT_ORDER, Features.DUG_ARRIVAL_NOTIFICATION,
        Features.CHANNEL_AND_ITEM_AVAILABILITY, Features.TARGET_WYSIWYG)

    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** The build switches the tests turn on go back as they were, and the test store goes; the activities close, so that late answers draw nothing. */
    @After
    fun restore() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        com.dornerel.authenticator.util.UserSession.setToken(null)
        OrderEndpoints.STORES.remove(store)
        Features.SAME_DAY_EDIT_ORDER = flags[0]
        Features.DUG_ARRIVAL_NOTIFICATION = flags[1]
        Features.CHANNEL_AND_ITEM_AVAILABILITY = flags[2]
        Features.TARGET_WYSIWYG = flags[3]
    }

    @Before
    fun startBackend() {
        Settings.setLocalServerUrl(BackendServer.start().baseUrl())
        context = RuntimeEnvironment.getApplication()
        Settings.GetSingltone().setAppContext(context)
        HomeEndpoints.PURCHASES.clear()
        HomeEndpoints.BANNERS.clear()
        HomeEndpoints.MBOXES.clear()
        HomeEndpoints.DUG_ARRIVAL_STORES.clear()
        HomeEndpoints.MESSAGES.clear()
        AccountEndpoints.ACCOUNTS.remove(guid)
        OrderEndpoints.ORDERS.clear()
        OrderEndpoints.STORES[store] = OrderEndpoints.StoreState(store, Settings.GetSingltone().appBanner.hostName,
            "Town Center", "1 Center St, Pleasanton, CA 94566", "94566", true)
    }

    /** Signed in as the sign-in flow leaves it: requests carry the user's token (the stand-in keeps the password given). */
    protected fun signIn() {
        com.dornerel.authenticator.util.UserSession.setToken(SignInService.signIn(user, "secret"))
        LoginPreferences(context).setIsLoggedIn(true)
        UserPreferences(context).apply {
            safeCustGuID = guid
            storeId = store
        }
    }

    /** Signs in as a guest would: the drawer (opened by a link's openMenu) and its header, then the sign-in form. */
    protected fun signInFromTheDrawer(): MainActivity {
        val activity = openLink("shop://open?openMenu=true")
        until("the drawer") { activity.drawer!!.isDrawerOpen(android.view.Gravity.START) }
        testing.tap(activity.findViewById(R.id.nav_header)!!)
        val form = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val fields = mutableListOf<android.widget.EditText>()
        fun collect(view: View) {
            if (view is android.widget.EditText) fields += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(form.window!!.decorView)
        fields[0].setText(user)
        fields[1].setText("secret")
        testing.tap(form.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        until("sign-in") { LoginPreferences(context).isLoggedIn && activity.findViewById<TextView>(R.id.nav_header)!!.text == context.getString(R.string.home_nav_signed_in) }
        return activity
    }

    /** Signs in, starts the app and chooses the item of MainActivity's menu: the activity and the screen it shows. */
    protected fun openFromMenu(menuId: Int): Pair<MainActivity, View> {
        signIn()
        val activity = launch()
        shadowOf(activity).clickMenuItem(menuId)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    }

    /** Starts the app from the launcher, with a push's extras. */
    protected fun launch(extras: Bundle = Bundle()): MainActivity = launchFromSplash(testing.launcherIntent(extras))

    /** Starts the app as a push or a link does: the splash with intent, then the MainActivity that it opens a second later. */
    protected fun launchFromSplash(intent: Intent): MainActivity = testing.startThroughSplash(intent).also { launched += it }.get()

    /** Opens a link as Android does: its implicit VIEW intent resolves, through the manifest's filters, to the splash. */
    protected fun openLink(link: String): MainActivity {
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = context.packageManager.resolveActivity(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        org.junit.Assert.assertEquals(SplashScreen::class.java.name, target?.name)
        return launchFromSplash(view.setClassName(target!!.packageName, target.name))
    }

    /** Runs the main looper until check passes (10 s at most). */
    protected fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun carousels(activity: MainActivity): List<Carousel> =
        activity.findViewById<CarouselView>(R.id.carouselView)!!.getList()

    protected fun order(status: String = "CREATED", slotStart: Long = System.currentTimeMillis() + 24 * HOUR,
                        serviceType: String = "DELIVERY"): OrderEndpoints.Order {
        val o = OrderEndpoints.Order()
        o.orderId = (70001000 + OrderEndpoints.ORDERS.size).toString()
        o.customerId = guid
        o.storeId = store
        o.placed = System.currentTimeMillis()
        o.slotStart = slotStart
        o.slotEnd = slotStart + 2 * HOUR
        o.slotId = slotStart.toString()
        o.serviceType = serviceType
        o.deliveryType = "Attended"
        o.status = status
        OrderEndpoints.ORDERS[o.orderId] = o
        return o
    }
}
