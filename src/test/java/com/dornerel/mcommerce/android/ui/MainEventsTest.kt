package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.CartEndpoints
import backend.HomeEndpoints
import backend.OrderEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.texts

/** J9: MainActivityViewModel's password reset, subscription status and app messages, as MainActivity runs them. */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest : HomeTestBase() {

    private fun withToken(token: String) = "shop://reset?${MainActivity.RECOVERY_TOKEN}=$token"

    /** A reset link opens the app and its token is checked at the start: a known one is kept for the reset, an unknown one is dropped with a message. */
    @Test
    fun passwordResetTokenIsValidatedAtTheStart() {
        HomeEndpoints.RECOVERY_TOKENS["reset-ann"] = user
        val valid = openLink(withToken("reset-ann"))
        until("the valid token") { valid.viewModel.validateRecoveryTokenLiveData.value?.data?.stateToken != null }
        assertEquals("reset-ann", valid.viewModel.recoveryToken)

        val refused = openLink(withToken("reset-unknown"))
        until("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("", refused.viewModel.recoveryToken)
        assertEquals("Invalid token provided", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** A signed-in start reads the delivery subscription; a suspended plan is flagged as an error. */
    @Test
    fun subscriptionStatusIsReadForASignedInUser() {
        signIn()
        OrderEndpoints.ENROLMENTS[guid] = mutableMapOf("MONTHLY" to "Suspended")
        try {
            val activity = launch()
            until("the subscription status") { activity.viewModel.subscriptionStatus == SubscriptionStatus.Suspended.name }
            assertTrue(activity.viewModel.isDeliverySubscriptionError)
            assertEquals("MONTHLY", activity.viewModel.planId)
        } finally {
            OrderEndpoints.ENROLMENTS.remove(guid)
        }
    }

    /** A product push opens the product it names, as home's carousel holds it; home's app message is shown when home comes back into view. */
    @Test
    fun homeMessageShowsWhenHomeIsBack() {
        HomeEndpoints.MESSAGES["home"] = mapOf("title" to "Early closing", "message" to "Stores close at 6 pm today")
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase("guid-bob", store, 1).apply { items["960002"] = 3 }
        val activity = launchFromSplash(Intent(context, SplashScreen::class.java).putExtra("pushSection", "productdetail").putExtra("pushProductID", "960002"))
        until("the product screen") { activity.getCurrentFragment() is ProductDetailsFragment }
        val item = CartEndpoints.ITEMS["960002"]!!
        assertTrue(texts(activity.getCurrentFragment()!!.requireView()).containsAll(listOf(context.getString(R.string.home_title_product, "960002"),
            item.name, String.format(java.util.Locale.US, "$%.2f", item.price), "Save on ${item.name}")))
        activity.onBackPressedDispatcher.onBackPressed()
        until("the message") {
            texts(activity.findViewById<View>(R.id.homeMessageExperience)!!) .containsAll(listOf("Early closing", "Stores close at 6 pm today"))
        }
    }
}
