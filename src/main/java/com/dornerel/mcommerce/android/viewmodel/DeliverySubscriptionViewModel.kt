/*
 * Backs a data-bound subscription checkout screen: it loads enrollment and saved-payment details
 * from the repository as LiveData, copies them into bindable properties, and derives the submit
 * button caption, enabled state, error flags and disclaimer text from them. Results arrive either
 * through updateUI on the zipped fetchData stream or through separate success and failure
 * callbacks for each request, and each success path ends by recomputing enableSubmitButton.
 * launchMode must be assigned before any of this runs, because it picks the caption, activation
 * type, payment URL and error handling. Card fields, plus the cvv and tid held in
 * PaymentPreferences, are later packed into the create-or-reinstate request, and navigation is
 * signalled through one-shot SingleLiveEvent fields.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.CreditCardInfo
import com.dornerel.mcommerce.android.model.PossibleSubscriptionsStatus
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsAndPaymentDetails
import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.StringUtils
import java.security.SecureRandom
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.zip

/**
 * The repositories supply the network flows and the customer id, and the banner preferences supply
 * the two disclaimer texts that getDisclaimerMessage chooses between.
 */
class DeliverySubscriptionViewModel(private val deliverySubscriptionRepository: DeliverySubscriptionRepository,
                                    private val mAccountRepository: AccountRepository,
                                    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences
                                    ): BaseObservableViewModel(){

    /**
     * Return codes of verifyErrors; showGenericErrorDialog only checks for SUBSCRIPTION_ERROR.
     */
    companion object{
        const val SUBSCRIPTION_ERROR = 1
        const val OTHER_ERROR = 0
    }

    enum class PRIMARYPURPOSE{
        DELIVERY_SUBSCRIPTION,
        SHOP,
    }

    enum class ActivationType{
        CREATE,
        REINSTATE
    }

    /**
     * Reading this before it is set throws IllegalStateException. Values 1 and 2 choose their own
     * captions, while 3 and 4 switch to the reinstate activation type, the update-payment caption
     * and the tender-specific payment URL.
     */
    var launchMode by Delegates.notNull<Int>()
    /**
     * Recomputed from the status in updateSubscriptionUI and read only by the mode 1 caption.
     */
    var isFreshUser = false

    /**
     * Together with updatePaymentCvvVisible, this is read only by the gate in updatePaymentUI: in
     * mode 3 the tender is copied only if one of the two flags is true.
     */
    var paymentUpdated = false

    var updatePaymentCvvVisible = false
    var planType = ""

    /**
     * A non-empty value keeps the submit button disabled; each success path clears it first.
     */
    @get:Bindable
    var genericErrorMessage: String = ""
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.genericErrorMessage)
            }
        }


    @get:Bindable
    var createSubscriptionErrorMessage: String = ""
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.createSubscriptionErrorMessage)
            }
        }

    @get:Bindable
    var cvvTextVisibility = false
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.cvvTextVisibility)
            }
        }

    /**
     * Also notifies disclaimerMessage because getDisclaimerMessage reads this status; there is no
     * equality check, so every assignment fires both notifications.
     */
    @get:Bindable
    var subscriptionStatus = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.subscriptionStatus)
            notifyPropertyChanged(BR.disclaimerMessage)
        }

    @get:Bindable
    var disclaimerChecked = false
        set(value){
            field = value
        notifyPropertyChanged(BR.disclaimerChecked)
        }

    /**
     * Placeholder shown instead of a card in mode 3; it is the same text that updateCvvStatus
     * compares against to tell whether a card is displayed.
     */
    var addCreditCardString = getString(R.string.enter_payment_error_msg)

    /**
     * Notifies disclaimerMessage too, since the disclaimer depends on whether this caption equals
     * the start_free_trial text.
     */
    @get:Bindable
    var submitButtonCaption: String = ""
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.submitButtonCaption)
                notifyPropertyChanged(BR.disclaimerMessage)
            }
        }

    @get:Bindable
    var enableSubmitButton: Boolean = false
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.enableSubmitButton)
            }
        }

    @get:Bindable
    var cardError: Boolean = false
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.cardError)
            }
        }

    @get:Bindable
    var subscriptionTitle: String = ""
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.subscriptionTitle)
            }
        }


    @get:Bindable
    var creditCardText: String = ""
        set(value){
            if(field != value){
                field = value
                notifyPropertyChanged(BR.creditCardText)
            }
        }


    @get:Bindable
    var subscriptionTermsId = 0
        set(value){
            field = value
            notifyPropertyChanged(BR.subscriptionTermsId)
        }

    @get:Bindable
    var ccToken = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.ccToken)
        }

    @get:Bindable
    var customerFullName = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.customerFullName)
        }

    @get:Bindable
    var ccType = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.ccType)
        }

    @get:Bindable
    var ccExpiryDate = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.ccExpiryDate)
        }

    @get:Bindable
    var ccZipCode = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.ccZipCode)
        }

    /**
     * Mirrored into PaymentPreferences.tid, so getPaymentUrl, which reads tid from preferences,
     * uses the last tender copied here.
     */
    @get:Bindable
    var tenderId = ""
        set(value){
            field = value
            PaymentPreferences.getInstance().tid = value
            notifyPropertyChanged(BR.tenderId)
        }

    /**
     * Example: in mode 2 with planType " Premium Plan ", trimming and a case-insensitive removal
     * of "plan" leave "Premium ", which fills the switch_plan format. Any mode outside 1 to 4
     * falls back to the free-trial caption.
     */
    fun setButtonCaption() {
        submitButtonCaption = when (launchMode) {
            1 -> {
                 if (isFreshUser) getString(R.string.start_free_trial)
                else getString(R.string.start_subscription)
            }
            2 -> {
                String.format( getString(R.string.switch_plan),planType.trim().replace("plan","",true))
            }
            3, 4 -> {
                getString(R.string.update_payment)
            }else -> getString(R.string.start_free_trial)
        }
    }

    /**
     * The liveData builder starts collecting only once the LiveData is observed, and the
     * repository flow is collected on Dispatchers.IO.
     */
    val deliverySubscriptionPaymentDetails = liveData<DataWrapper<SubscriptionPaymentDetails>> {
        emitSource(deliverySubscriptionRepository.fetchDeliverySubscriptionPaymentDetails().asLiveData(Dispatchers.IO))
    }

    fun fetchUserEnrollmentDetails(planId: String): LiveData<DataWrapper<UserEnrollmentDetails>> = liveData {
        emitSource(deliverySubscriptionRepository.fetchUserEnrollmentDetails(planId).asLiveData(Dispatchers.IO))
    }

    /**
     * zip pairs the n-th enrollment emission with the n-th payment emission, so nothing is emitted
     * until both flows have produced a value, and the shorter flow sets how many pairs come out.
     */
    fun fetchData(planId: String): LiveData<SubscriptionsAndPaymentDetails> = liveData {
        val enrollmentInfoFlow = deliverySubscriptionRepository.fetchUserEnrollmentDetails(planId)
        val paymentDetailsFlow = deliverySubscriptionRepository.fetchDeliverySubscriptionPaymentDetails()
        val combinedFlow =  enrollmentInfoFlow.zip(paymentDetailsFlow) { userSubscription, paymentDetails ->
            SubscriptionsAndPaymentDetails(userSubscription, paymentDetails)
        }
        emitSource(combinedFlow.asLiveData(Dispatchers.IO))
    }

    /**
     * A null pair is ignored, and each half is applied only when its data is non-null, so a half
     * with no data leaves the earlier values in place. The button state is recomputed after both
     * halves.
     */
    fun updateUI(details: SubscriptionsAndPaymentDetails?) {
        details?.let {
            genericErrorMessage = ""
            it.enrollmentDetails.data?.let { data -> updateSubscriptionUI(data) }
            it.paymentDetails.data?.let { data -> updatePaymentUI(data) }
            updateSubmitButtonStatus()
        }
    }

    /**
     * The CVV prompt is shown when a card is displayed (the text is not the enter-payment prompt)
     * but no cvv is stored. When shown, it forces cardError; this method never clears cardError
     * itself.
     */
    private fun updateCvvStatus() {
        cvvTextVisibility = if(!creditCardText.equals(getString(R.string.enter_payment_error_msg)) && PaymentPreferences.getInstance().cvv.isNullOrEmpty()){
            true
        }else false
        if(cvvTextVisibility){
            cardError = true
        }
    }

    /**
     * The subscription UI is applied first so that the caption and the mode 3 card reset are in
     * place before the cvv and button checks run.
     */
    fun enrollmentDetailsApiSuccess(it: DataWrapper<UserEnrollmentDetails>?) {
        it?.let {

            genericErrorMessage = ""
            updateSubscriptionUI(it.data!!)
            updateCvvStatus()
            updateSubmitButtonStatus()
        }
    }

    /**
     * A missing status counts as Fresh, which makes isFreshUser true before the caption is chosen.
     * Mode 3 always resets the card display to the placeholder and disables submit, whatever
     * payment data arrived earlier.
     */
    private fun updateSubscriptionUI(it: UserEnrollmentDetails) {
        this.subscriptionStatus = it.status ?: SubscriptionStatus.Fresh.name
        isFreshUser = (this.subscriptionStatus == SubscriptionStatus.Fresh.name)
        setButtonCaption()

        if(launchMode == 3){
            cardError = true
            creditCardText = addCreditCardString
            genericErrorMessage = ""
            enableSubmitButton = false
        }
        // The title has three lines: the caption with "plan" replaced case-insensitively, so "Gold
        // Plan" becomes "Gold subscription", then the price line built from both pricing fields,
        // then the auto-renew note.
        subscriptionTitle = StringUtils.toTitleCase(it.subscriptionCaption)?.replace("plan","subscription",true).plus("\n").plus(Settings.GetSingltone().appContext.getString(R.string.subscription_price_detail,it.pricingDetailLine1,it.pricingDetailLine2).plus("\n").plus(getString(R.string.renews_automatically)))
        // A missing terms id becomes 0, and that value is sent in the create request.
        subscriptionTermsId = it.subscriptionTermsId ?: 0
    }

    fun paymentApiSuccess(it: DataWrapper<SubscriptionPaymentDetails>?) {
        it?.let {
            genericErrorMessage = ""
            updatePaymentUI(it.data!!)
            updateCvvStatus()
            updateSubmitButtonStatus()
        }

    }

    /**
     * The text is reset to the placeholder first, so a response with no matching tender leaves the
     * placeholder shown and cardError set. Because && binds tighter, the gate is (mode 3 and cvv
     * visible) or any mode other than 3 or paymentUpdated.
     */
    private fun updatePaymentUI(it: SubscriptionPaymentDetails) {
        creditCardText = getString(R.string.enter_payment_error_msg)
        if (launchMode == 3 && updatePaymentCvvVisible || launchMode != 3 || paymentUpdated) {
            // Takes the first tender whose primaryPurpose equals "DELIVERY_SUBSCRIPTION" exactly,
            // since ignoreCase is false.
            it.tenders?.firstOrNull {
                it.primaryPurpose.equals(
                    PRIMARYPURPOSE.DELIVERY_SUBSCRIPTION.name,
                    false
                )
            }?.let {
                ccToken = it.token ?: ""
                tenderId = it.id ?: ""
                customerFullName = it.holderName ?: ""
                ccType = it.cardType ?: ""
                ccExpiryDate = it.expiryDate ?: ""
                ccZipCode = it.postalCode ?: ""
                cardType = PaymentPreferences.getInstance().formatCardType(it.cardType)
                creditCardText = String.format(
                    getString(R.string.cart_type_ending_in_masked_number),
                    cardType, it.token?.substring(it.token!!.length - 4)
                )
                // The last four characters of the token, e.g. "4111222233334444" gives "4444"; the
                // same slice fills the card text above.
                last4 = it.token?.substring(it.token!!.length - 4) ?: ""
                cardError = false
            } ?: kotlin.run {
                cardError = true

            }
            updateCvvStatus()
        }
    }

    /**
     * Hides the CVV prompt and disables submit directly, without going through
     * updateSubmitButtonStatus.
     */
    fun paymentApiFailure(error: String){
        genericErrorMessage = error
        cardError = true
        creditCardText = getString(R.string.enter_payment_error_msg)
        enableSubmitButton = false
        cvvTextVisibility = false
    }

    fun enrollmentDetailsApiFailure(error: String) {
        genericErrorMessage = error
        enableSubmitButton = false
    }

    @get:Bindable
    var last4: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.last4)
        }

    @get:Bindable
    var cardType: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.cardType)
        }

    /**
     * The View parameter is unused; the signature matches a data-binding checked-change listener.
     */
    fun onDisclaimerCheckChanged(v: View, checked: Boolean) {
        disclaimerChecked = checked
        updateSubmitButtonStatus()
    }

    /**
     * Submit is enabled only when the disclaimer is ticked, there is no card error, no generic
     * error and no pending CVV prompt.
     */
    private fun updateSubmitButtonStatus(){
        enableSubmitButton = (disclaimerChecked && !cardError && genericErrorMessage.isEmpty() && !cvvTextVisibility)
    }

    /**
     * The request is built inside the liveData block, so the card fields and the cvv read from
     * PaymentPreferences are the values current when the LiveData is first observed.
     */
    fun createOrReinstateSubscription(planId: String, activationType: String ): LiveData<DataWrapper<CreateSubscriptionResponse>> =
        liveData {
            val preferences = UserPreferences(Settings.GetSingltone().appContext)
            var tid:String? = null
            // The tender id is sent only when reinstating, and otherwise stays null; the
            // comparison uses the same lowercase form that activationType() produces.
            if(activationType == ActivationType.REINSTATE.name.lowercase(Locale.getDefault())){tid = tenderId}

            val response = deliverySubscriptionRepository.createOrReinstateSubscription(
                CreateSubscriptionRequest(
                    planId,
                    subscriptionTermsId,
                    preferences.safeCustGuID,
                    activationType,
                    CreditCardInfo(
                        ccZipCode,
                        PaymentPreferences.getInstance().cvv,
                        ccToken,
                        customerFullName,
                        ccType,
                        ccExpiryDate,
                        tid
                    )
                )
            )
            emitSource(response.asLiveData(Dispatchers.IO))
        }

    /**
     * Returns SUBSCRIPTION_ERROR when the code is in the repository's SUBSCRIPTION_ERRORS list,
     * and OTHER_ERROR otherwise.
     */
    fun verifyErrors(errorCode: String): Int {
        return if(DeliverySubscriptionRepository.SUBSCRIPTION_ERRORS .contains( errorCode)){
           return SUBSCRIPTION_ERROR }
            else OTHER_ERROR

    }

    /**
     * Returns true, asking the caller to show a generic dialog, only outside modes 3 and 4 and
     * only for codes that are not subscription errors. In every other case it sets the inline
     * message and returns false, and modes 3 and 4 always use the suspended-card text whatever the
     * code.
     */
    fun showGenericErrorDialog(errorCode:String,message:String): Boolean  {
        if(launchMode != 3 && launchMode != 4) {
            if(verifyErrors(errorCode) == SUBSCRIPTION_ERROR){
                createSubscriptionErrorMessage = message
            }else return true
        } else createSubscriptionErrorMessage = getString(R.string.suspended_card_error_message)
        return false
    }

    fun openConfirmationScreen() {
        openConfirmationPage.call()
    }

    /**
     * The lowercased enum name is the value sent as the request's activation type and compared in
     * createOrReinstateSubscription.
     */
    fun activationType(): String {
        return if (launchMode != 3 && launchMode != 4) {
            ActivationType.CREATE.name.lowercase(Locale.getDefault())
        } else ActivationType.REINSTATE.name.lowercase(Locale.getDefault())
    }


    fun getPaymentUrl(): String {
        // nextInt(9000) yields 0 to 8999, so the offset gives a four-digit value from 1000 to
        // 9999, which is stored as prand before it is read back for the URL.
        val random = SecureRandom().nextInt(9000) + 1000
        PaymentPreferences.getInstance().prand = random.toString()
        // modes 3 and 4 point the payment page at the existing tender
        return String.format(
            Settings.getServerEnv().eRumsEnv.paymentV2Url,
            mAccountRepository.safeCustGuid, PaymentPreferences.getInstance().prand, mAccountRepository.safeCustGuid,
            if(launchMode != 3 && launchMode != 4) "" else "/${PaymentPreferences.getInstance().tid}",
            "DELIVERY_SUBSCRIPTION", UserSession.getToken()?.rawValue ?: ""
        )
    }
    /**
     * Data binding exposes this getter as BR.disclaimerMessage. The trial text is used when the
     * caption is the free-trial text or the status equals TRIAL ignoring case; otherwise the
     * enrolled-user text is used.
     */
    @Bindable
    fun getDisclaimerMessage():String{
        if(submitButtonCaption == getString(R.string.start_free_trial) || subscriptionStatus.equals(PossibleSubscriptionsStatus.TRIAL.name,true)){
            return bannerDisclaimerPreferences.getSubscriptionDisclaimerMessage()
        }else return bannerDisclaimerPreferences.getSubscriptionEnrolledUserDisclaimerMessage()
    }

    //section to handle events and updates
    val openFaqPage: SingleLiveEvent<Any> by lazy {  SingleLiveEvent<Any>()}
    fun openFaqScreen() {
        openFaqPage.call()
    }

    /**
     * Each navigation event is created lazily on first access and delivers a call to its observer
     * once.
     */
    val openTermsAndConditionsPage: SingleLiveEvent<Any> by lazy {  SingleLiveEvent<Any>()}
    fun openTermsAndConditionsScreen() {
        openTermsAndConditionsPage.call()
    }

    val openPaymentPage: SingleLiveEvent<Any> by lazy {  SingleLiveEvent<Any>()}
    fun openPaymentScreen() {
        openPaymentPage.call()
    }

    /**
     * Fired by openConfirmationScreen above; lazy creation makes that forward reference safe at
     * call time.
     */
    val openConfirmationPage: SingleLiveEvent<Any> by lazy {  SingleLiveEvent<Any>()}

    /**
     * Re-fires notifications for nine display properties, so bound views re-read them even when
     * the values are unchanged, which many of the setters above would otherwise suppress.
     */
    override fun notifyVariables() {
        notifyPropertyChanged(BR.creditCardText)
        notifyPropertyChanged(BR.subscriptionTitle)
        notifyPropertyChanged(BR.cardError)
        notifyPropertyChanged(BR.enableSubmitButton)
        notifyPropertyChanged(BR.submitButtonCaption)
        notifyPropertyChanged(BR.disclaimerChecked)
        notifyPropertyChanged(BR.genericErrorMessage)
        notifyPropertyChanged(BR.cvvTextVisibility)
        notifyPropertyChanged(BR.disclaimerMessage)
    }
    /**
     * Builds the view model from the three injected dependencies and casts it, unchecked, to
     * whatever class is requested.
     */
    class Factory(private val deliverySubscriptionRepository: DeliverySubscriptionRepository,private val accountRepository: AccountRepository,private val pref: BannerDisclaimerPreferences) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return DeliverySubscriptionViewModel(deliverySubscriptionRepository,accountRepository,pref) as T
        }
    }
}
