/*
 * Runs MainActivity's cart and checkout screens against the local backend, using the inherited
 * signIn, openFromMenu, until and tap. Each test seeds the backend first, through the
 * CartEndpoints, OrderEndpoints or AccountEndpoints maps and through CartRepository calls. It then
 * opens the cart from the menu with openCart, or goes on to checkout with openCheckout, taps views
 * and waits with until for the screen to show the backend's answer. openCart sets the activity
 * field that every later step of the same test reads, so openCart or openCheckout has to run
 * first. Backend maps are read under a lock on BackendServer's class.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.AccountEndpoints
import backend.CartEndpoints
import backend.OrderEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductCartItemBinding
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.ui.CheckoutNativeFragment
import com.dornerel.mcommerce.android.ui.HomeTestBase
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.ui.PaymentConfirmCVVFragment
import de.greenrobot.event.EventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInService
import testing.tap
import testing.texts
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The cart (J10) from MainActivity's Cart item, and its checkout (J11-J15) from the cart's Checkout button. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : HomeTestBase() {

    /**
     * Set by openCart; as a lateinit, reading it before openCart throws.
     */
    private lateinit var activity: MainActivity

    /** A cart with the items, then the app from its start and the menu's Cart item. */
    private fun openCart(vararg items: Pair<String, Int>, storeId: String = store): LinearLayout {
        // Signs in, points the preferences at storeId and drops any cart of guid from
        // CartEndpoints.CARTS, so the cart that getCart returns holds only the items written next.
        signIn()
        UserPreferences(context).storeId = storeId
        CartEndpoints.CARTS.values.removeIf { it.customerId == guid }
        // runBlocking waits for the cart writes to finish before the activity opens, so the cart
        // screen loads the seeded items on its first fetch.
        runBlocking {
            val repository = CartRepository()
            repository.updateCartItems(repository.getCart().data!!.cartId!!, items.map { ProductRequest(it.first, it.second) })
        }
        activity = openFromMenu(R.id.menu_cart).first
        val rows = activity.findViewById<LinearLayout>(R.id.cart_items)!!
        // Waits for one row per item pair; the caller gets the list so it can reach rows by index.
        until("the cart's rows") { rows.childCount == items.size }
        return rows
    }

    /**
     * Checkout is reached through the cart's Checkout button, and the view returned is the
     * CheckoutNativeFragment's root, which the tests search for checkout fields.
     */
    private fun openCheckout(vararg items: Pair<String, Int>, storeId: String = store): View {
        openCart(*items, storeId = storeId)
        tap(activity.findViewById(R.id.cart_checkout)!!)
        until("the checkout") { activity.getCurrentFragment() is CheckoutNativeFragment }
        return activity.getCurrentFragment()!!.requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun cartScreenChangesAQuantity() {
        val rows = openCart("960004" to 2)
        // A function, not a value: the binding is looked up again at each call, so it follows the
        // row when the list redraws.
        fun row() = DataBindingUtil.getBinding<ProductCartItemBinding>(rows.getChildAt(0))!!
        assertEquals("Bananas 1 lb", row().description.text.toString())
        assertEquals("No substitutions", row().noSubstitutionCheckbox.text.toString())
        assertTrue("the stepper sits below the description", row().stepper.top >= row().description.bottom)
        // Child 2 of the stepper raises the quantity from 2 to 3; at $0.59 each, as the $1.18 for
        // two in the order test shows, the subtotal becomes $1.77 once the backend answers.
        tap(row().stepper.getChildAt(2))
        until("the new subtotal") { text(activity.window.decorView, R.id.cart_subtotal) == "$1.77" }
        assertEquals(3, row().stepper.quantity)
    }

    /** J10: a row's Preferences panel saves its substitution choice and note with the cart, and the row's Remove takes it out. */
    @Test
    fun cartRowSavesItsPreferencesAndIsRemoved() {
        val rows = openCart("960004" to 2)
        fun row() = DataBindingUtil.getBinding<ProductCartItemBinding>(rows.getChildAt(0))!!
        // The Save button stays hidden until tvPreferences opens the Preferences panel.
        assertTrue(!row().buttonSave.isShown)
        tap(row().tvPreferences)
        tap(row().root.findViewById(R.id.rb_same_size)!!)
        row().etNote.setText("ripe ones")
        // Keeps the binding from before saving; the saved cart comes back as a new row, so waiting
        // for row() to differ from it shows that the save has redrawn the list.
        val saved = row()
        tap(saved.buttonSave)
        until("the row from the saved cart") { row() !== saved }
        assertEquals("ripe ones", row().etNote.text.toString())
        assertEquals(R.id.rb_same_size, row().rgSubstitution.checkedRadioButtonId)
        // The backend keeps the row's preferences under the product id, with rb_same_size sent as
        // SAME_SIZE and the note as comment; the map is read under a lock on BackendServer's
        // class.
        assertEquals(mapOf("comment" to "ripe ones", "substitutionValue" to "SAME_SIZE"),
            synchronized(backend.BackendServer::class.java) { CartEndpoints.CARTS.values.single { it.customerId == guid }.preferences["960004"] })

        tap(row().tvRemove)
        // Removing the last row leaves an empty list and a $0.00 subtotal.
        until("the row removed") { rows.childCount == 0 && text(activity.window.decorView, R.id.cart_subtotal) == "$0.00" }
    }

    /** J9 cart sync: a row stepped down to zero leaves the cart, and the change is posted on the event bus with its id. */
    @Test
    fun cartRowSteppedToZeroIsRemovedAndPosted() {
        val posted = mutableListOf<List<String>>()
        // EventBus finds the onEvent method by name when the object registers, and the method is
        // called only by reflection, so it is marked unused; it collects each event's productIds.
        val listener = object {
            @Suppress("unused")
            fun onEvent(event: CartItemUpdateEvent) { posted += event.productIds }
        }
        EventBus.getDefault().register(listener)
        // try/finally unregisters the listener even when the wait fails, so later posts do not
        // land in this test's list.
        try {
            val rows = openCart("960004" to 1)
            // Child 0 of the stepper lowers the quantity from 1 to 0, which removes the row and
            // posts one event listing 960004.
            tap(DataBindingUtil.getBinding<ProductCartItemBinding>(rows.getChildAt(0))!!.stepper.getChildAt(0))
            until("the row removed and posted") { rows.childCount == 0 && posted == listOf(listOf("960004")) }
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    /** J11/J14/J12: a slot of the day asked reserved, the items whose offers end before it, a promo code applied then removed. */
    @Test
    fun checkoutReservesASlotAndAppliesThenRemovesAPromoCode() {
        val root = openCheckout("960003" to 1)
        until("the total") { text(root, R.id.checkout_total) == "$2.79" }
        // The slot date is twelve days from now, written as yyyy-MM-dd.
        root.findViewById<EditText>(R.id.checkout_slot_date)!!.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 12 * 24 * HOUR)))
        tap(root.findViewById(R.id.checkout_find_slots)!!)
        val slots = root.findViewById<LinearLayout>(R.id.checkout_slots)!!
        // That day offers six slots; the first is the 8:00 AM one checked below, and choosing it
        // names the eggs as an item whose offer ends before the slot.
        until("the day's slots") { slots.childCount == 6 }
        tap(slots.getChildAt(0))
        until("the offers ending before the slot") { text(root, R.id.checkout_expiring) == context.getString(R.string.checkout_expiring_offers, "Large Eggs 12 ct") }
        assertTrue(text(root, R.id.checkout_slot).endsWith("8:00 AM"))

        root.findViewById<EditText>(R.id.promo_code_input)!!.setText("EGGS1")
        tap(root.findViewById(R.id.apply_promo)!!)
        val promos = root.findViewById<LinearLayout>(R.id.checkout_promos)!!
        // EGGS1 takes $1.00 off, so $2.79 becomes $1.79 with one row in checkout_promos; child 1
        // of that row is its remove control, and tapping it brings back $2.79.
        until("the promo applied") { text(root, R.id.checkout_total) == "$1.79" && promos.childCount == 1 }
        assertEquals("EGGS1", texts(promos)[0])
        tap((promos.getChildAt(0) as ViewGroup).getChildAt(1))
        until("the promo removed") { text(root, R.id.checkout_total) == "$2.79" && promos.childCount == 0 }
    }

    /** J11: checkout answers for the signed-in caller's cart, not for the cart another customer touched last. */
    @Test
    fun checkoutIsTheCallersCart() {
        openCart("960003" to 1)
        // Signs in again through the activity's view model and waits for the token before another
        // customer's cart is written.
        activity.viewModel.postSignIn(SignInService.signIn(user, "secret")!!, user, "secret")
        until("sign-in") { activity.viewModel.postSignInTokenLiveData.value?.status == DataWrapper.STATUS.SUCCESS }
        // With safeCustGuID switched to another guid, CartRepository writes 960001 into that
        // customer's cart; the caller's guid is put back before Checkout, which must still show
        // $2.79 for the caller's 960003.
        UserPreferences(context).safeCustGuID = "guid-bob"
        runBlocking { CartRepository().let { it.updateCartItems(it.getCart().data!!.cartId!!, listOf(ProductRequest("960001", 1))) } }
        UserPreferences(context).safeCustGuID = guid
        tap(activity.findViewById(R.id.cart_checkout)!!)
        until("the caller's total") { activity.findViewById<TextView>(R.id.checkout_total)?.text?.toString() == "$2.79" }
    }

    /** J13: the amount is typed after the field's "$". */
    @Test
    fun checkoutAppliesTheCreditTyped() {
        // Seeds $20.00 of credit for guid; three of 960001 come to $10.47.
        CartEndpoints.CREDIT[guid] = 20.0
        val root = openCheckout("960001" to 3)
        until("the total") { text(root, R.id.checkout_total) == "$10.47" }
        // The field already shows a "$", so only 5.50 is typed; $10.47 less $5.50 gives $4.97, and
        // checkout_coa shows the amount applied over the $14.50 left of the $20.00.
        root.findViewById<EditText>(R.id.credit_input)!!.setText("5.50")
        tap(root.findViewById(R.id.apply_credit)!!)
        until("the credit applied") { text(root, R.id.checkout_total) == "$4.97" }
        assertEquals("$5.50 / $14.50", text(root, R.id.checkout_coa))
    }

    /**
     * J11/J15: the order needs a phone number, the saved card's CVV (asked on the CVV screen) and the issuer's approval; Back then
     * shows the emptied cart. The order is a delivery, as the customer prefers, though the store also offers pickup.
     */
    @Test
    fun checkoutPlacesTheOrderWithTheCardsCvv() {
        val card = "tok-4111111111111234"
        // The saved card is the single SHOP tender, and it is taken out of APPROVED_CARDS so that
        // the first order attempt is declined.
        OrderEndpoints.TENDERS[guid] = mutableListOf(mapOf("id" to "t-1", "primaryPurpose" to "SHOP", "token" to card, "cardType" to "visa"))
        CartEndpoints.APPROVED_CARDS.remove(card)
        // The account's preference says DELIVERY for store 1101, and the order placed at the end
        // must carry that service type.
        AccountEndpoints.account(guid).deliveryPreference = mutableMapOf("storeId" to "1101", "zipCode" to "94566", "serviceType" to "DELIVERY")
        val root = openCheckout("960004" to 2, storeId = "1101")
        // Two of 960004 at $0.59 give $1.18, the total the order must be placed for.
        until("the total") { text(root, R.id.checkout_total) == "$1.18" }
        val place = root.findViewById<View>(R.id.checkout_place_order)!!
        tap(place)
        // Place Order with no phone on file stops with this message; once the phone is saved
        // through checkout_save_contact, the error clears and the card's CVV control appears.
        until("no phone") { text(root, R.id.checkout_error) == "a phone number is needed for the order" }
        root.findViewById<EditText>(R.id.checkout_phone)!!.setText("(925) 555-0100")
        tap(root.findViewById(R.id.checkout_save_contact)!!)
        until("the phone saved, and the card") { text(root, R.id.checkout_error).isEmpty() && root.findViewById<View>(R.id.checkout_cvv)!!.isShown }

        tap(root.findViewById(R.id.checkout_cvv)!!)
        until("the CVV screen") { activity.getCurrentFragment() is PaymentConfirmCVVFragment }
        val cvv = activity.getCurrentFragment()!!.requireView()
        // The CVV screen names the card by its type and the last four characters of its token.
        assertEquals("Visa ending in 1234", text(cvv, R.id.confirm_cvv_card))
        cvv.findViewById<EditText>(R.id.confirm_cvv_input)!!.setText("321")
        tap(cvv.findViewById(R.id.confirm_cvv_continue)!!)
        until("back at checkout") { activity.getCurrentFragment() is CheckoutNativeFragment }

        // With the CVV given but the card not approved, the backend declines; adding the token to
        // APPROVED_CARDS lets the next tap place the order.
        tap(place)
        until("declined") { text(root, R.id.checkout_error) == "the card was declined" }
        CartEndpoints.APPROVED_CARDS += card
        tap(place)
        until("the order, and the emptied cart's checkout") { text(root, R.id.checkout_order).isNotEmpty() && text(root, R.id.checkout_total) == "$0.00" }
        // single() fails on no order or on more than one, so the declined attempt must not have
        // created an order for guid.
        val order = synchronized(backend.BackendServer::class.java) { OrderEndpoints.ORDERS.values.single { it.customerId == guid } }
        assertEquals(context.getString(R.string.checkout_order_placed, order.orderId), text(root, R.id.checkout_order))
        assertEquals(1.18, order.total, 0.001)
        assertEquals("DELIVERY", order.serviceType)
        // Back returns from checkout to the cart, which now has no rows.
        activity.onBackPressedDispatcher.onBackPressed()
        until("the emptied cart") { activity.findViewById<LinearLayout>(R.id.cart_items)!!.childCount == 0 && text(activity.window.decorView, R.id.cart_subtotal) == "$0.00" }
    }
}
