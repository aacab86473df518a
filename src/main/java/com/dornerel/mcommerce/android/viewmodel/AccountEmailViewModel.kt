/*
 * Backs an email-change form with data-binding properties. At construction it reads the current
 * address from AccountRepository, uses it to prefill both fields, and keeps it as the old address.
 * Typing into a field clears that field's error flag, and validateForm reruns both checks, which
 * set the messages, error flags and status flags and notify the binding layer. handleEditEmail
 * sends the new address through the repository into observableEmail, and postEmailUpdate passes
 * the old and new addresses to updateEmailAddresses along with the SSO repositories and headers.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.SSOHeaders
import com.dornerel.mcommerce.android.util.Settings

class AccountEmailViewModel : BaseObservableViewModel(), SSOViewModel {

    /**
     * Holds the address loaded in init; checkEmailErrors rejects a new email equal to it, and
     * postEmailUpdate sends it as the old address.
     */
    private var initEmail: String? = ""

    @get:Bindable
    var email: String? = ""
        set(email) {
            // Typing does not notify email itself; it only resets a raised emailError, whose
            // setter notifies, so a shown error clears as soon as the user edits.
            field = email
            if (this.emailError) {
                this.emailError = false
            }
        }

    @get:Bindable
    var confirmEmail: String? = ""
        set(confirmEmail) {
            field = confirmEmail
            if (this.confirmEmailError) {
                this.confirmEmailError = false
            }
        }

    @get:Bindable
    var emailErrorMessage: String? = null
        set(emailErrorMessage) {
            field = emailErrorMessage
            notifyPropertyChanged(BR.emailErrorMessage)
        }

    @get:Bindable
    var loading: Boolean = false
        set(loading) {
            field = loading
            notifyPropertyChanged(BR.loading)
        }

    /**
     * The private setter does not notify, so checkConfirmEmailErrors notifies this property
     * explicitly after assigning it.
     */
    @get:Bindable
    var confirmEmailErrorMessage: String? = null
        private set


    @Bindable
    var emailError: Boolean = false
        set(emailError) {
            field = emailError
            notifyPropertyChanged(BR.emailError)
        }

    @Bindable
    var confirmEmailError: Boolean = false
        set(confirmEmailError) {
            field = confirmEmailError
            notifyPropertyChanged(BR.confirmEmailError)
        }

    @Bindable
    var showEmailStatus: Boolean = false
        set(showEmailStatus) {
            field = showEmailStatus
            notifyPropertyChanged(BR.showEmailStatus)
        }

    @get:Bindable
    var showConfirmEmailStatus: Boolean = false
        set(showConfirmEmailStatus) {
            field = showConfirmEmailStatus
            notifyPropertyChanged(BR.showConfirmEmailStatus)
        }

    private var accountRepository: AccountRepository
    private val ssoAccountRepository: SSOAccountRepository
    private val ssoAppRepository: SSOAppRepository
    val observableEmail: LiveData<DataWrapper<String>>

    /**
     * Email is assigned through its setter while emailError is still false, so nothing is
     * notified. Because confirmEmail and initEmail copy it, an untouched form passes the match
     * check but fails the email check with the "exists" message.
     */
    init {
        accountRepository = AccountRepository()
        ssoAccountRepository = SSOAccountRepository(Settings.GetSingltone().getAppContext())
        ssoAppRepository = SSOAppRepository(Settings.GetSingltone().getAppContext())
        observableEmail = MutableLiveData()
        email = accountRepository.getEmail() ?: ""
        confirmEmail = email
        initEmail = email
    }

    /**
     * The initial email was already read from the repository created in init, so only later calls
     * such as handleEditEmail use the injected one.
     */
    fun injectRepository(accountRepository : AccountRepository) {
        this.accountRepository = accountRepository
    }

    /**
     * Both the email check and the confirmation check are rerun here.
     */
    fun validateForm() : Boolean {
        // Both checks run unconditionally, so each field shows its own state at once rather than
        // stopping at the first failure.
        checkEmailErrors()
        checkConfirmEmailErrors()
        return !this.emailError && !this.confirmEmailError;
    }

    fun checkEmailErrors() {
        if (this.email != null && !TextUtils.isEmpty(email)) {
            if (this.email != null && this.email == this.initEmail) {
                this.emailErrorMessage = Settings.GetSingltone().getAppContext().getString(R.string.account_email_edit_email_exists)
                this.emailError = true
                this.showEmailStatus = false
            }else if (!StringUtils.validateEmail(this.email!!))
            {
                this.emailErrorMessage = Settings.GetSingltone().getAppContext().getString(R.string.account_email_edit_email_not_valid)
                this.emailError = true
                this.showEmailStatus = false
            } else {
                this.emailErrorMessage = ""
                this.emailError = false
                this.showEmailStatus = true
            }
        } else {
            this.emailErrorMessage = Settings.GetSingltone().getAppContext().getString(R.string.account_email_edit_email_incomplete)
            this.emailError = true
            this.showEmailStatus = false
        }
        notifyPropertyChanged(BR.emailErrorMessage)
        notifyPropertyChanged(BR.emailError)
        notifyPropertyChanged(BR.showEmailStatus)
    }

    fun checkConfirmEmailErrors() {
        if (TextUtils.isEmpty(confirmEmail)) {
            this.confirmEmailErrorMessage = Settings.GetSingltone().getAppContext().getString(R.string.account_email_edit_email_incomplete)
            this.confirmEmailError = true
            this.showConfirmEmailStatus = false
        } else if (this.confirmEmail != this.email) {
            this.confirmEmailErrorMessage = Settings.GetSingltone().getAppContext().getString(R.string.account_email_edit_email_not_match)
            this.confirmEmailError = true
            this.showConfirmEmailStatus = false
        } else {
            this.confirmEmailErrorMessage = ""
            this.confirmEmailError = false
            this.showConfirmEmailStatus = true
        }
        notifyPropertyChanged(BR.confirmEmailErrorMessage)
        notifyPropertyChanged(BR.confirmEmailError)
        notifyPropertyChanged(BR.showConfirmEmailStatus)
    }

    fun handleEditEmail() {
        if (this.email != null) {
            // observableEmail is created as a MutableLiveData in init, so this cast succeeds, and
            // the repository receives the instance it writes the result into.
            accountRepository.ucaEmailUpdateSync(this.observableEmail as MutableLiveData<DataWrapper<String>>, this.email!!)
        }
    }

    fun postEmailUpdate() {
        // initEmail cannot be null after init because of the ?: "" fallback, but email is a public
        // var, so the !! throws if a caller has set it to null.
        this.updateEmailAddresses(this.ssoAppRepository, this.ssoAccountRepository, SSOHeaders.getSSOSetting(), this.initEmail!!, this.email!!)
    }

    fun onUpdateResponseReceived(wrapper: DataWrapper<String>) {
        when (wrapper.status) {
            DataWrapper.STATUS.SUCCESS -> {
            }

            else -> {
            }
        }
    }
}
