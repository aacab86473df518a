/*
 * Backs the main shopping screen by owning a set of repositories, exposing their results as
 * LiveData and sending navigation requests through single-shot event holders. Sign-in runs through
 * postSignIn, which fetches the profile and order count over network factories and ends in
 * onProfileSuccess posting to postSignInTokenLiveData. A/B campaign responses pass through
 * abTestingLiveData, where each handled campaign stores its variant and, for blocking campaigns,
 * lowers the shared blockingCalls counter that callABTestingRequests and fetchStoreDetails raise.
 * Cart and edit-order responses go through processCartAndEditOrderCoupons to rebuild applied and
 * clipped offers. A set of ProductModel predicates combines price, stock, restriction and
 * edit-mode state, while public fields such as planId and recoveryToken carry state between calls.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.albertsons.core.analytics.audit.logError
import com.albertsons.core.analytics.audit.reportError
import com.auth0.android.jwt.JWT
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.resetpassword.repo.ResetPasswordRepository
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.Event
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.repository.FeaturesFlagRepository
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.coreui.util.Banners
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent
import com.dornerel.mcommerce.android.listener.UserTypeChangedEvent
import com.dornerel.mcommerce.android.model.AppliedOffer
import com.dornerel.mcommerce.android.model.BaseProduct
import com.dornerel.mcommerce.android.model.CancelSubscriptionData
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.ClippedOffer
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.J4UOffersResponse
import com.dornerel.mcommerce.android.model.NewCartSummary
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.PossibleSubscriptionsStatus
import com.dornerel.mcommerce.android.model.ProductDetailsNavigationWrapper
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import com.dornerel.mcommerce.android.model.unavailabilityMessage
import com.dornerel.mcommerce.android.model.uniqueJ4UOfferIds
import com.dornerel.mcommerce.android.model.j4UOffers
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderCountResponse
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.model.profile.ProfileData
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleJ4UOffers
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.ABTestingRepository
import com.dornerel.mcommerce.android.repository.AEMAppMessagesRepository
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.repository.EcommTokenRepository
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProfileRepository
import com.dornerel.mcommerce.android.repository.PromoRepository
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.SSOHeaders
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.TimeUtil
import com.dornerel.mcommerce.android.util.UserSession
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.util.doInIo
import com.dornerel.mcommerce.android.util.doInUI

import de.greenrobot.event.EventBus

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers

/**
 * The Context feeds the SSO repositories and the login check when the object is built. Kotlin runs
 * property initializers in declaration order, so the repository fields must stay above
 * clipLiveData, abTestingLiveData and ssoLiveData, which read them while the object is being
 * constructed.
 */
class MainActivityViewModel(val context: Context) : BaseObservableViewModel(), SSOViewModel {

    //region [ Constants ]
    companion object {
        const val TAG = "MainActivityViewModel"
    }
    //endregion

    //region [ Repositories ]
    private val offerRepository: OfferRepository = OfferRepository()
    private val abTestingRepository: ABTestingRepository = ABTestingRepository()
    internal val cartRepository: CartRepository = CartRepository()
    private val orderRepository: OrderRepository = OrderRepository()
    private val promoRepository: PromoRepository = PromoRepository()
    private val preBookRepository: PreBookRepository = PreBookRepository()
    private val profileRepository: ProfileRepository = ProfileRepository()
    /**
     * Built from the application context held by Settings rather than the constructor's context;
     * syncTokenAndConfiguration, postSignIn and the profile error path all read it.
     */
    private val tokenRepository: EcommTokenRepository = EcommTokenRepository(Settings.GetSingltone().appContext)
    private val ssoAppRepository: SSOAppRepository = SSOAppRepository(context)
    private val ssoAccountRepository = SSOAccountRepository(context)
    private val accountRepository = AccountRepository()
    private val aemAppMessagesRepository: AEMAppMessagesRepository = AEMAppMessagesRepository()
    private val deliverySubscriptionRepository: DeliverySubscriptionRepository = DeliverySubscriptionRepository()
    private val checkoutRepository: CheckoutRepository = CheckoutRepository()
    /**
     * Configured with fixed identifying strings, a fixed flag, the feature-flag environment of the
     * current server settings and the shared network logger; fetchFeatureFlags is the only caller
     * in this class.
     */
    private val featureFlagRepository: FeaturesFlagRepository =
        FeaturesFlagRepository(
            FeaturesFlagSettings(
                "albertsons",
                "ShopApp",
                "11.2.0",
                false,
                Settings.getServerEnv().featureFlagEnv,
                NWHandlerBaseNetworkModule.LOGGER
            ), Settings.GetSingltone().appContext
        )
    //endregion

    //region [ Adobe Target Flags ]
    var isProductRedesignTargetCallBlocking = OktaPreferences.isUpgradeScenario()
    /**
     * Both blocking flags start true only in the upgrade scenario. abTestingLiveData clears each
     * one the first time its campaign answers, and only then resynchronises the target flags and
     * decrements blockingCalls, so each flag lowers the counter at most once per instance.
     */
    var isWysiWygTargetCallBlocking = OktaPreferences.isUpgradeScenario()
    //endregion

    var orderHistoryLiveData: MutableLiveData<DataWrapper<OrderHistoryResponse>> = MutableLiveData()
    private var productObjects: MutableLiveData<DataWrapper<List<ProductObject>>>? = null
    val profileLiveData = MutableLiveData<DataWrapper<ProfileData>>()
    /**
     * Receives SUCCESS with the token from onProfileSuccess, or FAILED with the error text and
     * code when the profile fetch in postSignIn fails. Values arrive through postValue, so they
     * may come from a non-main thread.
     */
    val postSignInTokenLiveData: MutableLiveData<DataWrapper<OktaAccessToken>> = MutableLiveData()
    /**
     * Filled by fetchEditOrderDetails through the checkout repository.
     */
    val editOrder: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData()

