package com.dornerel.mcommerce.android.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.OrderEndpoints
import com.dornerel.mcommerce.android.adapters.OrderHistoryAdapter
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20 and J24 from the app's start: MainActivity's menu opens order history and the delivery subscription. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : HomeTestBase() {

    private lateinit var activity: MainActivity

    private fun open(menuId: Int): View {
        signIn()
        activity = launch()
        shadowOf(activity).clickMenuItem(menuId)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    }

    @Test
    fun orderHistoryCancelsAPendingOrder() {
        val placed = order()
        val list = open(R.id.menu_order_history).findViewById<RecyclerView>(R.id.order_history_list)!!
        until("the pending order") { list.findViewHolderForAdapterPosition(1) is OrderHistoryAdapter.VHPendingOrderErum }
        val row = list.findViewHolderForAdapterPosition(1) as OrderHistoryAdapter.VHPendingOrderErum
        assertEquals(placed.orderId, row.binding.order!!.orderId)
        row.binding.cancelOrder.performClick()
        until("the order cancelled") { placed.status == "CANCELLED" }
    }

    /** J24 with J15: the card's CVV is asked on the CVV screen (a short one refused), then the disclaimer and submit enrol. */
    @Test
    fun subscriptionScreenEnrols() {
        OrderEndpoints.ENROLMENTS.remove(guid)
        OrderEndpoints.TENDERS[guid] = mutableListOf(mapOf("id" to "t-9", "primaryPurpose" to "DELIVERY_SUBSCRIPTION",
            "token" to "tok-4111111111119999", "holderName" to "Ann Lee", "cardType" to "visa", "expiryDate" to "12/30", "postalCode" to "94566"))
        PaymentPreferences.getInstance().cvv = null
        val screen = open(R.id.menu_delivery_subscription)
        screen.findViewById<RadioGroup>(R.id.subscription_plans)!!.getChildAt(0).performClick()
        val cvv = screen.findViewById<View>(R.id.subscription_cvv)!!
        until("the plan and card") { cvv.isShown }
        cvv.performClick()
        until("the CVV screen") { activity.getCurrentFragment() is PaymentConfirmCVVFragment }
        val cvvScreen = activity.getCurrentFragment()!!.requireView()
        assertEquals("Visa ending in 9999", cvvScreen.findViewById<TextView>(R.id.confirm_cvv_card)!!.text.toString())
        val input = cvvScreen.findViewById<EditText>(R.id.confirm_cvv_input)!!
        val next = cvvScreen.findViewById<View>(R.id.confirm_cvv_continue)!!
        input.setText("32")
        next.performClick()
        assertEquals(context.getString(R.string.checkout_confirm_cvv_error), cvvScreen.findViewById<TextView>(R.id.confirm_cvv_error)!!.text.toString())
        input.setText("321")
        next.performClick()
        until("back on the plan") { activity.getCurrentFragment() is DeliverySubscriptionFragment && !cvv.isShown }
        assertEquals("321", PaymentPreferences.getInstance().cvv)
        screen.findViewById<CheckBox>(R.id.subscription_disclaimer)!!.performClick()
        val submit = screen.findViewById<View>(R.id.subscription_submit)!!
        assertEquals(true, submit.isEnabled)
        submit.performClick()
        until("the enrolment") { OrderEndpoints.ENROLMENTS[guid]?.get("MONTHLY") == "Enrolled" }
    }
}
