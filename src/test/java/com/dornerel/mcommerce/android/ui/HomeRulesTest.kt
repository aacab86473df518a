/*
 * Checks the rules behind the home screen one at a time. These cover which status
 * OrderStatusFactory gives each order event and whether it is actionable, what a status tap
 * starts, and how A/B answers are stored. They also cover where fetched flags are cached and which
 * pickup order HomeViewModel picks as the latest. Most tests call the factory, view model or
 * preferences directly after a launch rather than going through the UI.
 */
package com.dornerel.mcommerce.android.ui

import abtesting.TargetSdk
import android.content.Intent
import android.net.Uri
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.status.OrderCreatedStatus
import com.dornerel.mcommerce.android.model.order.status.OrderDeliveryMissedStatus
import com.dornerel.mcommerce.android.model.order.status.OrderDeliveryOnTheWayStatus
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.model.order.status.OrderStatusFactory
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.util.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.texts

/** The rules under J6-J9: which status a event gives and what a tap does, A/B answers, the latest order. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest : HomeTestBase() {

    @Test
    fun eachEventHasItsStatusAndOnlyActionableOnesAct() {
        // This local helper fixes the delivery type to "Attended" and varies only the event and
        // its optional phone, tracking url and edit flag.
        fun status(event: OrderStatusDetails.Event, phone: String? = null, url: String? = null, edit: Boolean? = null) =
            OrderStatusFactory.getOrderStatus(OrderStatusDetails(event = event, phone = phone, url = url, orderEdit = edit, deliveryType = "Attended"))
        // Without an event no status is made, and PENDING_RESCHEDULE maps to no status either.
        assertNull(OrderStatusFactory.getOrderStatus(OrderStatusDetails(event = null)))
        assertNull(status(OrderStatusDetails.Event.PENDING_RESCHEDULE))
        // A missed delivery is a status either way, but it is actionable only once a phone number
        // is present.
        assertFalse(status(OrderStatusDetails.Event.DELIVERY_MISSED)!!.isActionable())
        assertTrue(status(OrderStatusDetails.Event.DELIVERY_MISSED, phone = "555")!! is OrderDeliveryMissedStatus)
        assertTrue(status(OrderStatusDetails.Event.DELIVERY_MISSED, phone = "555")!!.isActionable())
        // Without a url the on-the-way status is not actionable, and with one it is an
        // OrderDeliveryOnTheWayStatus.
        assertFalse(status(OrderStatusDetails.Event.DELIVERY_ON_THE_WAY)!!.isActionable())
        assertTrue(status(OrderStatusDetails.Event.DELIVERY_ON_THE_WAY, url = "t.example/1")!! is OrderDeliveryOnTheWayStatus)
        // The switch is set before the created-order checks, and the base class restores it after
        // the test.
        Features.SAME_DAY_EDIT_ORDER = true
        assertTrue(status(OrderStatusDetails.Event.CREATED, edit = true)!! is OrderCreatedStatus)
        assertTrue(status(OrderStatusDetails.Event.CREATED, edit = true)!!.isActionable())
        assertFalse(status(OrderStatusDetails.Event.CREATED, edit = false)!!.isActionable())
    }

    /** J7: an editable order's tap enters edit mode and opens its checkout; a delivery on its way opens tracking. */
    @Test
    fun statusTapsEditTheOrderOrTrackIt() {
        signIn()
        Features.SAME_DAY_EDIT_ORDER = true
        val placed = order()
        var activity = launch()
        until("the status bar") { texts(activity.findViewById(R.id.statusContainer)!!).contains("Order #${placed.orderId}") }
        testing.tap(activity.findViewById<android.view.View>(R.id.statusRootLayout)!!)
        until("the checkout") { activity.getCurrentFragment() is CheckoutNativeFragment }
        assertTrue(OrderPreferences(context).isInModifyOrderMode)
        // The order id string is parsed into the int order number, so "70001000" becomes 70001000.
        assertEquals(placed.orderId.toInt(), OrderPreferences(context).modifyOrder!!.orderNumber)

        // The order preferences, including modify mode, are cleared before the second launch.
        OrderPreferences(context).clear(true)
        // A slot that began an hour ago and ends in an hour puts the order on its way.
        placed.slotStart = System.currentTimeMillis() - HOUR
        placed.slotEnd = System.currentTimeMillis() + HOUR
        activity = launch()
        until("the status bar") { texts(activity.findViewById(R.id.statusContainer)!!).any { it.startsWith("On the way") } }
        testing.tap(activity.findViewById<android.view.View>(R.id.statusRootLayout)!!)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Tracking opens a VIEW intent for the local server's /track/<orderId> url.
        assertEquals(Uri.parse(com.dornerel.mcommerce.android.util.Settings.getLocalServerUrl() + "/track/${placed.orderId}"), intent.data)
    }

    /** J9: A/B answers are kept (an unknown WYSIWYG value falls back to control while blocking) and unblock once. */
    @Test
    fun abTestAnswersAreKept() {
        // These are canned Target answers for both activities, and they are cleared with null at
        // the end.
        TargetSdk.serve("ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL", "{\"tutorial\":\"on\"}")
        TargetSdk.serve("APP_Test_WYSIWYG_EOT-1013_PROD", "{\"EOT_1013\":\"b\"}")
        Features.TARGET_WYSIWYG = true
        val activity = launch()
        val vm = activity.viewModel
        // The test sets up a blocking WYSIWYG call with a zero count before the requests run.
        vm.isWysiWygTargetCallBlocking = true
        vm.blockingCalls = 0
        vm.callABTestingRequests()
        // With the answer "b", WYSIWYG is saved as disabled, blocking ends and the count stays at
        // zero.
        assertEquals(false, AdobeTargetPreferences(context).getWysiwygEnabled())
        assertFalse(vm.isWysiWygTargetCallBlocking)
        assertEquals(0, vm.blockingCalls)
        // The tutorial answer is kept as the same JSON string.
        assertEquals("{\"tutorial\":\"on\"}", com.dornerel.mcommerce.android.repository.ABTestingRepository().getDealsToggleTutorialType())
        TargetSdk.serve("ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL", null)
        TargetSdk.serve("APP_Test_WYSIWYG_EOT-1013_PROD", null)
    }

    /** J3: the flags MainActivity fetches are cached under the app's version, as the manifest gives it (BuildConfig's). */
    @Test
    fun flagsAreCachedUnderTheAppVersion() {
        launch()
        // The preferences file name joins the version name and code, so each build reads its own
        // cache.
        val name = "FEATURE_FLAG_PREFERENCES_${com.dornerel.mcommerce.android.BuildConfig.VERSION_NAME}_${com.dornerel.mcommerce.android.BuildConfig.VERSION_CODE}"
        until("the cached flags") { context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE).contains("features_list") }
    }

    /** The pickup order that drives the arrival bar is the DUG one starting last. */
    @Test
    fun latestPendingOrderIsTheLastStartingPickup() {
        signIn()
        // This gets the view model scoped to the single HomeFragment, which is the same instance
        // that fragment uses.
        val vm = launch().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().let {
            androidx.lifecycle.ViewModelProvider(it).get(com.dornerel.mcommerce.android.viewmodel.HomeViewModel::class.java)
        }
        // The pickups are orders 3 and 1 ("DUG" and "dug"), and order 1 starts three days after
        // order 3. Order 4 starts later still but is a delivery, and the null entry must be
        // skipped.
        val orders = listOf(
            OrderDetails(orderId = "3", serviceType = "DUG", displayStartTS = "2030-01-02T10:00:00"),
            OrderDetails(orderId = "4", serviceType = "DELIVERY", displayStartTS = "2030-01-09T10:00:00"),
            OrderDetails(orderId = "1", serviceType = "dug", displayStartTS = "2030-01-05T10:00:00"),
            null
        )
        // Order 1 winning means the service type is matched ignoring case and the latest-starting
        // pickup is chosen.
        assertEquals("1", vm.getLatestPendingOrder(orders)!!.orderId)
        // A list with only a delivery has no pickup, so the result is null.
        assertNull(vm.getLatestPendingOrder(listOf(orders[1])))
    }
}
