/*
 * Hosts the app's screens in one fragment container. onCreate wires the views and starts the view
 * model. Its observers are registered before the first fetches, and the HomeFragment is added only
 * on a fresh start. The view model's navigation LiveData and other callers open screens through
 * addFragment. It hides the current screen and pushes the new one with the current tag as the back
 * stack name. Options-menu screens instead replace the container. getCurrentFragment, the last
 * visible fragment in the container, is what hiding, back naming and sign-in launching all act on.
 */
package com.dornerel.mcommerce.android.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dornerel.core.component.notifications.NotificationScheduler
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.HomeViewModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * The main screen the splash opens: a frame (R.id.fragment_container) that hosts HomeFragment, which gets
 * the splash's extras (push fields and deep-link query parameters) as its arguments. It owns
 * MainActivityViewModel and opens the screens that the view model's navigation events ask for.
 */
class MainActivity : AppCompatActivity() {

    @JvmField
    var fm: FragmentManager = supportFragmentManager
    @JvmField
    var drawer: DrawerLayout? = null
    @JvmField
    var toolbar: View? = null
    @JvmField
    var mBottomBar: BottomNavigationBar? = null
    /**
     * Set to true on every options-menu selection, including items this activity does not handle.
     */
    @JvmField
    var menuItemClicked = false