    /**
     * Each navigation holder is created lazily on first access through its getter. Writes to
     * .value go through LiveData.setValue and therefore must happen on the main thread.
     */
    private val productDetailsNavDelegate = lazy { SingleLiveEvent<ProductDetailsNavigationWrapper>() }

    val productDetailsNav: SingleLiveEvent<ProductDetailsNavigationWrapper>
        get() = productDetailsNavDelegate.value

    private val multiOffersNavDelegate = lazy { SingleLiveEvent<ProductModel>() }

    val multiOffersNav: SingleLiveEvent<ProductModel>
        get() = multiOffersNavDelegate.value

    /**
     * Re-wraps every clip result from the offer repository in a new Event, so each clipOffer
     * outcome reaches observers as its own event object.
     */
    val clipLiveData: LiveData<Event<com.dornerel.core.component.data.DataWrapper<ClipOfferResponse>>> =
        Transformations.map(offerRepository.clipLiveData) { Event(it) }

    private val offerDetailsNavDelegate = lazy { SingleLiveEvent<OfferObject>() }

    val offerDetailsNav: SingleLiveEvent<OfferObject>
        get() = offerDetailsNavDelegate.value

    /**
     * Transformations.map runs this block only while the result has an active observer, so the
     * variant-saving side effects need the activity to observe abTestingLiveData. The response
     * itself passes through unchanged.
     */
    val abTestingLiveData: LiveData<ABTestingResponse> = Transformations.map(abTestingRepository.liveData) { data ->
        var result = data
        // Each feature is matched by a production name and a QA name; callABTestingRequests picks
        // which one is requested, based on BUILD_TYPE.
        when (data.campaignId) {

            // Product Redesign Feature Adobe Target
            "ShopApp_ProdCard_EOT-891_PROD", "ShopApp_ProdCard_EOT-891_QA" -> {
                // The campaign value is parsed as a JSON object, and the variant is read from its
                // "experience" key. optString returns an empty string when the key is absent, and
                // that falls to the unrecognized branch.
                data.value?.let {
                    val json = JSONObject(it)
                    val value = json.optString("experience")
                    // Only the two listed variants are stored as they are. For example, "Control"
                    // is saved, while "control" fails the case-sensitive list check and is logged.
                    if (listOf("New_ProductCards", "Control").contains(json.optString("experience"))) {
                        abTestingRepository.saveProductRedesignType(value)
                    } else {
                        logError(
                            TAG,
                            "Adobe Target value unrecognized: $value"
                        )
                        // An unrecognized variant forces "Control" only while the call is still
                        // blocking, so after the first answer an unknown value leaves the stored
                        // type untouched.
                        if (isProductRedesignTargetCallBlocking) {
                            abTestingRepository.saveProductRedesignType("Control")
                        }
                    }
                }
                    ?: run {
                        // A null value, meaning no payload came back, always stores "Control",
                        // whether or not the call is blocking.
                        logError(
                            TAG,
                            "Adobe Target failed or turned off with the following message: " + data.value
                        )
                        abTestingRepository.saveProductRedesignType("Control")
                    }
                // Runs after every branch above, so a blocking call is released whether the value
                // was accepted, unrecognized or missing.
                if (isProductRedesignTargetCallBlocking) {
                    isProductRedesignTargetCallBlocking = false
                    AdobeTargetUtils.synchronizeAdobeTargetFlags()
                    blockingCalls--
                }
            }

            // Target-In-Session WYSIWYG Feature
            "APP_Test_WYSIWYG_EOT-1013_PROD", "APP_Test_WYSIWYG_EOT-1013_QA" -> {
                // Same flow as the product redesign campaign, but the variant is read from the
                // "EOT_1013" key, the accepted values are lowercase "a" and "control", and the
                // fallback is "control".
                data.value?.let {
                    val json = JSONObject(it)
                    val value = json.optString("EOT_1013")
                    if (listOf("a", "control").contains(json.optString("EOT_1013"))) {
                        abTestingRepository.saveWysiwygType(value)
                    } else {
                        logError(
                            TAG,
                            "Adobe Target value unrecognized: $value"
                        )
                        if (isWysiWygTargetCallBlocking) {
                            abTestingRepository.saveWysiwygType("control")
                        }
                    }
                }
                    ?: run {
                        logError(
                            TAG,
                            "Adobe Target failed or turned off with the following message: " + data.value
                        )
                        abTestingRepository.saveWysiwygType("control")
                    }
                // Releases the WYSIWYG blocking call once; this pairs with the increment in
                // callABTestingRequests, which happens only while isWysiWygTargetCallBlocking is
                // true.
                if (isWysiWygTargetCallBlocking) {
                    isWysiWygTargetCallBlocking = false
                    AdobeTargetUtils.synchronizeAdobeTargetFlags()
                    blockingCalls--
                }
            }

            // Add Last Order Feature Adobe Target
            "QA_DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER", "DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER" -> {
                // Stores the raw campaign value, including null, with no parsing or validation.
                abTestingRepository.saveAddLastOrderType(data.value)
            }

            // Deals Toggle Tutorial
            "ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL" -> {
                abTestingRepository.saveDealsToggleTutorialType(data.value)
            }
            else -> { /* ignore other experiences */ }
        }
        // The original response is emitted unchanged, and campaigns matched by no branch, such as
        // the A-A test names requested in callABTestingRequests, produce no side effect.
        result
    }

    private val similarItemsNavDelegate = lazy { SingleLiveEvent<ProductModel>() }

    val similarItemsNav: SingleLiveEvent<ProductModel>
        get() = similarItemsNavDelegate.value

