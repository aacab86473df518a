package com.dornerel.mcommerce.android.viewmodel

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.CartEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductCartItemBinding
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.ui.CartFragment
import com.dornerel.mcommerce.android.ui.CheckoutNativeFragment
import de.greenrobot.event.EventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart and checkout screens (J10, J11-J13) shown in an activity, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : VmTestBase() {

    private fun show(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, check())
    }

    @Test
    fun cartScreenChangesAQuantity() {
        runBlocking {
            val repository = CartRepository()
            repository.updateCartItems(repository.getCart().data!!.cartId!!, listOf(ProductRequest("960004", 2)))
        }
        val root = show(CartFragment.newInstance(null)).requireView()
        val rows = root.findViewById<LinearLayout>(R.id.cart_items)!!
        until { rows.childCount == 1 }
        fun row() = DataBindingUtil.getBinding<ProductCartItemBinding>(rows.getChildAt(0))!!
        assertEquals("Bananas 1 lb", row().description.text.toString())
        (row().stepper.getChildAt(2)).performClick()
        until { root.findViewById<TextView>(R.id.cart_subtotal)!!.text.toString() == "$1.77" }
        assertEquals(3, row().stepper.quantity)
    }

    /** J9 cart sync: a row stepped down to zero leaves the cart, and the change is posted on the event bus with its id. */
    @Test
    fun cartRowSteppedToZeroIsRemovedAndPosted() {
        runBlocking {
            val repository = CartRepository()
            repository.updateCartItems(repository.getCart().data!!.cartId!!, listOf(ProductRequest("960004", 1)))
        }
        val posted = mutableListOf<List<String>>()
        val listener = object {
            @Suppress("unused")
            fun onEvent(event: CartItemUpdateEvent) { posted += event.productIds }
        }
        EventBus.getDefault().register(listener)
        try {
            val rows = show(CartFragment.newInstance(null)).requireView().findViewById<LinearLayout>(R.id.cart_items)!!
            until { rows.childCount == 1 }
            DataBindingUtil.getBinding<ProductCartItemBinding>(rows.getChildAt(0))!!.stepper.getChildAt(0).performClick()
            until { rows.childCount == 0 && posted == listOf(listOf("960004")) }
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    /** J11/J12/J14: the checkout's total, the items whose offers end before the reserved slot, and a promo code applied. */
    @Test
    fun checkoutScreenAppliesAPromoCode() {
        val cartId = runBlocking {
            val repository = CartRepository()
            repository.updateCartItems(repository.getCart().data!!.cartId!!, listOf(ProductRequest("960003", 1))).data!!.cartId!!
        }
        CartEndpoints.CARTS[cartId]!!.slotId = (System.currentTimeMillis() + 12 * 24 * 3600 * 1000L).toString()
        val root = show(CheckoutNativeFragment()).requireView()
        val total = root.findViewById<TextView>(R.id.checkout_total)!!
        until { total.text == "$2.79" }
        val expiring = root.findViewById<TextView>(R.id.checkout_expiring)!!
        until { expiring.text == context.getString(R.string.checkout_expiring_offers, "Large Eggs 12 ct") }
        root.findViewById<TextView>(R.id.promo_code_input)!!.text = "EGGS1"
        root.findViewById<TextView>(R.id.apply_promo)!!.performClick()
        until { total.text == "$1.79" }
        assertEquals("EGGS1", root.findViewById<TextView>(R.id.checkout_promos)!!.text.toString())
    }
}