    /**
     * Only this class can assign it; fragments may read it once onCreate has run.
     */
    lateinit var viewModel: MainActivityViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI context is given to Settings before the layout is set and any view model is
        // created.
        Settings.GetSingltone().setUiContext(this)
        setContentView(R.layout.activity_main)
        fm = supportFragmentManager
        drawer = findViewById(R.id.drawer_layout)
        toolbar = findViewById(R.id.toolbar)
        mBottomBar = findViewById(R.id.bottom_bar)
        NotificationScheduler.init(applicationContext)
        viewModel = ViewModelProvider(this, MainActivityViewModel.Factory(applicationContext)).get(MainActivityViewModel::class.java)
        observeViewModel()
        viewModel.fetchFeatureFlags()
        viewModel.callABTestingRequests()
        viewModel.fetchAemAppMessages()
        // The token is kept on the view model; a failed validation clears it again (see
        // validateRecoveryTokenLiveData).
        intent.getStringExtra(RECOVERY_TOKEN)?.let {
            viewModel.recoveryToken = it
            viewModel.validateRecoveryTokenForNativePasswordReset(it)
        }
        // After recreation the fragment manager restores HomeFragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            val home = HomeFragment()
            home.arguments = homeArguments()
            fm.beginTransaction().replace(R.id.fragment_container, home, HOME_TAG).commit()
        }
        refreshNavDrawer()
        syncSignedInUser()
    }

    /** For a signed-in user: the J4U offers when the last sync is three hours old, and the delivery subscription's status. */
    private fun syncSignedInUser() {
        if (!LoginPreferences(this).isLoggedIn) return
        // The offers result is not used here, but the observer keeps the returned LiveData active.
        if (viewModel.shouldSyncOffers()) viewModel.fetchJ4UOffers().observe(this) { }
        viewModel.fetchDeliverySubscriptionDetails().observe(this) { result -> result.data?.let { viewModel.subscriptionApiSuccess(it) } }
    }

    /**
     * HomeFragment's arguments from the splash's extras: pushSection (a push's or deep link's section)
     * is the screen to open, lastorder and openMenu may come as text from a deep link.
     */
    private fun homeArguments(): Bundle {
        // With no extras an empty bundle is used. The copy passes every extra through to
        // HomeFragment unchanged.
        val extras = intent.extras ?: Bundle()
        val args = Bundle(extras)
        val section = extras.get("pushSection")?.toString()
        // For example, pushSection "dugarrival" sets only ARG_DUG_ARRIVAL_DEEPLINK. Any other
        // non-empty section, such as "offers", becomes ARG_COME_FROM. A missing or empty one sets
        // neither.
        if (section == DUG_ARRIVAL_SECTION) {
            args.putBoolean("ARG_DUG_ARRIVAL_DEEPLINK", true)
        } else if (!section.isNullOrEmpty()) {
            args.putString("ARG_COME_FROM", section)
        }
        // toString then toBoolean accepts both a Boolean extra and deep-link text. "true" in any
        // case gives true, and "1" or a missing extra gives false.
        args.putBoolean("lastorder", extras.get("lastorder")?.toString().toBoolean())
        args.putBoolean("openMenu", extras.get("openMenu")?.toString().toBoolean())
        return args
    }

    private fun observeViewModel() {
        viewModel.productDetailsNav.observe(this) {
            // Every navigation event opens its screen over the current one, with the current tag
            // as the back stack name.
            addFragment(ProductDetailsFragment.newInstance(it.product, it.isProp65Clicked), "productdetails", currentTag())
        }
        viewModel.similarItemsNav.observe(this) {
            addFragment(SimilarItemsFragment.newInstance(it), "similaritems", currentTag())
        }
        viewModel.multiOffersNav.observe(this) {
            addFragment(MultipleOffersFragment.newInstance(it), "multipleoffers", currentTag())
        }
        viewModel.offerDetailsNav.observe(this) {
            addFragment(OfferDetailsFragment.newInstance(it.id, false), "offerdetails", currentTag())
        }
        viewModel.boxTopNav.observe(this) {
            addFragment(OfferDetailsFragment.newInstance(it.id, true), "boxtopoffer", currentTag())
        }
        viewModel.postSignInTokenLiveData.observe(this) {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The signed-in flag is written first, because refreshNavDrawer and
                // syncSignedInUser both read it.
                LoginPreferences(this).setIsLoggedIn(true)
                refreshNavDrawer()
                syncSignedInUser()
            } else {
                AlertDialog.Builder(this).setMessage(it.message).setPositiveButton(android.R.string.ok, null).show()
            }
        }
        // These observers do nothing with the values; they only keep the two LiveData active.
        viewModel.abTestingLiveData.observe(this) { }
        viewModel.clipLiveData.observe(this) { }
        viewModel.validateRecoveryTokenLiveData.observe(this) {
            // This result uses the core component's DataWrapper, so its STATUS is a different type
            // from the one used above.
            if (it.status == com.dornerel.core.component.data.DataWrapper.STATUS.FAILED) {
                viewModel.recoveryToken = ""
                AlertDialog.Builder(this).setMessage(it.message).setPositiveButton(android.R.string.ok, null).show()
            }
        }
    }

    /**
     * With no visible fragment, or one without a tag, it falls back to HOME_TAG.
     */
    private fun currentTag(): String = getCurrentFragment()?.tag ?: HOME_TAG

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        menuItemClicked = true
        // The else branch returns from the function, so unhandled items skip the transaction.
        val screen: Fragment = when (item.itemId) {
            R.id.menu_account_email -> AccountEmailFragment()
            R.id.menu_account_password -> UpdatePasswordFragment()
            R.id.menu_account_communication -> CommunicationPreferencesFragment()
            R.id.menu_account_address_book -> AddressBookFragment()
            R.id.menu_order_history -> OrderHistoryFragment()
            R.id.menu_delivery_subscription -> DeliverySubscriptionFragment()
            R.id.menu_cart -> CartFragment.newInstance(null)
            else -> return super.onOptionsItemSelected(item)
        }
        // Unlike addFragment, replace removes the current screen rather than hiding it, and the
        // back stack entry has no name.
        fm.beginTransaction().replace(R.id.fragment_container, screen).addToBackStack(null).commit()
        return true
    }

    /**
     * Product taps from any ProductAdapter go to the view model, whose productDetailsNav is
     * observed in observeViewModel.
     */
    fun getProductListener() = ProductAdapter.ProductListener { product, position -> viewModel.openProductDetails(product, position) }

    fun showAnimation() {
        toolbar?.animate()?.alpha(1f)
    }

    fun launchTab(position: Int) {
        mBottomBar?.selectTab(position)
    }

    fun showHideBottomBarWhenRequired(show: Boolean) {
        mBottomBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showHideSearchLayoutOnHome(show: Boolean) {
        toolbar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The drawer greets the signed-in user, or offers to sign in: a tap closes the drawer and opens the sign-in form. */
    fun refreshNavDrawer() {
        val signedIn = LoginPreferences(this).isLoggedIn
        findViewById<TextView>(R.id.nav_header)?.apply {
            setText(if (signedIn) R.string.home_nav_signed_in else R.string.home_nav_guest)
            // When signed in, the header's tap listener is removed.
            setOnClickListener(if (signedIn) null else View.OnClickListener {
                drawer?.closeDrawer(Gravity.START)
                // The !! throws if no visible fragment is in the container when the header is
                // tapped.
                Utils.launchSignin(getCurrentFragment()!!, "menu", currentTag())
            })
        }
    }

    fun checkLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun getEditOrderDetail(): EditOrder? = viewModel.editOrder.value?.data

    fun showModiyOrderView(show: Boolean) {
        findViewById<View>(R.id.modify_order_banner)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A push names the product by id only: once home's first carousel (last order, or popular items in its
     * place) has loaded, the screen shows the product that it holds under that id, or the id alone.
     */
    fun openProductDetailsFragment(productId: String?) {
        // The home fragment must be present under HOME_TAG, or this throws. Its view model is
        // scoped to that fragment, so this is the same instance home fills.
        val home = ViewModelProvider(fm.findFragmentByTag(HOME_TAG)!!).get(HomeViewModel::class.java)
        // The shown flag makes sure only one details screen opens, whichever list delivers first.
        var shown = false
        fun show(products: List<ProductModel>) {
            if (shown) return
            shown = true
            home.lastOrderListLiveData.removeObservers(this)
            home.popularItemsListLiveData.removeObservers(this)
            // If the id is not in the list, a ProductModel with only that id is shown.
            addFragment(ProductDetailsFragment.newInstance(products.find { it.id == productId } ?: ProductModel(id = productId), false), "productdetails", currentTag())
        }
        // Home fetches popular items when the last order leaves nothing to show.
        home.lastOrderListLiveData.observe(this) { result -> home.filterOOSItems(result.data.orEmpty()).takeIf { it.isNotEmpty() }?.let { show(it) } }
        // The popular list always opens the screen, even when empty, in which case only the id is
        // shown.
        home.popularItemsListLiveData.observe(this) { result -> show(ProductModel.parse(result.data.orEmpty())) }
        // The last-order observer may deliver at once and call show before the popular observer
        // exists. Then the observer just added is removed here.
        if (shown) home.popularItemsListLiveData.removeObservers(this)
    }

    /** Shows the fragment over the current screen, which is hidden until the back stack returns to it. */
    fun addFragment(fragment: Fragment, tag: String, backTag: String) {
        val transaction = fm.beginTransaction()
        // The hidden screen keeps its state, and popping the back stack shows it again.
        getCurrentFragment()?.let { transaction.hide(it) }
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(backTag).commit()
    }

    /**
     * The last visible fragment in the container is the screen on top.
     */
    fun getCurrentFragment(): Fragment? = fm.fragments.lastOrNull { it.id == R.id.fragment_container && !it.isHidden }

    /** Reminds the user, delay ms from now, that the reserved slot is about to expire. */
    fun scheduleReservationReminder(delay: Long) {
        // The reminder fires at an absolute time: now plus delay. The fixed tag names this
        // reminder for the scheduler.
        NotificationScheduler.schedule(this, RESERVATION_REMINDER_TAG, System.currentTimeMillis() + delay,
            getString(R.string.home_reservation_reminder))
    }

    fun applyActionBar(show: Boolean, properties: ActionBarProperties) {
        supportActionBar?.let {
            if (show) it.show() else it.hide()
            it.setDisplayHomeAsUpEnabled(properties.backVisibility == View.VISIBLE)
            // An empty title leaves the previous one in place.
            if (properties.title.isNotEmpty()) it.title = properties.title
        }
        // The toolbar shows when either the search or the logo is meant to be visible.
        showHideSearchLayoutOnHome(properties.searchVisibility == View.VISIBLE || properties.logoVisibility == View.VISIBLE)
    }

    fun openDrawer() {
        drawer?.openDrawer(Gravity.START)
    }

    companion object {
        const val HOME_TAG = "home"
        const val RESERVATION_REMINDER_TAG = "RESERVATION_REMINDER_TAG"
        const val DUG_ARRIVAL_SECTION = "dugarrival"
        const val RECOVERY_TOKEN = "recoveryToken"

        @JvmStatic
        fun isInModifyOrderMode(): Boolean = OrderPreferences(Settings.GetSingltone().appContext).isInModifyOrderMode
    }
}