    /**
     * getResetPasswordConfiguration reads this field when it builds the reset request, so it has
     * to be assigned before that call.
     */
    var recoveryToken = ""
    /**
     * This field and the three below it are overwritten by subscriptionApiSuccess from the first
     * subscription preference; until then they keep these defaults.
     */
    var subscriptionStatus = SubscriptionStatus.Fresh.name
    /**
     * Counts outstanding calls that hold the screen. fetchStoreDetails and callABTestingRequests
     * increment it, and abTestingLiveData decrements it when a blocking campaign first answers.
     */
    var blockingCalls = 0
    var planId = ""
    /**
     * Non-null only while the first subscription choice is pending cancellation for a reason other
     * than a plan change; see subscriptionApiSuccess.
     */
    var cancelSubscriptionData: CancelSubscriptionData? = null
    var isUserOnTrial = false
    var isDeliverySubscriptionError = false
    var isFromRegistrationFlow = false
    private val boxTopNavDelegate = lazy { SingleLiveEvent<OfferObject>() }

    val boxTopNav: SingleLiveEvent<OfferObject>
        get() = boxTopNavDelegate.value
    val validateRecoveryTokenLiveData: MutableLiveData<com.dornerel.core.component.data.DataWrapper<ResetPasswordResponse>> =
        MutableLiveData()

    /**
     * The logged-in state is read once, when the object is built, so a later login does not change
     * what initializeSSO received.
     */
    val ssoLiveData = initializeSSO(
        ssoAppRepository,
        ssoAccountRepository,
        SSOHeaders.getSSOSetting(),
        LoginPreferences(context).isLoggedIn
    )
    
    /**
     * Only when the token repository reports a successful sync does it store a local SSO account,
     * built from the banner string resource, the account email and the current refresh token.
     */
    fun syncTokenAndConfiguration() {
        if (tokenRepository?.syncTokenAndConfiguration() == true) {
            ssoAccountRepository.setLocalSSOAccount(
                SSOAccount(
                    Settings.GetSingltone().appContext.getString(R.string.safeway),
                    accountRepository.email, tokenRepository?.refreshToken
                )
            )
        }
    }

    @JvmOverloads
    fun openProductDetails(
        product: ProductModel,
        position: Int,
        isProp65Clicked: Boolean = false
    ) {
        // Items with an unavailability message are sent to similar items instead of details, but
        // only while the channel-and-item availability flag is on. With the flag off, every
        // product opens details.
        if (product.unavailabilityMessage.isNotEmpty() && FeaturesFlagRetriever(Settings.GetSingltone().appContext)
                .channelAndItemAvailabilityEnabled()
        ) {
            similarItemsNav.value = product
        } else {
            productDetailsNav.value = ProductDetailsNavigationWrapper(
                product,
                position,
                isProp65Clicked
            )

        }
    }

    fun openMultiOffers(product: ProductModel) {
        multiOffersNav.value = product
    }

    fun openOfferDetails(offer: OfferObject) {
        // Routes to the box-top screen only if the opt-in flag is exactly false, the sub-program
        // equals "07" ignoring case, and WYSIWYG is off for the session. A null flag or any other
        // sub-program opens offer details.
        if (UserPreferences(Settings.GetSingltone().appContext)?.userBoxTopOfferOptInFlag == false
            && offer.offerSubPgm.equals(
                "07", ignoreCase = true
            ) && !AdobeTargetUtils.getWysiwygEnabledForSession()
        ) {
            boxTopNav.value = offer
        } else {
            offerDetailsNav.value = offer
        }

    }

    fun openSimilarItems(productModel: ProductModel) {
        similarItemsNav.value = productModel
    }

    /**
     * Returns true only inside a window of whole days after the end timestamp. A null or empty
     * input returns false, and so does an end time still in the future.
     */
    fun fireLiveTimeSurvey(displayEndTS: String?): Boolean {
        return if (displayEndTS.isNullOrEmpty()) {
            false
        } else {
            val today = Calendar.getInstance().timeInMillis
            // The timestamp is parsed in the device's default time zone with a fixed US-locale
            // pattern and no zone field.
            val endTS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(displayEndTS).time

            if (today >= endTS) {
                // toDays truncates, so an end time 2 days 23 hours ago gives 2 and returns true,
                // while one 3 days 1 minute ago gives 3 and returns false. The string is parsed a
                // second time here with the same result.
                val diff = TimeUnit.MILLISECONDS.toDays(
                    Calendar.getInstance().timeInMillis
                            - SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(
                        displayEndTS
                    ).time
                )
                if (diff in 0..2)
                    true
                else
                    false
            } else {
                false
            }
        }
    }

    /**
     * The repository writes the result into orderHistoryLiveData, which observers read directly.
     */
    fun fetchOrderHistory() {
        orderRepository.getOrderHistory(orderHistoryLiveData)
    }


    fun callErumsForNextAvailableSlots(): Boolean {
        return preBookRepository.callERumsNextAvailableSlots()
    }

    fun nextAvailableSlotsSync() {
        // The result lands in a fresh MutableLiveData that nothing here observes, so only the
        // repository's own side effects matter.
        preBookRepository.getNextAvailableSlots(MutableLiveData())
    }

    fun fetchProfile() {
        // Both boolean arguments are passed as true to the profile repository; the result is
        // posted into profileLiveData.
        profileRepository.fetchProfile(profileLiveData, true, true)
    }

    /**
     * The liveData builder starts only when observed. If showNetworkNotAvailableError returns
     * true, nothing is emitted and blockingCalls is left unchanged.
     */
    fun fetchStoreDetails(): LiveData<DataWrapper<String>> = liveData {
        if (!Utils.showNetworkNotAvailableError()) {
            // Raised before the request, so an observer that never starts this LiveData never
            // raises the counter.
            blockingCalls++
            val result = preBookRepository.fetchStoreDetails(
                UserPreferences(Settings.GetSingltone().appContext).storeId
            )
            emitSource(result)
        }
    }

    fun fetchReScheduleOrderDetails(
        orderId: String,
        storeId: String
    ): LiveData<com.dornerel.core.component.data.DataWrapper<RescheduleOrderDetails>> {
        // The repository returns a Flow; asLiveData collects it on Dispatchers.IO, and emitSource
        // forwards every value it emits while the result is observed. The J4U, subscription and
        // order-status fetches below follow the same pattern.
        return liveData {
            val result = orderRepository.fetchReScheduleOrderDetails(orderId, storeId).asLiveData(
                Dispatchers.IO
            )
            emitSource(result)
        }
    }

