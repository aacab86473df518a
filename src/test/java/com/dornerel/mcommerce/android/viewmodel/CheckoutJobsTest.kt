/*
 * Robolectric tests of the checkout view models, run against CartEndpoints through the real
 * repositories. Before each test, fillCart creates a cart for the signed-in customer, adds items
 * with quantities 2, 1 and 1, and gives the account $20 of credit. Tests that need checkout data
 * fetch it through checkout() and hand it to a view model. await blocks on a call's LiveData; its
 * optional predicate skips values left by an earlier call.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.MutableLiveData
import backend.CartEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.Tender
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.PromoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10-J15: cart, checkout, promo codes, credit on account, offers and CVV against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest : VmTestBase() {

    /** J10: a customer without a cart gets one (GET then PUT), and quantity changes come back. */
    @Before
    fun fillCart() = runBlocking {
        val repository = CartRepository()
        val created = repository.getCart()
        assertEquals(DataWrapper.STATUS.SUCCESS, created.status)
        // The summary counts units, not lines: 2 + 1 + 1 gives the 4 asserted below.
        val updated = repository.updateCartItems(created.data!!.cartId!!,
            listOf(ProductRequest("960001", 2), ProductRequest("960002", 1), ProductRequest("960003", 1)))
        assertEquals(4, updated.data!!.summary!!.itemCount)
        // A $20 balance is what the credit-on-account test spends against.
        CartEndpoints.CREDIT[guid] = 20.0
    }

    /**
     * A fresh MutableLiveData is passed to each call; await returns the checkout it receives.
     */
    private fun checkout(): Checkout =
        await(CheckoutRepository().getCheckout(MutableLiveData())).data!!

    @Test
    fun emptyOrUnknownPromoCodeIsRefused() {
        val vm = CheckoutPromoCodeViewModel(context, CheckoutRepository())
        vm.setCheckoutDetails(checkout())
        // Applying with nothing entered yields PROMO_CODE_REQUIRED.
        vm.applyPromoCode()
        assertEquals("PROMO_CODE_REQUIRED", await(vm.promoCodes).errorCode)
        vm.promoCodeEntered = "NOSUCHCODE"
        vm.applyPromoCode()
        // promoCodes still holds the first error, so the predicate waits for the answer to the
        // second request.
        assertEquals("INVALID_PROMO_CODE", await(vm.promoCodes) { it.errorCode != "PROMO_CODE_REQUIRED" }.errorCode)
    }

    /** J12: the account lists the customer's own codes (not another's), a section header per offer type. */
    @Test
    fun accountPromoCodesAreTheCustomersWithSectionHeaders() {
        CartEndpoints.CODES[guid] = mutableListOf("SAVE10", "EGGS1")
        // Bob's code is seeded only so its absence from Ann's list shows ownership is respected.
        CartEndpoints.CODES["guid-bob"] = mutableListOf("FREEDEL")
        val codes = await(PromoCodeViewModel(PromoRepository()).fetchPromoCodes()).data!!
        // itemType 1 is a header with no code and 0 is a code; EGGS1 and SAVE10 each get their own
        // header, EGGS1 first.
        assertEquals(listOf(1, 0, 1, 0), codes.map { it.itemType })
        assertEquals(listOf(null, "EGGS1", null, "SAVE10"), codes.map { it.code })
    }

    @Test
    fun creditOnAccountUpToTheBalance() {
        val vm = CheckoutCreditOnAccountViewModel(CheckoutRepository())
        vm.setCheckoutCreditDetails(checkout())
        assertEquals(20.0, vm.coaBalance, 0.0)
        // $25 exceeds the $20 balance, so COA_EXCEEDS_BALANCE comes back.
        vm.applyAmountEt = "$25.00"
        vm.applyCreditOA()
        assertEquals("COA_EXCEEDS_BALANCE", await(vm.checkoutCreditOA).errorCode)
        vm.applyAmountEt = "$5.00"
        vm.applyCreditOA()
        // The predicate skips the earlier error still held by the LiveData.
        val applied = await(vm.checkoutCreditOA) { it.status == DataWrapper.STATUS.SUCCESS }.data!!
        vm.setCheckoutCreditDetails(applied)
        assertEquals(5.0, vm.appliedCOA, 0.0)
        // Applying $5 leaves 20 − 5 = 15 on the account.
        assertEquals(15.0, vm.coaBalance, 0.0)
    }

    @Test
    fun subscriptionPaymentPageUrl() {
        PaymentPreferences.getInstance().tid = "t-1"
        val vm = PaymentConfirmCVVViewModel(AccountRepository())
        // launchMode 2 is set before building the subscription URL and before reading the card
        // label below.
        vm.launchMode = 2
        val url = vm.getPaymentUrlDelSub()
        // The URL joins guid and tid with a slash, here "guid=$guid/t-1", after prand.
        assertTrue(url, url.contains("/payment/v2/$guid?prand=" + PaymentPreferences.getInstance().prand + "&guid=$guid/t-1&source=DELIVERY_SUBSCRIPTION"))
    }

    @Test
    fun cardLabelFallsBackToCardWithoutACardType() {
        // The card type is null, so the label reads "CARD" and ends with the token's last four
        // characters, 5555.
        PaymentPreferences.getInstance().subscriptionPaymentDetails = SubscriptionPaymentDetails(listOf(
            Tender("t-2", "DELIVERY_SUBSCRIPTION", "tok-5555", null, null, null, null)))
        val vm = PaymentConfirmCVVViewModel(AccountRepository())
        vm.launchMode = 2
        assertEquals("CARD ending in 5555", vm.checkoutCVVString)
    }
}
