/*
 * Backs a CVV confirmation screen for either checkout or delivery subscription payment, as chosen
 * by launchMode. Setting cvv re-evaluates the bindable error properties and copies an accepted
 * value into PaymentPreferences. last4 and cardType fill themselves lazily from the stored payment
 * details for the current launchMode, so launchMode should be set before they are first read. The
 * URL builders write a fresh four-digit prand into PaymentPreferences and then format the payment
 * page template for the customer and tender.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.util.Settings

import java.security.SecureRandom
import java.util.Random

class PaymentConfirmCVVViewModel(private val mAccountRepository: AccountRepository) : BaseObservableViewModel() {

    /**
     * While true, cvvError reads false whatever the length, so no error shows.
     */
    var suppressErrors = true

    // 1: checkout payment, 2: delivery subscription payment
    var launchMode: Int = 0


    private fun paymentPreferences(): PaymentPreferences = PaymentPreferences.getInstance()


    @get:Bindable
    var cvv: String = ""
        set(value) {
            field = value
            // field is assigned first, so cvvError sees the new value: with suppression off, "12"
            // (length 2) is an error and is not saved, while "123" is saved. An empty or rejected
            // value turns suppression back on.
            if (value.isNotEmpty() && !cvvError && cvvErrorMessage.isEmpty()) {
                paymentPreferences().cvv = value
            } else {
                suppressErrors = true
            }
            notifyPropertyChanged(BR.cvv)
            // Refreshes the error bindings, since their getters depend on the new cvv.
            update()
        }

    @get:Bindable
    var cvvError: Boolean = false
        get() {
            if (suppressErrors) return false
            val length = cvv.length
            // Lengths 1 and 2 are errors; 0 and 3 or more are not.
            return length in 1..2
        }

    @get:Bindable
    var cvvErrorMessage: String = ""
        get() {
            return if (cvvError) {
                Settings.GetSingltone().appContext.getString(R.string.checkout_confirm_cvv_error)
            } else ""
        }

    @get:Bindable
    var last4: String? = null
        get() {
            try {
                // Fills the field only while it is blank, so the first successful lookup is
                // cached. Mode 1 uses the checkout token; mode 2 uses the first tender whose
                // primaryPurpose equals DELIVERY_SUBSCRIPTION. A 16-character token gives
                // substring(12), its last four characters; a token under four characters throws
                // and the getter returns "". Other modes return the field unchanged.
                if (field.isNullOrBlank()) {
                    when (launchMode) {
                        1 -> {
                            PaymentPreferences.getInstance().checkoutPaymentDetails?.token?.let { card ->
                                field = card.substring(card.length - 4)
                            }
                        }
                        2 -> {
                            PaymentPreferences.getInstance().subscriptionPaymentDetails?.tenders?.firstOrNull {
                                it.primaryPurpose.equals(DeliverySubscriptionViewModel.PRIMARYPURPOSE.DELIVERY_SUBSCRIPTION.name)
                            }?.token?.let { card ->
                                field = card.substring(card.length - 4)
                            }
                        }
                    }
                }
                return field
            }catch (e:Exception){
                return ""
            }
        }
        set(value) { field = value
            notifyPropertyChanged(BR.last4)
            // checkoutCVVString is built from last4, so its binding is refreshed too.
            notifyPropertyChanged(BR.checkoutCVVString)
        }

    @get:Bindable
    var checkoutCVVString: String = ""
        get() {
            return "$cardType ending in $last4"
        }

    @get:Bindable
    var cardType: String? = null
        get() {
            try {
                // Same lazy caching as last4. The stored card type is formatted through
                // formatCardType; when it is missing, the uppercased card_text string is used
                // instead.
                if (field.isNullOrBlank()) {
                    when (launchMode) {
                        1 -> {
                            PaymentPreferences.getInstance().checkoutPaymentDetails?.subType?.let { cardType ->
                                field = PaymentPreferences.getInstance().formatCardType(cardType)
                            } ?: run { field = getString(R.string.card_text).uppercase() }
                        }
                        2 -> {
                            val tenderCardType = PaymentPreferences.getInstance().subscriptionPaymentDetails?.tenders?.firstOrNull {
                                it.primaryPurpose.equals(DeliverySubscriptionViewModel.PRIMARYPURPOSE.DELIVERY_SUBSCRIPTION.name)
                            }?.cardType

                            if(tenderCardType!=null){
                                field = PaymentPreferences.getInstance().formatCardType(tenderCardType)
                            } else{
                                field = getString(R.string.card_text).uppercase()
                            }
                        }
                    }
                }
                return field
            }catch (e:Exception){
                return ""
            }
        }
        set(value) { field = value
            notifyPropertyChanged(BR.cardType)
            notifyPropertyChanged(BR.checkoutCVVString)
        }

    fun getPaymentUrlShop(): String{
        val ran: Random = SecureRandom()
        // nextInt(9000) returns 0 to 8999, so number is 1000 to 9999 and always has four digits.
        val number: Int = ran.nextInt(9000) + 1000

        // Stored before formatting because the template arguments read prand back from
        // PaymentPreferences.
        PaymentPreferences.getInstance().prand = number.toString()

        // The V2 template takes customer guid, prand, guid again, "/" plus tid, the SHOP channel
        // and the session token or "". The other template takes its arguments in a different order
        // and gets the tender id appended as a tenderId query parameter.
        if (PaymentPreferences.getInstance().isV2 == true) {
            return java.lang.String.format(Settings.getServerEnv().eRumsEnv.paymentV2Url, mAccountRepository.safeCustGuid,
                PaymentPreferences.getInstance().prand, mAccountRepository.safeCustGuid, "/" + PaymentPreferences.getInstance().tid,
                "SHOP",
                UserSession.getToken()?.rawValue ?: "")
        } else {
            return java.lang.String.format(Settings.getServerEnv().eRumsEnv.paymentUrl,  mAccountRepository.safeCustGuid, PaymentPreferences.getInstance().prand,
                UserSession.getToken()?.rawValue ?: "",
                mAccountRepository.safeCustGuid) + "&tenderId="+PaymentPreferences.getInstance().tid
        }
    }

    fun getPaymentUrlDelSub(): String{
        val ran: Random = SecureRandom()
        val number: Int = ran.nextInt(9000) + 1000

        PaymentPreferences.getInstance().prand = number.toString()

            // Delivery subscription always uses the V2 template, with the DELIVERY_SUBSCRIPTION
            // channel.
            return java.lang.String.format(Settings.getServerEnv().eRumsEnv.paymentV2Url, mAccountRepository.safeCustGuid,
                PaymentPreferences.getInstance().prand, mAccountRepository.safeCustGuid, "/" + PaymentPreferences.getInstance().tid,
                "DELIVERY_SUBSCRIPTION",
                UserSession.getToken()?.rawValue ?: "")
    }

    class Factory(private val accountRepository: AccountRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked; this view model is returned and cast to T.
            return PaymentConfirmCVVViewModel(accountRepository) as T
        }
    }

    /**
     * Signals data binding to re-read the error getters, which are computed on each read.
     */
    fun update() {
        notifyPropertyChanged(BR.cvvError)
        notifyPropertyChanged(BR.cvvErrorMessage)
    }
}