    /**
     * Uses the stored store id, and passes true as the second argument when the user is not
     * registered.
     */
    fun fetchJ4UOffers(): LiveData<DataWrapper<J4UOffersResponse>> = liveData {
        val result = offerRepository.fetchJ4UOffers(
            UserPreferences(Settings.GetSingltone().appContext).storeId,
            !UserPreferences(Settings.GetSingltone().appContext).isRegistered
        )
            .asLiveData(Dispatchers.IO)
        emitSource(result)
    }

    /**
     * Offers are synced again only after at least three hours since the stored J4U timestamp.
     * onProfileSuccess sets that timestamp to 0, which makes the next call return true.
     */
    fun shouldSyncOffers(): Boolean {
        val offerTs =
            TimeStampPreferences(Settings.GetSingltone().appContext).j4UOfferts
        val currentTimeL = Date().time

        // Example: a timestamp two hours old gives 7,200,000 ms, which is under the limit, so the
        // method logs and returns false; a four-hour-old one returns true.
        if (currentTimeL - offerTs < 3 * 3600000) { // 10800000
            LogAdapter.verbose(
                HandleJ4UOffers.TAG,
                "still less than the minimum sync duration",
                true
            )
            return false
        }
        return true
    }

    fun fetchDeliverySubscriptionDetails(): LiveData<DataWrapper<SubscriptionsDetails>> = liveData {
        val result = deliverySubscriptionRepository.fetchDeliverySubscriptionDetails()
            .asLiveData(Dispatchers.IO)
        emitSource(result)
    }

    fun fetchAemAppMessages() {
        // The AEM messages call is launched through doInUI; results are read later via
        // getMessageExperiences.
        doInUI { aemAppMessagesRepository.callAEMAppMessagesApi() }
    }

    /**
     * The spread operator forwards the caller's vararg page names as an array to the repository's
     * vararg parameter.
     */
    fun getMessageExperiences(vararg pageNames: String): LiveData<Map<String, ContentExperience>> =
        aemAppMessagesRepository.getExperienceList(pageNames = *pageNames)

    fun fetchFeatureFlags() {
        // Preferences are read on the calling thread, and only the network fetch with store id and
        // postal code runs inside doInIo.
        val userPreferences = UserPreferences(Settings.GetSingltone().appContext)
        doInIo {
            featureFlagRepository.fetchFeaturesFlag(userPreferences.storeId, userPreferences.postalCode)
        }
    }

    /**
     * Both sides are trimmed of leading and trailing characters at or below a space, stripped of
     * every non-word character, then compared ignoring case. For example, " Foo-Bar " matches
     * "foobar". A null input returns false.
     */
    fun accountIsForCurrentBanner(userBanner: String?): Boolean {
        return userBanner
            ?.trim { it <= ' ' }
            ?.replace(Regex("\\W"), "")
            ?.equals(
                Settings.GetSingltone().appContext!!.getString(R.string.safeway)
                    .trim { it <= ' ' }
                    .replace(Regex("\\W"), ""),
                ignoreCase = true
            )
            ?: false
    }

    /**
     * Zip precedence is home address zip, then the selected store zip, then the temporary zip, and
     * finally an empty string; blank values are skipped just like null ones.
     */
    fun getZipCode(): String {
        val deliveryTypePref = preBookRepository.deliveryTypePreferences()
        val userPrefs = preBookRepository.userPreferences()
        val zip: String

        if (!deliveryTypePref.homeAddressZipCode.isNullOrBlank()) {
            zip = deliveryTypePref.homeAddressZipCode
        } else if (!deliveryTypePref.selectedDugStoreZip.isNullOrBlank()) {
            zip = deliveryTypePref.selectedDugStoreZip
        } else {
            zip = userPrefs.temporaryZip ?: ""
        }

        return zip
    }

