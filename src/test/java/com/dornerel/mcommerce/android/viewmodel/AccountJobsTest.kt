package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import backend.AccountEndpoints
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16-J19: email, password, communication preferences and address book against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : VmTestBase() {

    private fun pressed() = View(context).apply { isPressed = true }

    @Test
    fun emailIsCheckedThenChanged() {
        AccountRepository().saveEmail("old@example.com")
        SSOAccountRepository(context).setLocalSSOAccount(SSOAccount("shop", "old@example.com", "refresh"))
        val vm = AccountEmailViewModel()
        vm.checkEmailErrors()
        assertEquals(context.getString(R.string.account_email_edit_email_exists), vm.emailErrorMessage)
        vm.email = ""
        vm.checkEmailErrors()
        assertEquals(context.getString(R.string.account_email_edit_email_incomplete), vm.emailErrorMessage)
        vm.email = "not-an-email"
        vm.checkEmailErrors()
        assertEquals(context.getString(R.string.account_email_edit_email_not_valid), vm.emailErrorMessage)
        vm.email = "new@example.com"
        vm.confirmEmail = "other@example.com"
        vm.checkConfirmEmailErrors()
        assertEquals(context.getString(R.string.account_email_edit_email_not_match), vm.confirmEmailErrorMessage)
        vm.confirmEmail = "new@example.com"
        vm.checkConfirmEmailErrors()
        assertTrue(vm.validateForm())

        vm.handleEditEmail()
        assertEquals("new@example.com", await(vm.observableEmail).data)
        assertEquals("new@example.com", AccountRepository().getEmail())
        assertEquals("new@example.com", AccountEndpoints.account(guid).email)
        vm.postEmailUpdate()
        assertEquals("new@example.com", SSOAccountRepository(context).getLocalSSOAccount()!!.email)
    }

    @Test
    fun passwordFieldChecks() {
        val vm = UpdatePasswordViewModel()
        assertFalse(vm.validateForm())
        assertTrue(vm.isCurrentPasswordError)
        vm.currentPassword = "Secret123"
        vm.checkCurrentPasswordErrors()
        vm.newPassword = "1234567"
        vm.checkNewPasswordErrors()
        assertTrue(vm.isNewPasswordError)
        vm.newPassword = "12345678"
        vm.confirmNewPassword = "12345679"
        vm.checkNewPasswordErrors()
        vm.checkConfirmNewPasswordErrors()
        assertFalse(vm.isNewPasswordError)
        assertEquals(context.getString(R.string.account_editpwd_pwd_not_match), vm.topErrorForAccessibility)
        vm.confirmNewPassword = "12345678"
        assertTrue(vm.validateForm())
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        AccountEndpoints.account(guid).password = "Secret123"
        val vm = UpdatePasswordViewModel()
        vm.currentPassword = "Wrong1234"
        vm.newPassword = "Another99"
        assertEquals("INCORRECT_PASSWORD", await(vm.updatePassword()).errorCode)
        vm.currentPassword = "Secret123"
        assertEquals(DataWrapper.STATUS.SUCCESS, await(vm.updatePassword()).status)
        assertEquals("Another99", AccountEndpoints.account(guid).password)
    }

    @Test
    fun subscriptionsLoadAndToggle() {
        val vm = CommunicationPreferencesViewModel()
        await(vm.subscriptions)
        assertTrue(vm.isWeeklySpecialsVisible)
        assertFalse(vm.isWeeklySpecialsSwitch)
        vm.onWeeklySpecialsCheckedChanged(View(context), true)
        vm.onWeeklySpecialsCheckedChanged(pressed(), true)
        val end = System.currentTimeMillis() + 5000
        while (AccountEndpoints.account(guid).subscriptions["EmailSave"] != "S" && System.currentTimeMillis() < end) Thread.sleep(20)
        await(vm.subscriptions) { it.data?.subscriptionDetails?.any { d -> d.subscriptionStatusCode == "S" } == true }
        assertTrue(vm.isWeeklySpecialsSwitch)
        assertFalse(vm.isGroceryDeliverySwitch)

        vm.injectContext(context)
        vm.onPushSwitchChanged(pressed())
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun addressBookChoosesAnAddressAndItsStore() {
        val banner = Settings.GetSingltone().appBanner.hostName
        AccountEndpoints.account(guid).addresses.apply {
            clear()
            add(AccountEndpoints.Address("a1", "20 Hopyard Rd, Pleasanton", "94588", "2", "1102", banner))
            add(AccountEndpoints.Address("a2", "1 Nowhere Ln", "99999", "1", null, null))
        }
        val vm = AddressBookViewModel(UserPreferences(context), AddressBookRepository(), SelectServiceTypeRepository(), CartRepository())
        vm.addressList = await(vm.getAddress()).data!!.addresses
        assertEquals(listOf("a1"), vm.addressList!!.map { it.addressId })
        vm.addressObject = vm.addressList!![0]
        assertEquals("1102", vm.storeId)
        assertEquals("Business", vm.addressType)

        vm.selectedAddress = await(vm.selectAddress()).data!!.selectedAddresses
        assertEquals("a1", vm.selectedAddressId)
        assertTrue(vm.disableSaveButton)
        vm.updateUcaAddressPref()
        assertEquals(DataWrapper.STATUS.SUCCESS, await(vm.ucaDeliveryPreferenceLive).status)
        assertEquals("1102", AccountEndpoints.account(guid).deliveryPreference!!["storeId"])
        assertEquals("1102", UserPreferences(context).storeId)
    }
}
