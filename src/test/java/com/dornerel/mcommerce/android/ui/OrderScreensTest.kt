package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.CartEndpoints
import backend.OrderEndpoints
import com.dornerel.mcommerce.android.adapters.OrderHistoryAdapter
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.tap
import testing.texts

/**
 * J20-J24 from the app's start: MainActivity's menu opens order history and the delivery subscription; home opens the
 * slot screen (push section "prebook") and the fulfilment entry (drive-up flag set, as after registration).
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : HomeTestBase() {

    private lateinit var activity: MainActivity

    private fun open(menuId: Int): View = openFromMenu(menuId).also { activity = it.first }.second

    private fun pendingRow(): OrderHistoryAdapter.VHPendingOrderErum {
        val list = open(R.id.menu_order_history).findViewById<RecyclerView>(R.id.order_history_list)!!
        until("the pending order") { list.findViewHolderForAdapterPosition(1) is OrderHistoryAdapter.VHPendingOrderErum }
        return list.findViewHolderForAdapterPosition(1) as OrderHistoryAdapter.VHPendingOrderErum
    }

    private fun current(): View = activity.getCurrentFragment()!!.requireView()

    /** Taps the first day of the slot screen, then its first slot; returns the slot's start. */
    private fun chooseFirstSlot(): Long {
        until("the slot screen's days") { activity.getCurrentFragment() is OrderInfoFragment && current().findViewById<ViewGroup>(R.id.available_days)!!.childCount > 0 }
        tap(current().findViewById<ViewGroup>(R.id.available_days)!!.getChildAt(0))
        val fragment = activity.getCurrentFragment() as OrderInfoFragment
        val day = fragment.viewModel.availableDays[0]
        val slot = fragment.viewModel.slotsByDay[day]!![0]
        val row = current().findViewById<ViewGroup>(R.id.available_slots)!!.getChildAt(0) as TextView
        assertEquals(com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser.getDateTime(slot.startTime, slot.endTime, null), row.text.toString())
        tap(row)
        return slot.slotId!!.toLong()
    }

    @Test
    fun orderHistoryCancelsAPendingOrder() {
        val placed = order()
        val row = pendingRow()
        assertEquals(placed.orderId, row.binding.order!!.orderId)
        tap(row.binding.cancelOrder)
        until("the order cancelled") { placed.status == "CANCELLED" }
    }

    /** J20: a cancel the service refuses (the slot is too near) shows its message. */
    @Test
    fun orderHistoryShowsARefusedCancel() {
        val placed = order(slotStart = System.currentTimeMillis() + HOUR)
        tap(pendingRow().binding.cancelOrder)
        until("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("the order can no longer be cancelled",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("CREATED", placed.status)
    }

    /** J20 with J21: Edit enters edit mode and opens the slot screen for the order; a slot moves the order there and ends the edit. */
    @Test
    fun orderHistoryEditMovesTheOrderToAnotherSlot() {
        val placed = order()
        tap(pendingRow().binding.editButton)
        val banner = activity.findViewById<View>(R.id.modify_order_banner)!!
        assertTrue(banner.isShown)
        val start = chooseFirstSlot()
        until("the order moved") { placed.slotStart == start }
        until("back on the order history") { activity.getCurrentFragment() is OrderHistoryFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        until("home") { activity.getCurrentFragment() is HomeFragment }
        assertFalse(banner.isShown)
        assertFalse(com.dornerel.mcommerce.android.preferences.OrderPreferences(context).isInModifyOrderMode)
    }

    /** J21: home's "prebook" section opens the slot screen; a slot is reserved for the cart. */
    @Test
    fun prebookReservesASlotForTheCart() {
        signIn()
        activity = launch(Bundle().apply { putString("pushSection", "prebook") })
        val start = chooseFirstSlot()
        until("the cart's slot") { synchronized(backend.BackendServer::class.java) { CartEndpoints.CARTS.values.any { it.customerId == guid && it.slotId == start.toString() } } }
    }

    /** Signs in and starts the app, which opens the fulfilment entry (home's drive-up flag); the ZIP code is typed there and continued with. */
    private fun enterZipOnTheFulfilmentEntry(zip: String) {
        signIn()
        activity = launch()
        until("the fulfilment entry") { activity.getCurrentFragment() is NewToSafeway }
        continueWithZip(zip)
    }

    private fun continueWithZip(zip: String) {
        current().findViewById<EditText>(R.id.new_to_safeway_zip)!!.setText(zip)
        tap(current().findViewById(R.id.new_to_safeway_continue)!!)
    }

    /** J22: the fulfilment entry checks the ZIP code inline; a new customer's delivery goes to the stand-in's store at the ZIP typed. */
    @Test
    fun fulfilmentEntrySavesDelivery() {
        DeliveryTypePreferences(context).setDriveUpAndGoShowFlag(true)
        enterZipOnTheFulfilmentEntry("945")
        assertEquals(context.getString(R.string.account_dug_text_zip_code_not_valid), current().findViewById<TextView>(R.id.new_to_safeway_zip_error)!!.text.toString())
        continueWithZip("94566")
        until("the choice of delivery or pickup") { activity.getCurrentFragment() is SelectOrderTypeFragment }
        tap(current().findViewById(R.id.delivery_option)!!)
        tap(current().findViewById(R.id.save_button)!!)
        until("the delivery preference") { AccountEndpoints.account(guid).deliveryPreference?.get("serviceType") == "DELIVERY" && activity.getCurrentFragment() is HomeFragment }
        assertEquals("1101", AccountEndpoints.account(guid).deliveryPreference!!["storeId"])
        assertEquals("the store that the service saved for the ZIP code", "1101", UserPreferences(context).storeId)
        assertTrue(texts(current()).contains("Delivery to 94566"))
    }

    /** J22: where no store serves the ZIP code, the pickup search finds none and delivery is refused; nothing is saved. */
    @Test
    fun fulfilmentEntryRefusesDeliveryWhereNoStoreServes() {
        DeliveryTypePreferences(context).setDriveUpAndGoShowFlag(true)
        enterZipOnTheFulfilmentEntry("10001")
        until("the pickup search from the ZIP code") {
            (activity.getCurrentFragment() as? SelectOrderTypeFragment)?.view?.findViewById<TextView>(R.id.zip_code_error)?.text.toString() == "No stores found near 10001"
        }
        tap(current().findViewById(R.id.delivery_option)!!)
        tap(current().findViewById(R.id.save_button)!!)
        until("the refusal") { current().findViewById<TextView>(R.id.zip_code_error)!!.text.toString() == "no store serves 10001" }
        assertTrue(activity.getCurrentFragment() is SelectOrderTypeFragment)
        assertEquals(null, AccountEndpoints.account(guid).deliveryPreference)
    }

    /** J22 with J23: pickup stores are searched from the ZIP typed on the entry; another banner's store is saved and the screen returns. */
    @Test
    fun fulfilmentChoiceSavesAnotherBannersPickupStore() {
        AccountEndpoints.account(guid).deliveryPreference = mutableMapOf("storeId" to "1102", "zipCode" to "94588",
            "banner" to com.dornerel.mcommerce.android.util.Settings.GetSingltone().appBanner.hostName)
        DeliveryTypePreferences(context).setDriveUpAndGoShowFlag(true)
        enterZipOnTheFulfilmentEntry("94568")
        until("the delivery title") { activity.getCurrentFragment() is SelectOrderTypeFragment && current().findViewById<TextView>(R.id.delivery_title)!!.text.endsWith("94588") }
        val stores = current().findViewById<RecyclerView>(R.id.store_list)!!
        until("the stores near 94568") { stores.findViewHolderForAdapterPosition(0) != null }
        tap(current().findViewById(R.id.pickup_option)!!)
        tap(stores.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dugAddressContainer)!!)
        tap(current().findViewById(R.id.save_button)!!)
        until("back on home") { AccountEndpoints.account(guid).deliveryPreference?.get("storeId") == "1203" && activity.getCurrentFragment() is HomeFragment }
    }

    /** J23: for a pickup-only address the entry opens the pickup store search; the store chosen is saved as pickup (type 6). */
    @Test
    fun fulfilmentEntrySavesAPickupStore() {
        DeliveryTypePreferences(context).apply { setDriveUpAndGoShowFlag(true); setIsOnlyDUG(true) }
        enterZipOnTheFulfilmentEntry("94588")
        until("the pickup search") { activity.getCurrentFragment() is EditDriveUpAndGoFragment }
        tap(current().findViewById(R.id.search_button)!!)
        val stores = current().findViewById<RecyclerView>(R.id.dug_store_list)!!
        until("the stores") { if (stores.adapter!!.itemCount > 1) stores.scrollToPosition(1); stores.findViewHolderForAdapterPosition(1) != null }
        // The second store near 94588 is chosen, then a search near 94600 finds one store: Save holds no store until one is tapped.
        tap(stores.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.dugAddressContainer)!!)
        current().findViewById<EditText>(R.id.zip_code)!!.setText("94600")
        tap(current().findViewById(R.id.search_button)!!)
        until("the store near 94600") { stores.adapter!!.itemCount == 1 && stores.findViewHolderForAdapterPosition(0) != null }
        tap(current().findViewById(R.id.save_button)!!)
        tap(stores.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dugAddressContainer)!!)
        tap(current().findViewById(R.id.save_button)!!)
        until("the pickup preference") { AccountEndpoints.account(guid).deliveryPreference?.get("serviceType") == "DUG" && activity.getCurrentFragment() is HomeFragment }
        assertEquals("1102", AccountEndpoints.account(guid).deliveryPreference!!["storeId"])
        assertEquals(6, DeliveryTypePreferences(context).selectedDeliveryPreferenceType)
    }

    /** J24 with J15: the card's CVV is asked on the CVV screen (a short one refused), then the disclaimer and submit enrol. */
    @Test
    fun subscriptionScreenEnrols() {
        OrderEndpoints.ENROLMENTS.remove(guid)
        OrderEndpoints.APPROVED_CHARGES.add(guid)
        saveCard()
        PaymentPreferences.getInstance().cvv = null
        val screen = open(R.id.menu_delivery_subscription)
        tap(screen.findViewById<RadioGroup>(R.id.subscription_plans)!!.getChildAt(0))
        val cvv = screen.findViewById<View>(R.id.subscription_cvv)!!
        until("the plan and card") { cvv.isShown }
        tap(cvv)
        until("the CVV screen") { activity.getCurrentFragment() is PaymentConfirmCVVFragment }
        val cvvScreen = activity.getCurrentFragment()!!.requireView()
        assertEquals("Visa ending in 9999", cvvScreen.findViewById<TextView>(R.id.confirm_cvv_card)!!.text.toString())
        val input = cvvScreen.findViewById<EditText>(R.id.confirm_cvv_input)!!
        val next = cvvScreen.findViewById<View>(R.id.confirm_cvv_continue)!!
        input.setText("32")
        tap(next)
        assertEquals(context.getString(R.string.checkout_confirm_cvv_error), cvvScreen.findViewById<TextView>(R.id.confirm_cvv_error)!!.text.toString())
        input.setText("321")
        tap(next)
        until("back on the plan") { activity.getCurrentFragment() is DeliverySubscriptionFragment && !cvv.isShown }
        assertEquals("321", PaymentPreferences.getInstance().cvv)
        tap(screen.findViewById<CheckBox>(R.id.subscription_disclaimer)!!)
        tap(screen.findViewById(R.id.subscription_submit)!!)
        until("the enrolment") { OrderEndpoints.ENROLMENTS[guid]?.get("MONTHLY") == "Enrolled" }
        OrderEndpoints.APPROVED_CHARGES.remove(guid)
    }

    /** J24: a suspended plan is reinstated with the saved card; the charge is declined (the card line opens the card's payment page) until the billing service approves it. */
    @Test
    fun subscriptionScreenReinstatesASuspendedPlan() {
        OrderEndpoints.ENROLMENTS[guid] = mutableMapOf("MONTHLY" to "Suspended")
        saveCard()
        PaymentPreferences.getInstance().cvv = "321"
        val screen = open(R.id.menu_delivery_subscription)
        tap(screen.findViewById<RadioGroup>(R.id.subscription_plans)!!.getChildAt(0))
        val submit = screen.findViewById<TextView>(R.id.subscription_submit)!!
        until("the reinstatement") { submit.text == context.getString(R.string.update_payment) }
        tap(screen.findViewById<CheckBox>(R.id.subscription_disclaimer)!!)
        tap(submit)
        val message = screen.findViewById<TextView>(R.id.subscription_message)!!
        until("the declined charge") { message.text == context.getString(R.string.suspended_card_error_message) }
        tap(screen.findViewById(R.id.subscription_card)!!)
        val page = shadowOf(activity).nextStartedActivity.dataString!!
        assertTrue(page, page.contains("guid=$guid/t-9&source=DELIVERY_SUBSCRIPTION"))
        OrderEndpoints.APPROVED_CHARGES.add(guid)
        tap(submit)
        until("the plan reinstated") { OrderEndpoints.ENROLMENTS[guid]!!["MONTHLY"] == "Enrolled" }
        OrderEndpoints.APPROVED_CHARGES.remove(guid)
    }

    /** J24: with no card saved, the card line opens the payment page for the subscription. */
    @Test
    fun subscriptionScreenOpensThePaymentPage() {
        OrderEndpoints.ENROLMENTS.remove(guid)
        OrderEndpoints.TENDERS.remove(guid)
        val screen = open(R.id.menu_delivery_subscription)
        tap(screen.findViewById<RadioGroup>(R.id.subscription_plans)!!.getChildAt(0))
        val card = screen.findViewById<TextView>(R.id.subscription_card)!!
        until("no card") { card.text == context.getString(R.string.enter_payment_error_msg) && card.isEnabled }
        tap(card)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!, page.dataString!!.contains("/payment/v2/$guid?") && page.dataString!!.contains("source=DELIVERY_SUBSCRIPTION"))
    }

    private fun saveCard() {
        OrderEndpoints.TENDERS[guid] = mutableListOf(mapOf("id" to "t-9", "primaryPurpose" to "DELIVERY_SUBSCRIPTION",
            "token" to "tok-4111111111119999", "holderName" to "Ann Lee", "cardType" to "visa", "expiryDate" to "12/30", "postalCode" to "94566"))
    }
}