    /**
     * A token with no raw value ends the method before anything is sent. onProfileSuccess runs
     * exactly once per call: immediately in the registration flow, or from the profile success
     * callback otherwise.
     */
    fun postSignIn(token: OktaAccessToken, username: String, password: String) {
        val accessToken = token.rawValue ?: return
        // In the registration flow, the drive-up flag is set and sign-in completes before the
        // profile request is even started, and the order count fetch below is skipped.
        if (isFromRegistrationFlow) {
            DeliveryTypePreferences(
                Settings.GetSingltone().appContext
            )
                ?.setDriveUpAndGoShowFlag(true)
            onProfileSuccess(token, username, password)
        }
        // Instantiate the network factory matching the requested factory type
        val ucaFactoryClass: KClass<*> = UcaNetworkFactory::class
        // The when compares the fixed KClass against each factory class, so only the
        // UcaNetworkFactory branch matches here. The cast to UcaNetworkFactory relies on that
        // match.
        val ucaFactory = when (ucaFactoryClass) {
            ErumsNetworkFactory::class -> ErumsNetworkFactory()
            SLOCNetworkFactory::class -> SLOCNetworkFactory()
            BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
            CatalogNetworkFactory::class -> CatalogNetworkFactory()
            UcaNetworkFactory::class -> UcaNetworkFactory()
            AEMNetworkFactory::class -> AEMNetworkFactory()
            OSSNetworkFactory::class -> OSSNetworkFactory()
            NimbusNetworkFactory::class -> NimbusNetworkFactory()
            SVSSNetworkFactory::class -> SVSSNetworkFactory()
            else -> GeneralNetworkFactory()
        } as UcaNetworkFactory
        // The user id passed to fetchProfileData is the "gid" claim of the access token, or an
        // empty string when the claim is absent.
        ucaFactory
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ProfileResponse> {
                override fun onSuccess(profileResponse: ProfileResponse) {
                    callOnSuccess(profileResponse)
                }

                private fun callOnSuccess(profileResponse: ProfileResponse) {
                    ProfileRepository().saveProfileDataFromResponse(profileResponse)
                    // Guards against a second onProfileSuccess, since the registration flow
                    // already called it before the request.
                    if (!isFromRegistrationFlow) {
                        onProfileSuccess(token, username, password)
                    }
                }

                // On failure, the refresh token and the local SSO account are both cleared before
                // FAILED is posted, so no half-signed-in account remains stored.
                override fun onError(error: NetworkError) {
                    tokenRepository?.clearRefreshToken()
                    ssoAccountRepository.setLocalSSOAccount(null)
                    postSignInTokenLiveData.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error.errorString,
                            error.errorCode
                        )
                    )
                }
            }).fetchProfileData(getGuidFromToken(accessToken) ?: "", token).startNwConnection()

        if (!isFromRegistrationFlow) {
            // Instantiate the network factory matching the requested factory type
            val generalFactoryClass: KClass<*> = GeneralNetworkFactory::class
            // Same class matching as above; the fixed GeneralNetworkFactory class selects its own
            // branch, which the cast then relies on.
            val generalFactory = when (generalFactoryClass) {
                ErumsNetworkFactory::class -> ErumsNetworkFactory()
                SLOCNetworkFactory::class -> SLOCNetworkFactory()
                BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
                CatalogNetworkFactory::class -> CatalogNetworkFactory()
                UcaNetworkFactory::class -> UcaNetworkFactory()
                AEMNetworkFactory::class -> AEMNetworkFactory()
                OSSNetworkFactory::class -> OSSNetworkFactory()
                NimbusNetworkFactory::class -> NimbusNetworkFactory()
                SVSSNetworkFactory::class -> SVSSNetworkFactory()
                else -> GeneralNetworkFactory()
            } as GeneralNetworkFactory
            generalFactory
                .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<OrderCountResponse> {
                    override fun onSuccess(response: OrderCountResponse) {
                        // A failed order count is only logged and does not affect the sign-in
                        // result.
                        saveOrderSummaryToUserPrefs(response)
                    }

                    override fun onError(error: NetworkError) {
                        LogAdapter.error("OrderSummaryCount", "Failed to retrieve orderSummaryCount")
                    }
                }).fetchOrderCount(getGuidFromToken(accessToken) ?: "").startNwConnection()
        }


    }

    /**
     * A missing order summary or created-orders count stores 0.
     */
    private fun saveOrderSummaryToUserPrefs(response: OrderCountResponse) {
        UserPreferences(Settings.GetSingltone().appContext)?.orderCount =
            response.orderSummary?.createdOrders ?: 0
    }

    /**
     * Final step of sign-in: saves profile data, stores credentials, announces the user-type
     * change, forces an offer resync and prefetches delivery slots before posting SUCCESS.
     */
    private fun onProfileSuccess(token: OktaAccessToken, username: String, password: String) {
        // A failure while saving the profile is reported and swallowed, so credentials, events and
        // the SUCCESS post still happen.
        try {
            profileRepository.saveProfileData(token)
        } catch (e: Exception) {
            reportError(e)
        }
        UserSession.getInstance().setLoginCredentials(
            username,
            password,
            true
        )
        EventBus.getDefault().post(UserTypeChangedEvent())
        // Resetting the J4U timestamp to 0 makes the next shouldSyncOffers return true.
        TimeStampPreferences(Settings.GetSingltone().appContext).j4UOfferts = 0
        with(profileRepository.getUserStoreId()) {
            // Slots are prefetched only when a store id is stored and the ERums check passes; the
            // results go into a throwaway LiveData.
            if (this != null && preBookRepository.callERumsNextAvailableSlots()) {
                preBookRepository.getNextAvailableSlots(MutableLiveData(), this)
            }
        }
        // postValue lets this run from a network callback off the main thread.
        postSignInTokenLiveData.postValue(DataWrapper(token, DataWrapper.STATUS.SUCCESS))    }

    /**
     * Decodes the JWT payload with the auth0 JWT library and returns the "gid" claim as a string,
     * or null when the claim is missing.
     */
    private fun getGuidFromToken(accessToken: String): String? {
        return JWT(accessToken).getClaim("gid").asString()
    }

    /**
     * Reads only the first preference and its first choice. A null or empty preference list leaves
     * every subscription field at its previous value.
     */
    fun subscriptionApiSuccess(data: SubscriptionsDetails) {
        // Example: a first choice with subscriptionStatus Suspended and optStatus TRIAL sets the
        // error flag, sets isUserOnTrial, and stores Suspended as the status.
        data.preferences?.firstOrNull()?.let {
            isDeliverySubscriptionError =
                it.optChoices?.firstOrNull()?.choice?.subscriptionStatus ==
                    SubscriptionStatus.Suspended.name
            planId = it.value ?: ""
            isUserOnTrial = it.optChoices?.firstOrNull()?.choice?.optStatus ==
                PossibleSubscriptionsStatus.TRIAL.name
                    || it.effectiveTimePeriods?.firstOrNull()?.type ==
                        PossibleSubscriptionsStatus.TRIAL.name
            subscriptionStatus = it.optChoices?.firstOrNull()?.choice?.subscriptionStatus
                ?: SubscriptionStatus.Fresh.name
            // A null reason code counts as not being a plan change, because the nullable
            // String.equals returns false. Pending cancellations with a null reason therefore
            // still build cancel data.
            cancelSubscriptionData = if (it.optChoices?.firstOrNull()?.choice?.optStatus ==
                PossibleSubscriptionsStatus.PENDING_CANCELLATION.name && !it.optChoices?.firstOrNull()?.reasonCode
                    .equals("CHANGE_PLAN", true)
            ) {

                // The end date is converted between the two patterns by TimeUtil.formattedDate and
                // stays null when there is no first period or end date. The price is the fee
                // amount as a string, or null.
                CancelSubscriptionData(
                    subscriptionType = it.type,
                    endDate = it.effectiveTimePeriods?.firstOrNull()?.endDate?.let {
                        TimeUtil.formattedDate(
                            it,
                            "yyyy-MM-dd",
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    },
                    subscriptionPrice = it.offer?.fee?.amount?.toString()
                )
            } else {
                null
            }
        }
    }

    /**
     * The analytics report runs before the clip request, both inside doInIo. The clip outcome
     * surfaces through clipLiveData, not through a return value.
     */
    fun clipOffer(offer: OfferObject) = doInIo {
        AnalyticsReporter.reportAction(
            AnalyticsAction.OFFER_CLIPPED,
            AnalyticsReporter.mapWith(DataKeys.OFFER, offer)
        )
        val currentStoreId = preBookRepository.getCurrentStoreId()
        offerRepository.clipOffer(offer, currentStoreId)
    }

    fun offerDrawerAnalytics() = doInIo(offerDrawerAnalyticsBlock)

    fun enableQuantityUpdate(): Boolean {
        return cartRepository.canAddToCart()
    }

    fun isStoreMFC(): Boolean {
        return cartRepository.isStoreMFC()

    }

    /**
     * Per-item update for substitution and comment. Both overloads return a LiveData whose block
     * runs only once it is observed.
     */
    fun updateItemInCart(
        product: ProductModel,
        newComment: String?,
        newSubstitutionValue: String
    ): LiveData<DataWrapper<*>> = liveData(
        block = updateItemInCartBlock(
            this,
            product,
            newSubstitutionValue,
            newComment
        )
    )

    fun updateItemInCart(
        productModelList: List<ProductModel>,
        newQuantity: Int,
        position: Int
    ): LiveData<DataWrapper<*>> = liveData(
        block = updateItemInCartListBlock(
            this,
            newQuantity,
            productModelList,
            position
        )
    )

    /**
     * Works only when WYSIWYG1B is on and the wrapper succeeded. Other statuses or data types do
     * nothing.
     */
    internal fun processCartAndEditOrderCoupons(it: DataWrapper<*>) {
        // The first branch needs the payload itself to be WYSIWYG-enabled: a cart response or an
        // edit order. Their item lists then rebuild the applied offers.
        if (Features.WYSIWYG1B && it.status == DataWrapper.STATUS.SUCCESS
            && ((it.data is GetCartResponse && (it.data as GetCartResponse).isWYSIWYGEnabled)
                    || it.data is EditOrder && (it.data as EditOrder).isWYSIWYGEnabled == true)
        ) {
            (it.data as? GetCartResponse)?.let {
                it.cartItemsList?.let { list ->
                    updateAppliedOffers(list)
                }
            }
            (it.data as? EditOrder)?.let { editOrder ->
                editOrder.orderItems?.let {
                    updateAppliedOffers(it)
                }
            }
        } else if (Features.WYSIWYG1B && it.status == DataWrapper.STATUS.SUCCESS
            && (it.data is GetCartResponse || it.data is EditOrder)
        ) {
            // A successful cart or edit order that is not WYSIWYG-enabled clears the BOGO UPCs and
            // reverts applied offers against an empty id list.
            Settings.clearCartBogoUpcsArray()
            offerRepository.revertStatusOfAppliedOffersInUpc(emptyList())
        }
    }

    /**
     * Rebuilds the offer state from scratch for the given items; null entries in the list are
     * skipped.
     */
    fun updateAppliedOffers(items: List<BaseProduct?>) {
        val appliedOffers = mutableListOf<AppliedOffer>()
        val clippedOffers = mutableListOf<ClippedOffer>()

        // Cleared first, so UPCs from a previous cart do not survive when the item is gone.
        Settings.clearCartBogoUpcsArray()

        for (item in items) {
            item?.appliedOffers()?.forEach {
                if (it.display) {
                    // A displayed CMS offer whose link PLU matches the item's, ignoring case, only
                    // records the item UPC with its end date. A null item PLU is compared as an
                    // empty string.
                    if ((it.source?.equals(AppliedOffer.Source.CMS) == true
                                && it.linkpluNumber.equals(
                            item.linkPluNumber() ?: "",
                            true
                        ))
                    ) {
                        Settings.addCartBogoUpc(item.upc(), it.endDate)
                    } else if (it.source?.equals(AppliedOffer.Source.CMS) == false) {
                        // Displayed offers whose source is known and not CMS are tagged with the
                        // item's UPC and kept. Offers with a null source, and CMS offers with a
                        // non-matching PLU, are dropped.
                        it.upc = item.upc()
                        appliedOffers.add(it)
                    }
                }
            }
            // Clipped offers are kept regardless of display and tagged with the item UPC, just
            // like applied offers.
            item?.clippedOffers()?.forEach {
                it.upc = item.upc()
                clippedOffers.add(it)
            }
        }
        // Reverts status for the unique J4U ids first, then writes the applied J4U offers and the
        // clipped offers; the two add calls run in that order.
        appliedOffers.uniqueJ4UOfferIds.run {
            offerRepository.revertStatusOfAppliedOffersInUpc(this)
        }
        offerRepository.addOrUpdateCartOffers(appliedOffers.j4UOffers)
        offerRepository.addOrUpdateCartOffers(clippedOffers)
    }

    /**
     * Overwrites quantity and max quantity with the values Settings holds for the product id, so
     * the model matches the current cart.
     */
    fun updateProductModel(productModel: ProductModel) {
        productModel.apply {
            qty = Settings.getCartQtyByProductId(productModel.id)
            maxQty = Settings.getMaxQtyByProductId(productModel.id)
        }
    }

    fun getTotalItemsInCart(): Int {
        return cartRepository.getTotalItemsInCart()
    }

    /**
     * Edit orders and placed orders are wrapped in Cart to get a summary; cart responses and Cart
     * objects expose theirs directly; anything else, including null, yields null.
     */
    fun getCartSummaryFromDataWrapper(data: Any?): NewCartSummary? {
        return when (data) {
            is EditOrder -> {
                Cart(data).cartSummary
            }
            is PlaceOrderResponse -> {
                Cart(data).cartSummary
            }
            is GetCartResponse -> {
                data.summary
            }
            is Cart -> {
                data.cartSummary
            }
            else -> null
        }
    }

    /**
     * No event is posted when no summary can be derived. A null id list is sent as an empty list.
     */
    fun sendCartUpdateEvent(data: Any, productIds: List<String>?) {
        val cartSummary = getCartSummaryFromDataWrapper(data)
        if (cartSummary != null) {
            EventBus.getDefault().post(
                CartItemUpdateEvent(
                    null,
                    productIds ?: emptyList(),
                    false,
                    cartSummary
                )
            )
        }
    }

    /**
     * Same box-top rule as openOfferDetails but without the WYSIWYG check; when the rule does not
     * match it does nothing rather than opening offer details.
     */
    fun checkIfBoxTopOffer(offer: OfferObject) {
        if (UserPreferences(Settings.GetSingltone().appContext)?.userBoxTopOfferOptInFlag == false
            && offer.offerSubPgm.equals(
                "07", ignoreCase = true
            )
        ) {
            boxTopNav.value = offer
        }
    }

    /**
     * Flags are synchronised at once outside the upgrade scenario. In the upgrade scenario, the
     * WYSIWYG type is cleared to null instead, and synchronisation waits for abTestingLiveData.
     */
    fun callABTestingRequests() {
        if (!OktaPreferences.isUpgradeScenario()) {
            AdobeTargetUtils.synchronizeAdobeTargetFlags()
        } else if (Features.TARGET_WYSIWYG) {
            abTestingRepository.saveWysiwygType(null)
        }

        // The deals toggle campaign uses one name for every build and is requested
        // unconditionally.
        abTestingRepository.loadAdobeTargetRequest("ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL", null)

        // BUILD_TYPE 0 selects the production campaign names; any other value selects the QA
        // names, and abTestingLiveData handles both sets.
        if (Constants.BUILD_TYPE == 0) {
            abTestingRepository.loadAdobeTargetRequest("DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER", null)
            if (Features.TARGET_WYSIWYG) {
                // The counter rises only while the WYSIWYG call is blocking, matching the single
                // decrement in abTestingLiveData.
                if (isWysiWygTargetCallBlocking) blockingCalls++
                abTestingRepository.loadAdobeTargetRequest("APP_Test_WYSIWYG_EOT-1013_PROD", null)
            }
            // These A-A campaign names match no branch in abTestingLiveData, so their responses
            // cause no stored change there.
            abTestingRepository.loadAdobeTargetRequest("PROD-A-A-ANDROID", null)
            abTestingRepository.loadAdobeTargetRequest("PROD-A-A-ANDROID-SINGLE", null)
        } else {
            abTestingRepository.loadAdobeTargetRequest("QA_DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER", null)
            if (Features.TARGET_WYSIWYG) {
                if (isWysiWygTargetCallBlocking) {
                    blockingCalls++
                }
                abTestingRepository.loadAdobeTargetRequest("APP_Test_WYSIWYG_EOT-1013_QA", null)
            }
            abTestingRepository.loadAdobeTargetRequest("QA-A-A-ANDROID", null)
            abTestingRepository.loadAdobeTargetRequest("QA-A-A-ANDROID-SINGLE", null)
        }
    }

    /**
     * True only in modify-order mode when the stored delivery type equals "Unattended" ignoring
     * case; the restricted-item predicates below depend on it.
     */
    fun isInEditModeWithUnattendedDelivery(): Boolean =
        MainActivity.isInModifyOrderMode()
                && orderRepository.orderPreferences()
            .orderDeliveryType.equals("Unattended", true)

    fun fetchOrderLatestStatus(orderId: String):
            LiveData<com.dornerel.core.component.data.DataWrapper<OrderStatusDetails>> = liveData {
        val result = orderRepository.fetchOrderLatestEventStatus(orderId)
            .asLiveData(Dispatchers.IO)
        emitSource(result)
    }

    /**
     * Shares base URL, headers, banner and logger with the other reset configs. This one and the
     * two other request-less builders use DELETE.
     */
    fun getResetPasswordExpiryConfiguration(): ResetPasswordConfig {
        return ResetPasswordConfig(
            baseUrl = Settings.getServerEnv().pennzoilEnv.hostUrl,
            networkModuleHttpMethod = NetworkModuleHttpMethods.DELETE,
            headers = Settings.getServerEnv().pennzoilEnv.headers,
            banner = Banners.findByBannerName(Settings.GetSingltone().appContext, "albertsons"),
            logger = NWHandlerBaseNetworkModule.LOGGER
        )
    }


    /**
     * Sends the recovery token with POST, and the response is delivered into
     * validateRecoveryTokenLiveData.
     */
    fun validateRecoveryTokenForNativePasswordReset(recoveryToken: String) {
        ResetPasswordRepository().validateRecoveryToken(
            ResetPasswordConfig(
                baseUrl = Settings.getServerEnv().pennzoilEnv.hostUrl,
                networkModuleHttpMethod = NetworkModuleHttpMethods.POST,
                headers = Settings.getServerEnv().pennzoilEnv.headers,
                banner = Banners.findByBannerName(
                    Settings.GetSingltone().appContext,
                    "albertsons"
                ),
                recoveryTokenRequest = ResetPasswordRequest(recoveryToken = recoveryToken),
                logger = NWHandlerBaseNetworkModule.LOGGER
            ), validateRecoveryTokenLiveData
        )
    }

    /**
     * For the unavailable-items group, the event carries every id in the group's productIdList;
     * otherwise it carries the single item id, or an empty list when that id is null. position
     * must be a valid index.
     */
    fun postCartItemRemoved(productList: List<ProductModel>, position: Int, data: Any) {
        if (isUnavailableItems(productList, position)) {
            sendCartUpdateEvent(
                data,
                productIds = productList[position].productIdList
            )
        } else {
            sendCartUpdateEvent(
                data,
                productIds = productList[position].id?.let { listOf(it) }
            )
        }
    }

    /**
     * Collects, in list order, every product whose id appears in the productIdList of the item at
     * position; duplicates in productList are kept.
     */
    fun getRemovedItemsID(productList: List<ProductModel>, position: Int): List<ProductModel> {
        val removedItem = mutableListOf<ProductModel>()
        for (item in productList) {
            if (productList[position].productIdList.contains(item.id)) {
                removedItem.add(item)
            }
        }
        return removedItem
    }

    /**
     * True when the item has cart availability enabled and its aisle name equals the
     * unavailable-items string resource exactly.
     */
    fun isUnavailableItems(productList: List<ProductModel>, position: Int): Boolean {
        return productList[position].itemAvailabilityEnabledForCart && productList[position].aisleName.equals(
            getString(R.string.unavailable_items)
        )
    }


    fun getPasswordResetSentConfiguration(): ResetPasswordConfig {
        return ResetPasswordConfig(
            baseUrl = Settings.getServerEnv().pennzoilEnv.hostUrl,
            networkModuleHttpMethod = NetworkModuleHttpMethods.DELETE,
            headers = Settings.getServerEnv().pennzoilEnv.headers,
            banner = Banners.findByBannerName(
                Settings.GetSingltone().appContext,
                "albertsons"
            ),
            logger = NWHandlerBaseNetworkModule.LOGGER
        )
    }

    /**
     * Builds a PUT request with retry enabled; the positional request fields include the fixed
     * banner name, the stored recoveryToken, expiresAt and stateToken, with the rest null.
     */
    fun getResetPasswordConfiguration(
        expiresAt: String,
        stateToken: String
    ): ResetPasswordConfig {
        return ResetPasswordConfig(
            baseUrl = Settings.getServerEnv().pennzoilEnv.hostUrl,
            networkModuleHttpMethod = NetworkModuleHttpMethods.PUT,
            headers = Settings.getServerEnv().pennzoilEnv.headers,
            banner = Banners.findByBannerName(
                Settings.GetSingltone().appContext,
                "albertsons"
            ),
            recoveryTokenRequest = ResetPasswordRequest(
                "albertsons",
                null,
                null,
                recoveryToken,
                expiresAt,
                null,
                stateToken
            ),
            isRetryEnabled = true,
            logger = NWHandlerBaseNetworkModule.LOGGER
        )
    }

    fun getForgotPasswordConfiguration(): ResetPasswordConfig {
        return ResetPasswordConfig(
            baseUrl = Settings.getServerEnv().pennzoilEnv.hostUrl,
            networkModuleHttpMethod = NetworkModuleHttpMethods.DELETE,
            headers = Settings.getServerEnv().pennzoilEnv.headers,
            banner = Banners.findByBannerName(
                Settings.GetSingltone().appContext,
                "albertsons"
            ),
            logger = NWHandlerBaseNetworkModule.LOGGER
        )
    }

    /**
     * Existing order preferences are cleared before the new order is stored, so fields from a
     * previous modify session are not carried over.
     */
    fun enterEditOrderMode(orderObject: OrderObject, modifyMode: Boolean = true) {
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    /**
     * The result is posted into the editOrder LiveData.
     */
    fun fetchEditOrderDetails(storeId: String, orderId: String) {
        checkoutRepository.getEditOrderCheckoutDetails(editOrder, storeId, orderId)
    }

    fun resetAppsFlyerMapNSection() {
        AppsFlyerWrapper.getInstance().resetDeepLinkMap()
    }

    /**
     * The overlay shows for restricted, in-stock items while editing an unattended delivery.
     * isTextViewSimilarClickable is exactly its negation.
     */
    fun isToShowRestrictedItemOverlay(product: ProductModel): Boolean {
        return isInEditModeWithUnattendedDelivery() && product.restricted && !product.isItemOutOfStock
    }

    /**
     * Requires a strictly positive price, whereas isToShowStepperView only requires a price
     * different from 0.0.
     */
    fun isToShowPriceText(product: ProductModel): Boolean {
        return product.price > 0 && !product.isItemOutOfStock
    }

    fun isToShowSponsoredText(product: ProductModel): Boolean {
        return product.showSponsored && !product.isItemOutOfStock
    }

    fun isTextViewSimilarClickable(product: ProductModel): Boolean {
        return !isInEditModeWithUnattendedDelivery() || !product.restricted || product.isItemOutOfStock
    }

    fun isToShowBuyOneGetOneProductText(product: ProductModel): Boolean {
        // Besides the shared stock and restriction checks, the BOGO text also needs WYSIWYG to be
        // off for the session, the item to be BOGO-available and a positive price.
        return !AdobeTargetUtils.getWysiwygEnabledForSession() && product.bogoAvailable && product.price > 0 && (!isInEditModeWithUnattendedDelivery() || !product.restricted)  && !product.isItemOutOfStock
    }

    fun isToShowOfferText(product: ProductModel): Boolean {
        return product.offers.isNotEmpty() && product.price > 0 && (!isInEditModeWithUnattendedDelivery() || !product.restricted) && !product.isItemOutOfStock
    }

    fun isToShowBuyItAgainText(product: ProductModel): Boolean {
        return product.showBuyItAgain && !product.isItemOutOfStock
    }

    fun isToShowStepperView(product: ProductModel): Boolean {
        // Example: a restricted, in-stock item priced 2.5 shows the stepper outside unattended
        // edit mode but hides it inside.
        return product.price != 0.0 && (!isInEditModeWithUnattendedDelivery() || !product.restricted) && !product.isItemOutOfStock
    }

    /**
     * Ignores modelClass and always builds a MainActivityViewModel with the given context,
     * returning it through an unchecked cast to T.
     */
    class Factory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            MainActivityViewModel(context) as T
    }

}
