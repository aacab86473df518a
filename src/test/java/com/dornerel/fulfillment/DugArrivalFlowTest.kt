/*
 * Drives the drive-up arrival screens inside MainActivity under Robolectric against a local
 * BackendServer. openHome signs in, turns on the arrival feature, lists the store and creates an
 * order whose slot has begun. It then registers the order's arrival record and only afterwards
 * launches the activity. The returned Arrival record is the one the server updates, so tests read
 * its status after their taps. waitFor, sheet and step poll the main looper for dialogs and
 * navigation steps. Orders that are not READY need tapPickupBar to enter the flow.
 */
package com.dornerel.fulfillment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import backend.BackendServer
import backend.FulfillmentEndpoints
import backend.HomeEndpoints
import com.dornerel.fulfillment.dugarrival.customview.ETATimePicker
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment
import com.dornerel.fulfillment.dugarrival.ui.pickup.DugPickupErrorFragment
import com.dornerel.fulfillment.dugarrival.ui.pickup.DugPickupFinishedFragment
import com.dornerel.mcommerce.android.ui.HomeTestBase
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Features
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.tap

/**
 * J25-J29: the drive-up arrival flow as a signed-in shopper meets it: MainActivity's home starts it for a pickup
 * order on its way (a READY order opens the entry sheet at once; otherwise a tap on the home pickup bar), then taps
 * lead through its screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DugArrivalFlowTest : HomeTestBase() {

    /**
     * Started at construction, once per test instance, so each test sees only its own requests in
     * received.
     */
    private val server = BackendServer.start()
    private lateinit var activity: MainActivity
    private lateinit var orderId: String
    /**
     * Size of the request log at launch; tapPickupBar looks only at requests after it.
     */
    private var requestsBefore = 0

    /** Last pickup hour three hours from now, so that arrival times are always on offer. */
    private val lastPickupHour: String =
        SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3) }.time)

    /**
     * Builds the arrival record for orderId at the given store (the signed-in store by default),
     * with a fixed address and the computed last pickup hour. It then sets status and eta on that
     * record. j25FailedFetchShowsRetryThatFetchesAgain calls it a second time to register the
     * order at the default store.
     */
    private fun pickupOrder(status: String, eta: String? = null, at: String = store) = FulfillmentEndpoints.pickupOrder(
        orderId, at, mapOf(
            "lastPickupHour" to lastPickupHour, "addressLine1" to "1 Main St", "city" to "Springfield",
            "state" to "CA", "zip" to "94000", "phone" to "5550100"
        )
    ).apply { this.status = status; this.eta = eta }

    /** A pickup order whose slot began an hour ago, at a store taking arrivals; home opens with its status bar. */
    private fun openHome(status: String, eta: String? = null, at: String = store): FulfillmentEndpoints.Arrival {
        signIn()
        // A static switch, set before launch so home reads it when it starts.
        Features.DUG_ARRIVAL_NOTIFICATION = true
        // Lists the signed-in store, with a phone number, in the home endpoints' arrival stores.
        HomeEndpoints.DUG_ARRIVAL_STORES[store] = "(925) 555-0000"
        // A slot start one hour in the past means the order's slot is already open at launch.
        orderId = order(slotStart = System.currentTimeMillis() - HOUR, serviceType = "DUG").orderId
        val arrival = pickupOrder(status, eta, at)
        // Taken after the order and arrival record exist, so only requests from launch on are
        // counted after it.
        requestsBefore = server.received.size
        activity = launch()
        return arrival
    }

    /** The shopper taps the pickup bar on home, which starts the flow for the order, once home's own start has its answer. */
    private fun tapPickupBar() {
        // findViewById returns null until home lays out the bar, and the bar may exist before it
        // is shown; both cases keep waitFor polling.
        val bar = waitFor { activity.findViewById<View>(R.id.statusRootLayout)?.takeIf { it.isShown } }
        // received is copied before filtering so iteration runs over a snapshot while the server
        // may still add to it. The wait is for home's own order-details request made after launch.
        waitFor { ArrayList(server.received).drop(requestsBefore).any { it.path == "/oslm/dug-arrival/order-details" }.takeIf { it } }
        // Seeing the request does not mean its answer has been handled, so the 200 ms pause gives
        // it time before the tap.
        Thread.sleep(200)
        tap(bar)
    }

    /**
     * Idles the main looper, then returns the first non-null value of what(), polling every 20 ms.
     * After 20 s it fails, listing the activity's fragments. Callers turn booleans into values
     * with takeIf { it }, so false counts as not yet.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            // The deadline is asserted after the check, so what() is always tried once more before
            // a timeout fails.
            assertTrue("timed out; shown: ${activity.supportFragmentManager.fragments}", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Returns the newest fragment of type T, but only once its view exists, so its views can be
     * read right away.
     */
    private inline fun <reified T : Fragment> sheet(): T = waitFor {
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }
    }

    /** The step that NavHolderFragment's navigation graph shows. */
    private inline fun <reified T : Fragment> step(): T = waitFor {
        // Looks two primaryNavigationFragment levels under the newest NavHolderFragment. The safe
        // cast gives null until the step there is a T, which keeps waitFor polling; the step's
        // view is then awaited too.
        activity.supportFragmentManager.fragments.filterIsInstance<NavHolderFragment>().lastOrNull()
            ?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment as? T
    }.also { f -> waitFor<View> { f.view } }

    /**
     * requireViewById fails at once if the id is missing instead of returning null.
     */
    private fun Fragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    private fun Fragment.tap(id: Int) = testing.tap(requireView().requireViewById<View>(id))

    /**
     * Waits for the newest dialog to be a showing AlertDialog with this title. Only the latest
     * dialog is checked, so an earlier alert under a newer dialog is never found.
     */
    private fun latestAlert(title: String): AlertDialog = waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title
        }
    }

    @Test
    fun j25ReadyOrderShowsEntrySheetWithPickupWindow() {
        openHome("READY")
        val entry = sheet<EntryPointDialogFragment>()
        val hour = SimpleDateFormat("HH:mm", Locale.US).parse(lastPickupHour)!!
        // The pickup window shows the last pickup hour as an hour with AM or PM, e.g. "15:20" is
        // shown as "3 PM".
        assertEquals(SimpleDateFormat("h a", Locale.US).format(hour), entry.text(R.id.pickupTimeText))
        // The address is line one, the city, then "state zip" after a comma.
        assertEquals("1 Main St Springfield, CA 94000", entry.text(R.id.pickupAddressText))
        val request = server.received.last { it.path == "/oslm/dug-arrival/order-details" }
        // The details request names both the order and the signed-in store.
        assertEquals(orderId, request.query["orderId"])
        assertEquals(store, request.query["storeId"])
    }

    /** The arrival service knows the order only at another store, until the retry. */
    @Test
    fun j25FailedFetchShowsRetryThatFetchesAgain() {
        // The arrival record sits at a different store id, so the fetch for the signed-in store
        // fails and the common error alert shows.
        openHome("READY", at = "0000")
        val alert = latestAlert(activity.getString(R.string.dug_arrival_common_error_title))
        // The order is registered again at the default store, so the retry behind the negative
        // button can succeed. The entry sheet appearing shows it fetched again.
        pickupOrder("READY")
        tap(alert.getButton(DialogInterface.BUTTON_NEGATIVE))
        sheet<EntryPointDialogFragment>()
    }

    @Test
    fun j26ArrivalTimeIsSharedAndShownOnTheWay() {
        val order = openHome("READY")
        sheet<EntryPointDialogFragment>().tap(R.id.commonButton)
        val picker = sheet<ChooseArrivalTimeBottomFragment>()
        // The minute picker's shown values are read before confirming; the first one is what the
        // confirm sends when nothing is moved.
        val minutes = picker.requireView().requireViewById<ETATimePicker>(R.id.minPicker).displayedValues
        picker.tap(R.id.commonButton)
        val onTheWay = step<OnTheWayFragment>()
        assertEquals("ETA_SHARED", order.status)
        // Both patterns treat 'Z' as a literal, so parsing and formatting both use the default
        // time zone. The stored eta therefore reads back as the same local time the picker showed.
        assertEquals(minutes[0], SimpleDateFormat("h:mm a", Locale.US).format(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(order.eta!!)!!))
        assertEquals(minutes[0], onTheWay.text(R.id.pickupTimeText))
    }

    @Test
    fun j27ArrivedIsSentThenStoreIsToBeNotified() {
        // The order already has an eta shared, so home needs the bar tap to open the flow.
        val order = openHome("ETA_SHARED", "2026-12-16T18:30:00.000Z")
        tapPickupBar()
        val onTheWay = step<OnTheWayFragment>()
        // The stored eta's 18:30 is shown as "6:30 PM".
        assertEquals("6:30 PM", onTheWay.text(R.id.pickupTimeText))
        onTheWay.tap(R.id.commonButton)
        step<NotifyStoreFragment>()
        assertEquals("ARRIVED", order.status)
    }

    @Test
    fun j27RefusedUpdateShowsRetryAndStays() {
        val order = openHome("ETA_SHARED", "2026-12-16T18:30:00.000Z")
        tapPickupBar()
        val onTheWay = step<OnTheWayFragment>()
        // Setting the server's record to COMPLETE before the tap makes the arrival update be
        // refused.
        order.status = "COMPLETE"
        onTheWay.tap(R.id.commonButton)
        latestAlert(activity.getString(R.string.dug_arrival_common_error_title))
        // step<Fragment>() returns whichever step is shown, so this checks that the flow did not
        // move on.
        assertTrue(step<Fragment>() is OnTheWayFragment)
        assertEquals("COMPLETE", order.status)
    }

    @Test
    fun j28StoreIsNotifiedOfSpotAndVehicleThenCodeShows() {
        val order = openHome("ARRIVED")
        tapPickupBar()
        val notify = step<NotifyStoreFragment>()
        val button = notify.requireView().requireViewById<View>(R.id.commonButton)
        assertFalse(button.isEnabled)
        notify.requireView().requireViewById<TextView>(R.id.dugSpotEditText).text = "12"
        // Idling lets the typed spot reach the screen's state before the button is checked again.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.isEnabled)
        notify.requireView().requireViewById<TextView>(R.id.vehicleEditText).text = "Red sedan"
        // The button is enabled only once both spot and vehicle are entered, and the change may
        // land on a later looper turn, so it is polled.
        waitFor { button.isEnabled.takeIf { it } }
        tap(button)
        val code = step<ArrivalConfirmationCodeFragment>()
        assertEquals("STORE_NOTIFIED", order.status)
        assertEquals("12", order.deliverySpot)
        assertEquals("Red sedan", order.vehicleInfo)
        // The confirmation code is the last four characters of the order id, e.g. an id ending
        // "4821" shows "4821".
        assertEquals(orderId.takeLast(4), code.text(R.id.confirmationCodeTextview))
    }

    @Test
    fun j29CodeScreenOffersCallAfterTheWait() {
        openHome("STORE_NOTIFIED")
        tapPickupBar()
        val code = step<ArrivalConfirmationCodeFragment>()
        val button = code.requireView().requireViewById<View>(R.id.commonButton)
        // The wait text names 7 minutes, and the call button is hidden until that wait is over.
        assertEquals(activity.getString(R.string.dug_arrival_wait_time, "7"), code.text(R.id.yourWaitTimeTextview))
        assertFalse(button.isShown)
        // Advances the main looper's clock by the full 7 minutes; the button then shows and the
        // text changes to the still-waiting message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7))
        waitFor { button.isShown.takeIf { it } }
        assertEquals(activity.getString(R.string.dug_arrival_associate_still_waiting), code.text(R.id.yourWaitTimeTextview))
    }

    @Test
    fun j29FinishedScreenLeavesTheFlow() {
        openHome("COMPLETE")
        tapPickupBar()
        step<DugPickupFinishedFragment>().tap(R.id.commonButton)
        // Leaving the flow is seen as no NavHolderFragment remaining in the activity.
        waitFor { activity.supportFragmentManager.fragments.none { it is NavHolderFragment }.takeIf { it } }
    }

    /** The arrival link of a push, with no pickup on its way, opens the pickup error screen. */
    @Test
    fun j29ArrivalLinkWithoutPickupShowsTheErrorScreen() {
        signIn()
        Features.DUG_ARRIVAL_NOTIFICATION = true
        order()
        // The order gets no arrival record here, and the launch carries the push section that
        // opens the arrival flow.
        activity = launch(Bundle().apply { putString("pushSection", MainActivity.DUG_ARRIVAL_SECTION) })
        assertEquals(activity.getString(R.string.dug_arrival_back_to_home), step<DugPickupErrorFragment>().text(R.id.commonButton))
    }
}
