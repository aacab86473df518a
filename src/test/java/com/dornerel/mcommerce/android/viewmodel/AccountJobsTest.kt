/*
 * Robolectric tests that drive AccountEmailViewModel and UpdatePasswordViewModel directly, calling
 * each check method and reading back the error flags and messages. For email, the order of inputs
 * walks through the errors for the current address, an empty field, a malformed value and a
 * mismatched confirmation. For passwords, the checks cover an empty form, an 8-character minimum
 * and the confirmation match. The last test sends a change with a wrong current password and
 * checks the server's refusal.
 */
package com.dornerel.mcommerce.android.viewmodel

import backend.AccountEndpoints
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16-J17: the email and password checks (AccountScreensTest changes them through the screens). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : VmTestBase() {

    @Test
    fun emailIsChecked() {
        // The first check, with no email typed, reports the exists message, so the view model
        // starts from the address stored by these two lines.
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
    }

    @Test
    fun passwordFieldChecks() {
        val vm = UpdatePasswordViewModel()
        // An untouched form fails, and the current password is the field flagged.
        assertFalse(vm.validateForm())
        assertTrue(vm.isCurrentPasswordError)
        vm.currentPassword = "Secret123"
        vm.checkCurrentPasswordErrors()
        // Seven characters are refused; the eight at 446 are accepted.
        vm.newPassword = "1234567"
        vm.checkNewPasswordErrors()
        assertTrue(vm.isNewPasswordError)
        vm.newPassword = "12345678"
        vm.confirmNewPassword = "12345679"
        vm.checkNewPasswordErrors()
        vm.checkConfirmNewPasswordErrors()
        assertFalse(vm.isNewPasswordError)
        // The mismatch surfaces as the top error read out for accessibility.
        assertEquals(context.getString(R.string.account_editpwd_pwd_not_match), vm.topErrorForAccessibility)
        vm.confirmNewPassword = "12345678"
        // validateForm re-runs the checks itself, so fixing the confirmation is enough.
        assertTrue(vm.validateForm())
    }

    /** A new account's password is the one given at sign-in, so a wrong current password is refused too. */
    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val vm = UpdatePasswordViewModel()
        vm.currentPassword = "Wrong1234"
        vm.newPassword = "Another99"
        // The server answers INCORRECT_PASSWORD, and the stored "secret" stays unchanged.
        assertEquals("INCORRECT_PASSWORD", await(vm.updatePassword()).errorCode)
        assertEquals("secret", AccountEndpoints.account(guid).password)
    }
}
