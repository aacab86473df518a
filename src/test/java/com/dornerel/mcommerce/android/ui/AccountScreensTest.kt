/*
 * Opens each account screen from MainActivity's menu, fills in or taps its controls, then polls
 * until the test backend's record for the signed-in customer changes. openFromMenu from the base
 * class signs in, launches and picks the menu item. It also records the activity here, so intents
 * started by a screen can be read from its shadow.
 */
package com.dornerel.mcommerce.android.ui

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import backend.AccountEndpoints
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.tap

/** J16-J19 from the app's start: MainActivity's menu opens each account screen, which changes the stand-in's account. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : HomeTestBase() {

    private lateinit var activity: MainActivity
    /**
     * This is a getter, so each read fetches the current record for guid from AccountEndpoints
     * rather than holding on to one object.
     */
    private val account get() = AccountEndpoints.account(guid)

    private fun open(menuId: Int): View = openFromMenu(menuId).also { activity = it.first }.second

    /**
     * The !! makes a missing field fail the test at once instead of typing into nothing.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun View.click(id: Int) = tap(findViewById<View>(id)!!)

    @Test
    fun emailScreenChangesTheEmail() {
        // The old email is seeded locally, on the backend record and in the stored sign-on account
        // before the screen opens.
        AccountRepository().saveEmail("old@example.com")
        account.email = "old@example.com"
        SSOAccountRepository(context).setLocalSSOAccount(SSOAccount("shop", "old@example.com", "refresh"))
        val screen = open(R.id.menu_account_email)
        screen.type(R.id.account_email, "new@example.com")
        screen.type(R.id.account_email_confirm, "new@example.com")
        screen.click(R.id.account_email_save)
        // The save completes asynchronously, so the test waits on the sign-on account before it
        // checks the backend copy.
        until("the sign-on account's email") { SSOAccountRepository(context).getLocalSSOAccount()?.email == "new@example.com" }
        assertEquals("new@example.com", account.email)
    }

    /** The current password is the one given at sign-in. */
    @Test
    fun passwordScreenChangesThePassword() {
        val screen = open(R.id.menu_account_password)
        // "secret" is the password that signIn passes to SignInService.
        screen.type(R.id.password_current, "secret")
        screen.type(R.id.password_new, "Another99")
        screen.type(R.id.password_confirm, "Another99")
        screen.click(R.id.password_save)
        until("the new password") { account.password == "Another99" }
    }

    @Test
    fun communicationScreenTogglesASubscription() {
        // "U" leaves the weekly specials switch unchecked, and after the tap the same key must
        // read "S".
        account.subscriptions["EmailSave"] = "U"
        val screen = open(R.id.menu_account_communication)
        val weekly = screen.findViewById<CompoundButton>(R.id.comm_weekly_specials)!!
        // Subscriptions load after the screen opens, so the switch is only read once it is shown.
        until("the subscriptions") { weekly.isShown }
        assertFalse(weekly.isChecked)
        // The switch is marked pressed before the tap, as a finger would leave it.
        weekly.isPressed = true
        tap(weekly)
        until("the subscription on") { account.subscriptions["EmailSave"] == "S" }

        tap(screen.findViewById<View>(R.id.comm_push)!!.apply { isPressed = true })
        // The push row hands off to the system's per-app notification settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun addressBookScreenChoosesAnAddress() {
        // Addresses are listed by banner: a1 carries this host name and is shown, a2 has none and
        // is not, which is why exactly one row is expected.
        val banner = Settings.GetSingltone().appBanner.hostName
        account.selected.clear()
        account.deliveryPreference = null
        account.addresses.apply {
            clear()
            add(AccountEndpoints.Address("a1", "20 Hopyard Rd, Pleasanton", "94588", "2", "1102", banner))
            add(AccountEndpoints.Address("a2", "1 Nowhere Ln", "99999", "1", null, null))
        }
        val screen = open(R.id.menu_account_address_book)
        val list = screen.findViewById<RadioGroup>(R.id.address_book_list)!!
        until("the addresses") { list.childCount > 0 }
        assertEquals(1, list.childCount)
        tap(list.getChildAt(0))
        screen.click(R.id.address_book_save)
        // Saving copies a1's store id, 1102, into the delivery preference and records a1 as
        // selected under the banner key.
        until("the delivery preference") { account.deliveryPreference?.get("storeId") == "1102" }
        assertEquals("a1", account.selected[banner])
    }
}
