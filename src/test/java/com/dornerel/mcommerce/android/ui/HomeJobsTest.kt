/*
 * Drives the home screen in MainActivity end to end. Each test seeds HomeEndpoints, CartEndpoints
 * or OrderEndpoints, signs in, launches through the splash and polls with until, because
 * carousels, bars and dialogs fill asynchronously. It then taps a card, row, span or dialog button
 * and checks which fragment became current or which intent was started. Small helpers find views
 * by their exact text, read product ids out of carousels and list the descriptions shown on the
 * current product list.
 */
package com.dornerel.mcommerce.android.ui

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.CartEndpoints
import backend.HomeEndpoints
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.util.Features
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.tap
import testing.texts

/** J5-J9: the home screen in MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : HomeTestBase() {

    /**
     * This is the id of the first carousel slot, which holds the last order or, when there is
     * none, the popular items.
     */
    private val lastOrder = "CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS"

    /**
     * This assumes the carousel holds ProductModel items, and any other item type fails with a
     * ClassCastException when the ids are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ids(carousel: Carousel) = (carousel.items as List<ProductModel>).map { it.id }

    private fun statusTexts(activity: MainActivity) = texts(activity.findViewById(R.id.statusContainer)!!)

    /** J5: last order, deals with the banner ad, a recommendations carousel per mbox; "view all" lists the carousel's products. */
    @Test
    fun carouselsAreFilledFromThePurchasesDealsAndMboxes() {
        signIn()
        // The signed-in customer's purchase becomes the last order in insertion order, 960003 then
        // 960001, while the other customer's purchase only adds to the store's totals.
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase(guid, store, 1).apply { items["960003"] = 1; items["960001"] = 2 }
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase("guid-bob", store, 2).apply { items["960004"] = 6 }
        // A banner adds the FIRST_AD_DEAL carousel, and the mbox name becomes the id of its own
        // recommendations carousel.
        HomeEndpoints.BANNERS += HomeEndpoints.Banner(null, "Fresh week", "Produce for less", "Shop now", null)
        HomeEndpoints.MBOXES["Top picks"] = "popular"
        // The flag is saved before launch so that it is already present when MainActivity starts.
        enableFlags("adobeRecs")

        val activity = launch()
        // Carousels arrive and finish separately, so the test waits for both the order of ids and
        // every status being DONE.
        until("the carousels") {
            carousels(activity).map { it.id } == listOf(lastOrder, "FIRST_AD_DEAL", "CAROUSEL_DEALS", "Top picks")
                    && carousels(activity).all { it.status == Carousel.Status.DONE }
        }
        val shown = carousels(activity)
        assertEquals(context.getString(R.string.label_my_last_order), shown[0].title)
        assertEquals(listOf("960003", "960001"), ids(shown[0]))
        @Suppress("UNCHECKED_CAST")
        assertEquals(CartEndpoints.PROMOS.keys.toList(), (shown[2].items as List<PromoCode>).map { it.code })
        // Recommendations follow the quantities bought: 960004 with 6, then 960001 with 2, then
        // 960003 with 1.
        assertEquals(listOf("960004", "960001", "960003"), ids(shown[3]))

        val rows = activity.findViewById<CarouselView>(R.id.carouselView)!!
        // Row 0 is the last-order carousel, and its view-all opens the purchase history with the
        // same two products.
        tap(viewWithText(rows.getChildAt(0), CarouselView.VIEW_ALL))
        until("the purchase history") { activity.getCurrentFragment() is ShopByHistoryLandingFragmentMVVM && listed(activity) == names("960003", "960001") }
        // Back must return to HomeFragment before row 3's view-all can be tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        until("home") { activity.getCurrentFragment() is HomeFragment }
        tap(viewWithText(rows.getChildAt(3), CarouselView.VIEW_ALL))
        until("all recommendations") { activity.getCurrentFragment() is AdobeRecsFragment && listed(activity) == names("960004", "960001", "960003") }
    }

    /**
     * An unknown id fails at the !! rather than producing a shorter list.
     */
    private fun names(vararg ids: String) = ids.map { CartEndpoints.ITEMS[it]!!.name }

    /** The descriptions on the current screen's product list. */
    private fun listed(activity: MainActivity): List<String> {
        // Only rows the RecyclerView currently has attached are read, so a longer list would be
        // compared by its laid-out part only.
        val list = activity.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.product_list)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.productDescription)!!.text.toString() }
    }

    /** J5: with no last order the slot shows the store's popular items, all of them on "view all"; J9: a card opens its product. */
    @Test
    fun popularItemsTakeTheSlotWithoutALastOrder() {
        signIn()
        // Only another customer has bought, so the first slot falls back to popular items: 960002
        // with 3, then 960004 with 1.
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase("guid-bob", store, 2).apply { items["960002"] = 3; items["960004"] = 1 }
        val activity = launch()
        until("popular items") { carousels(activity).firstOrNull()?.title == context.getString(R.string.label_popular_items) }

        tap(viewWithText(activity.findViewById<CarouselView>(R.id.carouselView)!!.getChildAt(0), CarouselView.VIEW_ALL))
        until("the popular items screen") { activity.getCurrentFragment() is PopularItemsFragment && listed(activity) == names("960002", "960004") }
        val item = CartEndpoints.ITEMS["960002"]!!
        val list = activity.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.product_list)!!
        // The card is found by its product name among the list's rows and tapped as a whole.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(item.name) })
        until("the product details") { activity.getCurrentFragment() is ProductDetailsFragment }
        val shown = texts(activity.getCurrentFragment()!!.requireView())
        // The price is formatted with a US locale and two decimals, so a price of 3.5 must read
        // "$3.50".
        assertTrue(shown.toString(), shown.containsAll(listOf(item.name, String.format(java.util.Locale.US, "$%.2f", item.price))))
    }

    /** J9: a product that its store has run out of opens similar items, with why it can't be bought. */
    @Test
    fun outOfStockProductOpensSimilarItems() {
        signIn()
        // The base class rebuilds this store before each test and removes it afterwards, so the
        // out-of-stock entry stays within this test.
        backend.OrderEndpoints.STORES[store]!!.outOfStock += "960003"
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase(guid, store, 1).apply { items["960003"] = 1 }
        val activity = launch()
        val name = CartEndpoints.ITEMS["960003"]!!.name
        // The tap only happens once the availability flag is on and the card is shown.
        until("the availability flag and the last order") {
            com.dornerel.mcommerce.android.util.FeaturesFlagRetriever(context).channelAndItemAvailabilityEnabled() &&
                texts(activity.findViewById(R.id.carouselView)!!).contains(name)
        }
        var card = viewWithText(activity.findViewById(R.id.carouselView)!!, name)
        // This walks up from the name's TextView to the nearest ancestor that has a click
        // listener, and that ancestor is what gets tapped.
        while (!card.hasOnClickListeners()) card = card.parent as View
        tap(card)
        until("similar items") { activity.getCurrentFragment() is SimilarItemsFragment }
        val shown = texts(activity.getCurrentFragment()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf(name, context.getString(R.string.home_out_of_stock))))
    }

    /** J8: a user-type change posted on the event bus reloads the carousels from the stand-in. */
    @Test
    fun userTypeChangeOnTheEventBusReloadsTheCarousels() {
        signIn()
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase("guid-bob", store, 2).apply { items["960002"] = 3 }
        val activity = launch()
        until("popular items") { popularIds(activity) == listOf("960002") }

        // A later purchase of 960004 with 9 outranks 960002's 3, so after the reload 960004 must
        // come first.
        HomeEndpoints.PURCHASES += HomeEndpoints.Purchase("guid-bob", store, 3).apply { items["960004"] = 9 }
        // Posting a UserTypeChangedEvent on the default bus is what the test expects to reload the
        // carousels.
        de.greenrobot.event.EventBus.getDefault().post(com.dornerel.mcommerce.android.listener.UserTypeChangedEvent())
        until("the reloaded popular items") { popularIds(activity)?.firstOrNull() == "960004" }
    }

    /**
     * This returns null until the first carousel is DONE, so until keeps polling while it is still
     * loading.
     */
    private fun popularIds(activity: MainActivity) = carousels(activity).firstOrNull()?.takeIf { it.status == Carousel.Status.DONE }
        ?.items?.map { (it as com.dornerel.mcommerce.android.model.ProductObject).id }

    /** J6: the held slot on the fulfilment bar, the latest status of the next order on the status bar, and the reminder before the held slot ends. */
    @Test
    fun statusBarAndReservationReminder() {
        signIn()
        val placed = order()
        // The slot starts three hours ahead, so the reminder is expected 30 minutes before it,
        // about 2.5 hours from now, within one minute.
        val slotStart = System.currentTimeMillis() + 3 * HOUR
        // holdSlot stores the start in the cart's slot id as a millisecond string, the same form
        // that order() uses.
        holdSlot(slotStart)

        val activity = launch()
        // The expected text is built with the same two-hour span that order() gives, so the bar
        // text must match the app's own formatting.
        val reserved = SlotsParser.getDateTime(slotStart.toString(), (slotStart + 2 * HOUR).toString(), null)
        until("the reserved slot on the fulfilment bar") {
            activity.findViewById<TextView>(R.id.fulfillmentSlot)?.text == context.getString(R.string.home_bar_reserved, reserved)
        }
        until("the status bar") { statusTexts(activity).contains("Order #${placed.orderId}") }
        assertTrue(statusTexts(activity).any { it.startsWith("Delivery ") })

        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        until("the reminder") { alarms.scheduledAlarms.isNotEmpty() }
        // single() also fails if more than one alarm was scheduled.
        val at = alarms.scheduledAlarms.single().triggerAtTime
        assertTrue(Math.abs(at - (slotStart - 30 * 60_000)) < 60_000)
    }

    /** J7: a tap on a missed delivery's status dials the store. */
    @Test
    fun missedDeliveryStatusDialsTheStore() {
        signIn()
        // A MISSED order gives the "We missed you" status, and tapping that status dials the
        // store.
        order(status = "MISSED")
        val activity = launch()
        until("the status bar") { statusTexts(activity).any { it.startsWith("We missed you") } }

        tap(activity.findViewById<View>(R.id.statusRootLayout)!!)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // The expected number ends in the store id, so store 1190 gives "tel:(925) 555-1190".
        assertEquals("tel:(925) 555-$store", intent.data.toString())
    }

    /** J7: a pickup order on its way at a store taking arrivals starts the drive-up arrival flow for that order. */
    @Test
    fun pickupOnItsWayStartsTheArrivalFlow() {
        signIn()
        // The arrival flow needs the build switch on, the store listed for arrivals and a DUG
        // order whose slot began an hour ago.
        Features.DUG_ARRIVAL_NOTIFICATION = true
        HomeEndpoints.DUG_ARRIVAL_STORES[store] = "(925) 555-0000"
        val placed = order(slotStart = System.currentTimeMillis() - HOUR, serviceType = "DUG")
        launch()
        // The server's record of received requests shows whether the arrival flow asked for this
        // order's details.
        val server = backend.BackendServer.start()
        until("the arrival flow's order request") {
            server.received.any { it.path == "/oslm/dug-arrival/order-details" && it.query["orderId"] == placed.orderId }
        }
    }

    /** J8: a push's section opens its screen over home: savings lists the offers synced at sign-in, each opening its details. */
    @Test
    fun pushSectionOpensItsScreen() {
        signInFromTheDrawer()
        // signInFromTheDrawer syncs offers into the local database, and the push launch only
        // proceeds once OFF-960003 is there.
        until("the offers synced at sign-in") { OffersDBManager().getOfferDetailsById("OFF-960003") != null }
        // The pushSection extra, as a push would carry it, routes the launch straight to the
        // savings screen.
        val activity = launch(Bundle().apply { putString("pushSection", "savings") })
        until("the savings screen") { activity.getCurrentFragment() is ClubCardSpecialsAislesFragment }
        // The offer's title view sits inside the row that takes the tap, so the test taps its
        // parent.
        tap(viewWithText(activity.findViewById(R.id.offer_list)!!, "Save on Large Eggs 12 ct").parent as View)
        until("the offer's details") { activity.findViewById<TextView>(R.id.offer_details_name)?.text == "Save on Large Eggs 12 ct" }
    }

    /** J8: a filtered ZIP, at a store whose flags turn the redirect on, asks over home to update the address or shop elsewhere. */
    @Test
    fun filteredZipShowsTheStoreRedirect() {
        signIn()
        // Store 1101 with the lakePowell flag turns the redirect on, and 86040 is the filtered ZIP
        // that the message names.
        UserPreferences(context).storeId = "1101"
        enableFlags("lakePowell")
        DeliveryTypePreferences(context).setFilteredZip("86040")
        val activity = launch()
        until("the redirect dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(context.getString(R.string.home_store_redirect_message, "86040"),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button is the choice that leads to the address screen.
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        until("the address screen") { activity.getCurrentFragment() is NewToSafeway }
    }

    /** J8: after switching to pickup with unavailable cart items, the message's "View Cart" opens the cart. */
    @Test
    fun messageViewCartOpensTheCart() {
        signIn()
        // With availability on, pickup chosen as type 6 and an out-of-stock item flagged, onResume
        // is called directly so that home re-reads these preferences without a relaunch.
        Features.CHANNEL_AND_ITEM_AVAILABILITY = true
        val activity = launch()
        DeliveryTypePreferences(context).setSelectedDeliveryPreferenceType(6)
        CartPreferences(context).setCartHasOOSItem(true)
        activity.supportFragmentManager.findFragmentByTag(MainActivity.HOME_TAG)!!.onResume()

        val content = activity.findViewById<View>(android.R.id.content)!!
        val snackbar = viewWithText(content, context.getString(R.string.shop_pickup_view_cart)) as TextView
        val text = snackbar.text as android.text.Spanned
        // A tap on the TextView does not reach the span, so the single clickable span's onClick is
        // called directly.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(snackbar)
        until("the cart") { activity.getCurrentFragment() is CartFragment }
    }

    /**
     * J9: a guest signs in from the drawer's header: the profile and the order count are saved, and home shows at once
     * the status of an order at one of the app's own stores (J6, J11) and the account's pickup preference (J22);
     * J16: the email screen shows the profile's email.
     */
    @Test
    fun signInCompletes() {
        // Both orders are moved to store 1101 before sign-in, so the saved order count must be 2.
        listOf(order(), order()).forEach { it.storeId = "1101" }
        AccountEndpoints.account(guid).email = "ann@example.com"
        // The saved pickup preference must show on the fulfilment bar with its ZIP, 94566.
        AccountEndpoints.account(guid).deliveryPreference = mutableMapOf("storeId" to "1101", "zipCode" to "94566", "serviceType" to "DUG")
        val activity = signInFromTheDrawer()
        until("the order count") { UserPreferences(context).orderCount == 2 }
        until("the customer's bars") {
            statusTexts(activity).any { it.startsWith("Order #") } && texts(activity.findViewById(R.id.fufillment_bar_container)!!)
                .contains(context.getString(R.string.home_bar_pickup, "94566"))
        }
        assertEquals(guid, UserPreferences(context).safeCustGuID)
        shadowOf(activity).clickMenuItem(R.id.menu_account_email)
        until("the email screen") { activity.findViewById<TextView>(R.id.account_email)?.text.toString() == "ann@example.com" }
    }

    /**
     * getCart suspends, so runBlocking is needed here to read the cart id.
     */
    private fun holdSlot(slotStart: Long) = runBlocking {
        val cartId = CartRepository().getCart().data!!.cartId!!
        CartEndpoints.CARTS[cartId]!!.slotId = slotStart.toString()
    }

    /**
     * Each named flag is saved with the value "true" into FeatureFlagsPreferences.
     */
    private fun enableFlags(vararg names: String) {
        com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences(context)
            .saveFeatures(names.map { com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse(it, "true") })
    }

    /**
     * The search is depth-first in child order. A matching TextView returns itself, and a
     * ViewGroup returns the first child subtree that matches. Anything else throws
     * NoSuchElementException, which runCatching turns into a skipped child. A group with no match
     * ends in first() on an empty sequence, which also throws NoSuchElementException.
     */
    private fun viewWithText(root: View, text: String): View = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).asSequence()
            .mapNotNull { runCatching { viewWithText(root.getChildAt(it), text) }.getOrNull() }.first()
        else -> throw NoSuchElementException(text)
    }
}
