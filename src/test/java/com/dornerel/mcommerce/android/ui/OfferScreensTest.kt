/*
 * Robolectric tests that follow an offer from home's last-order product card to its screens: each
 * test first adds a purchase to the shared HomeEndpoints data, then signs in through the drawer so
 * home loads that order. Before tapping, each waits until the offers are synced into the local
 * OffersDBManager store. One test opens a single offer's details and clips it, checking the
 * server's clip list, the screen's label and the local status. The other opens the list for a
 * product with two offers and picks a row.
 */
package com.dornerel.mcommerce.android.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.HomeEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.texts

@RunWith(RobolectricTestRunner::class)
class OfferScreensTest : HomeTestBase() {

    /** J14: the offer under a product card of home's last order opens its details, whose Clip clips it. */
    @Test
    fun offerDetailsShowTheOfferAndClipIt() {
        // CLIPPED outlives a single test, so a leftover entry would satisfy the later wait before
        // Clip is even tapped.
        HomeEndpoints.CLIPPED.remove(guid)
        // Added before sign-in so home's last order holds product 960003, quantity 1.
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase(guid, store, 1).apply { items["960003"] = 1 }
        val activity = signInFromTheDrawer()
        // The card's offer link is looked for only once the offer row exists locally.
        until("the J4U offers synced after sign-in") { OffersDBManager().getOfferDetailsById("OFF-960003") != null }
        until("the product card's offer") { activity.findViewById<View>(R.id.offer)?.isShown == true }
        testing.tap(activity.findViewById<View>(R.id.offer)!!)
        until("the offer's details") { activity.findViewById<View>(R.id.offer_details_clip)?.isShown == true }
        // Reading the texts under the name's parent checks name, price and expiry from one layout
        // in a single list.
        val shown = texts(activity.findViewById<View>(R.id.offer_details_name)!!.parent as View)
        assertTrue(shown.toString(), shown.containsAll(listOf("Save on Large Eggs 12 ct", "Price $2.79")))
        // The expiry date varies, so only its prefix is compared.
        assertTrue(shown.toString(), shown.any { it.startsWith("Expires ") })

        testing.tap(activity.findViewById<View>(R.id.offer_details_clip)!!)
        until("the clip at the stand-in and on the screen") {
            // Both sides must agree: the server holds the clip and the screen shows the clipped
            // label.
            HomeEndpoints.CLIPPED[guid]?.contains("OFF-960003") == true &&
                texts(activity.findViewById<View>(R.id.offer_details_clipped)!!) == listOf(context.getString(R.string.clipped_text))
        }
        // After the clip, the local record's status reads "C".
        assertEquals("C", OffersDBManager().getOfferDetailsById("OFF-960003")!!.status)
    }

    /** J14/J9: a card whose product has several offers opens the list of them; a row opens that offer's details. */
    @Test
    fun severalOffersAreListedThenOneOpens() {
        // Product 960002 carries two offers, OFF-960002 and OFF-960002-2.
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase(guid, store, 1).apply { items["960002"] = 1 }
        val activity = signInFromTheDrawer()
        // Waiting for the second id means both offers are stored.
        until("the J4U offers synced after sign-in") { OffersDBManager().getOfferDetailsById("OFF-960002-2") != null }
        until("the product card's offers") {
            // With 2 offers the card shows the product_offers text formatted with that count,
            // instead of a single offer's name.
            activity.findViewById<TextView>(R.id.offer)?.let { it.isShown && it.text == context.getString(R.string.product_offers, 2) } == true
        }
        testing.tap(activity.findViewById<View>(R.id.offer)!!)
        until("the product's offers") { activity.getCurrentFragment() is MultipleOffersFragment }
        val list = activity.findViewById<ViewGroup>(R.id.offer_list)!!
        // Each row yields two texts, name then price, so four strings stand for the two offers in
        // order.
        assertEquals(listOf("Save on Sourdough Bread", "Price $4.99", "Buy 2, save on Sourdough Bread", "Price $4.99"), texts(list))
        // Child 1 is the second row, the "Buy 2" offer.
        testing.tap(list.getChildAt(1))
        until("the second offer's details") {
            // takeIf on isShown keeps a hidden details view from matching.
            activity.findViewById<TextView>(R.id.offer_details_name)?.takeIf { it.isShown }?.text == "Buy 2, save on Sourdough Bread"
        }
    }
}
