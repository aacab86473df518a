package com.dornerel.mcommerce.android.ui

import android.view.View
import backend.HomeEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.repository.DataWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInService

@RunWith(RobolectricTestRunner::class)
class OfferScreensTest : HomeTestBase() {

    /** J14: the offer under a product card of home's last order opens its details, whose Clip clips it. */
    @Test
    fun offerDetailsShowTheOfferAndClipIt() {
        signIn()
        HomeEndpoints.CLIPPED.remove(guid)
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase(guid, store, 1).apply { items["960003"] = 1 }
        val activity = launch()
        activity.viewModel.postSignIn(SignInService.signIn(user, "secret")!!, user, "secret")
        until("sign-in") { activity.viewModel.postSignInTokenLiveData.value?.status == DataWrapper.STATUS.SUCCESS }
        until("the J4U offers synced after sign-in") { OffersDBManager().getOfferDetailsById("OFF-960003") != null }
        until("the product card's offer") { activity.findViewById<View>(R.id.offer)?.isShown == true }
        testing.tap(activity.findViewById<View>(R.id.offer)!!)
        until("the offer's details") { activity.findViewById<View>(R.id.offer_details_clip)?.isShown == true }
        val shown = texts(activity.findViewById<View>(R.id.offer_details_name)!!.parent as View)
        assertTrue(shown.toString(), shown.containsAll(listOf("Save on Large Eggs 12 ct", "Price $2.79")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Expires ") })

        testing.tap(activity.findViewById<View>(R.id.offer_details_clip)!!)
        until("the clip at the stand-in and on the screen") {
            HomeEndpoints.CLIPPED[guid]?.contains("OFF-960003") == true &&
                texts(activity.findViewById<View>(R.id.offer_details_clipped)!!) == listOf(context.getString(R.string.clipped_text))
        }
        assertEquals("C", OffersDBManager().getOfferDetailsById("OFF-960003")!!.status)
    }
}
