package com.dornerel.fulfillment

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import backend.FulfillmentEndpoints
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.customview.ETATimePicker
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment
import com.dornerel.fulfillment.dugarrival.ui.pickup.DugPickupErrorFragment
import com.dornerel.fulfillment.dugarrival.ui.pickup.DugPickupFinishedFragment
import com.dornerel.fulfillment.dugarrival.utils.startDugArrivalFlow
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J25-J29: the drive-up arrival flow, started as home starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DugArrivalFlowTest {

    private val server = BackendServer.start()
    private lateinit var activity: AppCompatActivity
    private val container = View.generateViewId()

    /** Last pickup hour three hours from now, so that arrival times are always on offer. */
    private val lastPickupHour: String =
        SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3) }.time)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = container })
    }

    private fun pickupOrder(orderId: String, status: String = "READY", eta: String? = null) =
        FulfillmentEndpoints.pickupOrder(
            orderId, STORE, mapOf(
                "lastPickupHour" to lastPickupHour, "addressLine1" to "1 Main St", "city" to "Springfield",
                "state" to "CA", "zip" to "94000", "phone" to "5550100"
            )
        ).apply { this.status = status; this.eta = eta }

    private fun start(orderId: String, shopErrorDirectly: Boolean = false) {
        val settings = DugArrivalSetting(
            fulfillmentOrderId = "F-$orderId", orderId = orderId, storeId = STORE,
            shopErrorDirectly = shopErrorDirectly, canShowError = true, phase = DugArrivalPhase.PHASE_1,
            currentFragmentTag = "home", fragmentContainer = container, etaTimeInterval = 10, customerArrivedWaitTime = 7
        )
        val config = ModuleConfig<Parcelable, DugArrivalSetting, Any>(
            mutableListOf("oslm_network_config" to NetworkConfig<Parcelable>(
                baseUrl = server.baseUrl() + "/oslm",
                serviceHeaders = mutableListOf("Ocp-Apim-Subscription-Key" to "oslm-key"),
                queryParams = mutableListOf("banner" to "safeway")
            )), settings
        )
        startDugArrivalFlow(activity, config)
    }

    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : Fragment> sheet(): T = waitFor {
        activity.supportFragmentManager.findFragmentByTag("home") as? T
    }

    /** The step that NavHolderFragment's navigation graph shows. */
    private inline fun <reified T : Fragment> step(): T = waitFor {
        (activity.supportFragmentManager.findFragmentById(container) as? NavHolderFragment)
            ?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment as? T
    }

    private fun Fragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    private fun Fragment.click(id: Int) {
        requireView().requireViewById<View>(id).performClick()
    }

    private fun latestAlert(title: String): AlertDialog = waitFor {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title
        }
    }

    @Test
    fun j25ReadyOrderShowsEntrySheetWithPickupWindow() {
        pickupOrder("10001234")
        start("10001234")
        val entry = sheet<EntryPointDialogFragment>()
        waitFor { entry.view }
        val hour = SimpleDateFormat("HH:mm", Locale.US).parse(lastPickupHour)!!
        assertEquals(SimpleDateFormat("h a", Locale.US).format(hour), entry.text(R.id.pickupTimeText))
        assertEquals("1 Main St Springfield, CA 94000", entry.text(R.id.pickupAddressText))
        val request = server.received.last { it.path == "/oslm/dug-arrival/order-details" }
        assertEquals("oslm-key", request.header("Ocp-Apim-Subscription-Key"))
        assertEquals(mapOf("banner" to "safeway", "orderId" to "10001234", "storeId" to STORE, "fulfillmentOrderId" to "F-10001234"), request.query)
    }

    @Test
    fun j25FailedFetchShowsRetryThatFetchesAgain() {
        start("10002222")
        val alert = latestAlert(activity.getString(R.string.dug_arrival_common_error_title))
        pickupOrder("10002222")
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        sheet<EntryPointDialogFragment>()
    }

    @Test
    fun j26ArrivalTimeIsSharedAndShownOnTheWay() {
        val order = pickupOrder("10003333")
        start("10003333")
        val entry = sheet<EntryPointDialogFragment>()
        waitFor { entry.view }
        entry.click(R.id.commonButton)
        val picker = sheet<ChooseArrivalTimeBottomFragment>()
        waitFor { picker.view }
        val minutes = picker.requireView().requireViewById<ETATimePicker>(R.id.minPicker).displayedValues
        picker.click(R.id.commonButton)
        val onTheWay = step<OnTheWayFragment>()
        waitFor { onTheWay.view }
        assertEquals("ETA_SHARED", order.status)
        assertEquals(minutes[0], SimpleDateFormat("h:mm a", Locale.US).format(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(order.eta!!)!!))
        assertEquals(minutes[0], onTheWay.text(R.id.pickupTimeText))
    }

    @Test
    fun j27ArrivedIsSentThenStoreIsToBeNotified() {
        val order = pickupOrder("10004444", "ETA_SHARED", "2026-12-16T18:30:00.000Z")
        start("10004444")
        val onTheWay = step<OnTheWayFragment>()
        waitFor { onTheWay.view }
        assertEquals("6:30 PM", onTheWay.text(R.id.pickupTimeText))
        onTheWay.click(R.id.commonButton)
        step<NotifyStoreFragment>()
        assertEquals("ARRIVED", order.status)
    }

    @Test
    fun j27RefusedUpdateShowsRetryAndStays() {
        val order = pickupOrder("10005555", "ETA_SHARED", "2026-12-16T18:30:00.000Z")
        start("10005555")
        val onTheWay = step<OnTheWayFragment>()
        waitFor { onTheWay.view }
        order.status = "COMPLETE"
        onTheWay.click(R.id.commonButton)
        latestAlert(activity.getString(R.string.dug_arrival_common_error_title))
        assertTrue(step<Fragment>() is OnTheWayFragment)
        assertEquals("COMPLETE", order.status)
    }

    @Test
    fun j28StoreIsNotifiedOfSpotAndVehicleThenCodeShows() {
        val order = pickupOrder("10006789", "ARRIVED")
        start("10006789")
        val notify = step<NotifyStoreFragment>()
        val button = waitFor { notify.view }.requireViewById<View>(R.id.commonButton)
        assertFalse(button.isEnabled)
        notify.requireView().requireViewById<TextView>(R.id.dugSpotEditText).text = "12"
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.isEnabled)
        notify.requireView().requireViewById<TextView>(R.id.vehicleEditText).text = "Red sedan"
        waitFor { button.isEnabled.takeIf { it } }
        button.performClick()
        val code = step<ArrivalConfirmationCodeFragment>()
        assertEquals("STORE_NOTIFIED", order.status)
        assertEquals("12", order.deliverySpot)
        assertEquals("Red sedan", order.vehicleInfo)
        assertEquals("6789", waitFor { code.view }.requireViewById<TextView>(R.id.confirmationCodeTextview).text.toString())
    }

    @Test
    fun j29CodeScreenOffersCallAfterTheWait() {
        pickupOrder("10007777", "STORE_NOTIFIED")
        start("10007777")
        val code = step<ArrivalConfirmationCodeFragment>()
        val button = waitFor { code.view }.requireViewById<View>(R.id.commonButton)
        assertEquals(activity.getString(R.string.dug_arrival_wait_time, "7"), code.text(R.id.yourWaitTimeTextview))
        assertFalse(button.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7))
        waitFor { button.isShown.takeIf { it } }
        assertEquals(activity.getString(R.string.dug_arrival_associate_still_waiting), code.text(R.id.yourWaitTimeTextview))
    }

    @Test
    fun j29FinishedAndErrorScreensLeaveTheFlow() {
        pickupOrder("10008888", "COMPLETE")
        start("10008888")
        val finished = step<DugPickupFinishedFragment>()
        waitFor { finished.view }
        finished.click(R.id.commonButton)
        waitFor { (activity.supportFragmentManager.findFragmentById(container) == null).takeIf { it } }

        start("10009999", shopErrorDirectly = true)
        val error = step<DugPickupErrorFragment>()
        assertEquals(activity.getString(R.string.dug_arrival_back_to_home), waitFor { error.view }
            .requireViewById<TextView>(R.id.commonButton).text.toString())
    }

    private companion object {
        const val STORE = "1234"
    }
}
