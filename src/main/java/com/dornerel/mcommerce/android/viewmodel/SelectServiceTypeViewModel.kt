/*
 * A view model for a screen where the user picks delivery or store pickup, exposing bindable
 * properties to the layout and MutableLiveData fields that repositories fill. Values passed to
 * initData override stored preferences wherever they are read. A five-character zip code starts a
 * store lookup into dugStores. Each assignment to stores rebuilds the combined list and, in pickup
 * mode, may start a fetch of unavailable items that interleaves heading and item rows after each
 * store. updatePreference saves the chosen store, banner and zip and sets bannerUpdated, which
 * fetchCart later checks before it emits a cart.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.model.account.Store
import com.dornerel.mcommerce.android.model.erumsstore.DeliveryPreferenceResponse
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItemsResponse
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.UnavailableItemsLoadStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SelectServiceTypeViewModel(
    private val deliveryPreferences: DeliveryTypePreferences,
    private val driveUpAndGoDBManager: DriveUpAndGoDBManager,
    private val dugRepository: DugRepository,
    private val selectServiceTypeRepository: SelectServiceTypeRepository,
    private val cartRepository: CartRepository,
    private val userPreferences: UserPreferences,
    private val loginPreferences: LoginPreferences,
    private val featuresFlagRetriever: FeaturesFlagRetriever
) : BaseObservableViewModel() {

    /**
     * Overrides set by initData. Every reader falls back to the stored preferences while one of
     * these is null.
     */
    private var initZipCode: String? = null
    private var initDeliveryStoreId: String? = null
    private var initDeliveryBanner: String? = null
    private var initDugOnly: Boolean? = null
    /**
     * Holds the current unavailable-items fetch so that a new call can cancel it before it writes
     * its result.
     */
    private var unavailableItemsJob: Job? = null

    val dugStores: MutableLiveData<DataWrapper<List<DugObject>>> = MutableLiveData()
    val delPref: MutableLiveData<DataWrapper<DeliveryPreferenceResponse>> = MutableLiveData()
    /**
     * Set only by updatePreference and read by isSameBanner, so it stays empty until a preference
     * update runs.
     */
    var bannerUpdated: String = ""
    val ucaDeliveryPrefsLiveData: MutableLiveData<DataWrapper<ProfileResponse>> = MutableLiveData()
    val store = MutableLiveData<DataWrapper<Store>>()

    @Bindable
    var dugObject: DugObject? = null
        set(dugObject) {
            // Any change of value, including to null, marks a pickup store as selected. Assigning
            // the same object again does nothing and sends no notification.
            if (field != dugObject) {
                field = dugObject
                isPickUpStoreSelected = true
                notifyPropertyChanged(BR.dugObject)
            }
        }

    @Bindable
    var isDeliverySelected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliverySelected)
                // Changing mode empties the combined list, so rows built for the other channel are
                // not shown.
                deliveryAndPickupStoreListWithUnavailableItems = emptyList()

            }
        }

    @Bindable
    var isPickUpStoreSelected = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pickUpStoreSelected)
            }
        }

    /**
     * Computed at construction, before initData can run, so initDugOnly is still null here and the
     * start value comes from deliveryPreferences.isOnlyDUG.
     */
    @Bindable
    var isPickUpSelected =
        initDugOnly ?: deliveryPreferences.isOnlyDUG
        set(value) {
            field = value
            // Every assignment, even of an unchanged value, resets the zip code, and that setter
            // may clear the store list.
            pickUpZipCode = initZipCode ?: deliveryPreferences.selectedDugStoreZip
            notifyPropertyChanged(BR.pickUpSelected)
        }

    @Bindable
    var pickUpZipCode: String? = ""
        set(value) {
            field = value
            // The elvis operator binds tighter than <=, so a null or short value counts as length
            // 0 or its own length. For example "9410" clears the selection and the stores, while
            // "94105" keeps them.
            if (value?.length ?: 0 <= 4) {
                isPickUpStoreSelected = false
                stores = emptyList()
            }
            notifyPropertyChanged(BR.pickUpZipCode)
        }

    @Bindable
    var loadingZipCodes = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingZipCodes)
        }

    @Bindable
    var showButton = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showButton)
        }

    @Bindable
    var zipCodeErrorMessage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeErrorMessage)

        }

    @Bindable
    var zipCodeError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeError)
        }

    @Bindable
    var showZipCodeStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showZipCodeStatus)
        }

    @Bindable
    var stores = listOf<DugObject>()
        set(value) {
            field = value
            // The combined list starts as the plain stores, so the UI shows stores before any
            // unavailable items arrive.
            deliveryAndPickupStoreListWithUnavailableItems = field
            notifyPropertyChanged(BR.stores)
            if (isPickUpSelected) { //will deal with DUG item list only
                arrangeDataForDugStoreList()

            }
        }

    /**
     * Typed as Any because it mixes DugObject rows with UnavailableItem rows.
     */
    @Bindable
    var deliveryAndPickupStoreListWithUnavailableItems: List<Any> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.deliveryAndPickupStoreListWithUnavailableItems)
        }

    @get:Bindable
    val deliveryTitle: String
        get() = if (isOffBannerCustomer()) getString(R.string.delivery_title_text) else "${getString(R.string.delivery_to_zipCode)} ${initZipCode
            ?: deliveryPreferences.getHomeAddressZipCode()}"

    @Bindable
    fun isDugOnly(): Boolean = initDugOnly ?: deliveryPreferences.isOnlyDUG

    @Bindable
    fun isOffBannerCustomer() =
        !accountIsForCurrentBanner(initDeliveryBanner ?: userPreferences.accountBrand)

    @Bindable
    fun getAccountBanner(): String = initDeliveryBanner ?: userPreferences.accountBrand ?: ""

    /**
     * The getters read these fields when they are called, so bindings only see new values after a
     * later notification such as notifyVariables.
     */
    fun initData(
        zipCode: String? = null,
        deliveryStoreId: String? = null,
        dugOnly: Boolean? = null,
        deliveryBanner: String? = null
    ) {
        initZipCode = zipCode
        initDeliveryStoreId = deliveryStoreId
        initDeliveryBanner = deliveryBanner
        initDugOnly = dugOnly
    }

    fun arrangeDataForDugStoreList() {
        // With the flag off, the combined list stays as the stores setter left it.
        if (!featuresFlagRetriever.channelAndItemAvailabilityEnabled()) {
            return
        }
        unavailableItemsJob?.cancel()
        unavailableItemsJob = viewModelScope.launch {
            val bpnsIds = Settings.getBpnsIds()
            val storeIds = ArrayList<String>()

            // Delivery queries only the override store. Pickup queries the first ten stores by
            // roNo: with 14 stores, 10 ids are sent, and the other 4 are still listed below but
            // never get a load status.
            if (isDeliverySelected) {
                initDeliveryStoreId?.let { storeIds.add(it) }
            } else {
                storeIds.addAll(stores.take(10).map { it.roNo })
            }

            // With nothing to query, no status changes and the list stays as the plain stores.
            if (storeIds.isEmpty() || bpnsIds.isNullOrEmpty()) return@launch
            for (store in stores) {
                if (storeIds.contains(store.roNo)) {
                    store.setUnavailableItemsLoadStatus(UnavailableItemsLoadStatus.IN_PROGRESS)
                }
            }
            val channel = if (isDeliverySelected) "delivery" else "pickup"
            val dataWrapper = cartRepository.fetchUnavailableItems(channel, storeIds, bpnsIds)
            // The repository call suspends. A newer call may have cancelled this job meanwhile,
            // and returning here stops a stale result from replacing the list.
            if (!isActive) return@launch
            // Fully qualified because the imported DataWrapper name refers to a different class
            // than the one this fetch returns.
            val dataList = if (dataWrapper.status == com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS) {
                val unavailableItemsResponse = dataWrapper.data
                val mappedData = unavailableItemsResponse?.let { getUnavailableItemDetails(it) }

                val list = ArrayList<Any>()
                // In delivery mode the list holds only item rows for the single store, with no
                // store row.
                if (isDeliverySelected) {
                    val unavailableList =
                        initDeliveryStoreId?.let { mappedData?.get(it) } ?: listOf()
                    list.addAll(unavailableList)
                } else {
                    // The map is keyed by the response's store id and looked up by roNo, so a
                    // store gets item rows only when the two values match.
                    stores.forEach { store ->
                        if (storeIds.contains(store.roNo)) {
                            store.setUnavailableItemsLoadStatus(UnavailableItemsLoadStatus.LOADED)
                        }
                        list.add(store)
                        mappedData?.get(store.roNo)?.let { list.addAll(it) }
                    }
                }
                list
            } else {
                // On failure every store is marked loaded, including unqueried ones, and the list
                // falls back to the stores alone.
                stores.forEach { store ->
                    store.setUnavailableItemsLoadStatus(UnavailableItemsLoadStatus.LOADED)
                }
                stores
            }
            deliveryAndPickupStoreListWithUnavailableItems = dataList
        }
    }

    fun getDugStoreDetails() {
        // Only exactly five characters starts a lookup. This hides the button and sets loading,
        // and nothing in this method resets either one.
        if (pickUpZipCode?.length == 5) {
            showButton = false
            loadingZipCodes = true
            dugRepository.getDugStoresByZipCode(dugStores, pickUpZipCode, true)
        }
    }

    /**
     * The last argument tells the repository whether this is delivery. The result is posted into
     * ucaDeliveryPrefsLiveData.
     */
    fun updatePreference() {
        if (isDeliverySelected) {
            bannerUpdated = initDeliveryBanner ?: Settings.GetSingltone().appBanner.hostName
            val storeId = initDeliveryStoreId ?: userPreferences.deliveryStoreId
            val zipCode = initZipCode ?: deliveryPreferences.getHomeAddressZipCode()
            selectServiceTypeRepository.updateUCADeliveryPrefs(
                ucaDeliveryPrefsLiveData, storeId, bannerUpdated, zipCode, null, true
            )
        } else {
            // Without a chosen store, pickup sends empty strings for the id and zip and a null
            // address.
            bannerUpdated = dugObject?.banner ?: Settings.GetSingltone().appBanner.hostName
            selectServiceTypeRepository.updateUCADeliveryPrefs(
                ucaDeliveryPrefsLiveData,
                dugObject?.roNo ?: "",
                bannerUpdated,
                dugObject?.zipCode ?: "",
                dugObject?.fullAddress,
                false
            )
        }
    }

    /**
     * Emits nothing when logged out or when bannerUpdated names another banner. bannerUpdated is
     * empty until updatePreference runs, so that call comes first.
     */
    fun fetchCart(): LiveData<DataWrapper<Cart>?> {
        return liveData {
            if (loginPreferences.isLoggedIn && isSameBanner()) {
                emitSource(cartRepository.fetchCart().asLiveData(Dispatchers.IO))
            }
        }
    }

    fun disableShowPageFlag() {
        deliveryPreferences.driveUpAndGoShowFlag = false
    }

    /**
     * Always reads the preference and ignores the initZipCode override.
     */
    fun getSelectedDugStoreZip(): String = deliveryPreferences.selectedDugStoreZip

    /**
     * Returns false for a null brand instead of asking BannerUtils.
     */
    private fun accountIsForCurrentBanner(userBanner: String?) =
        userBanner?.let { BannerUtils.isSameBanner(it) } ?: false

    fun isSameBanner() = BannerUtils.isSameBanner(bannerUpdated)

    /**
     * Builds a map from store id to rows. Each non-empty section adds one heading row (201) and
     * then one row (202) per item, with not-offered items before out-of-stock ones. For example, 2
     * not offered and 1 out of stock gives heading, 2 items, heading, 1 item: five rows.
     */
    private fun getUnavailableItemDetails(unavailableItemsResponse: UnavailableItemsResponse): HashMap<String, List<UnavailableItem>> {
        val map = hashMapOf<String, List<UnavailableItem>>()

        unavailableItemsResponse.stores?.forEach { store ->
            val list = arrayListOf<UnavailableItem>()
            store.notOfferedIds.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                list.add(
                    UnavailableItem(
                        viewType = 201, // heading row
                        itemName = Settings.GetSingltone().appContext.getString(
                            R.string.unavailable_item_heading,
                            unavailableItemsResponse.channel?.capitalize(),
                            it.size
                        ),
                        storeId = store.id,
                        isDelivery = ObservableBoolean(isDeliverySelected)
                    )
                )
                it.forEach { notOfferedIdObject ->
                    list.add(
                        UnavailableItem(
                            itemId = notOfferedIdObject.id,
                            viewType = 202, // item row
                            itemName = notOfferedIdObject.name,
                            storeId = store.id,
                            isDelivery = ObservableBoolean(isDeliverySelected)
                        )
                    )
                }
            }
            // Out-of-stock rows reuse the same row type and builder as the not-offered section.
            // Only the heading string differs.
            store.oosOfferedIds.takeIf { !it.isNullOrEmpty() }?.let {
                list.add(
                    UnavailableItem(
                        viewType = 201, // heading row
                        itemName = Settings.GetSingltone().appContext.getString(R.string.oos_item_heading, it.size),
                        storeId = store.id,
                        isDelivery = ObservableBoolean(isDeliverySelected)
                    )
                )
                it.forEach { notOfferedIdObject ->
                    list.add(
                        UnavailableItem(
                            itemId = notOfferedIdObject.id,
                            viewType = 202, // item row
                            itemName = notOfferedIdObject.name,
                            storeId = store.id,
                            isDelivery = ObservableBoolean(isDeliverySelected)
                        )
                    )
                }
            }
            // Only pickup mode flags the last row of each store. In delivery mode no row is
            // flagged.
            if (!isDeliverySelected) {
                val lastItem = list.lastOrNull()
                lastItem?.let {
                    it.lastItem = true
                }
            }
            // Responses without an id are dropped. A store with no unavailable items still maps to
            // an empty list.
            store.id?.let { map[it] = (list) }
        }

        return map
    }

    /**
     * These properties are computed from the overrides and preferences and have no setter of their
     * own to send notifications, so they are refreshed here.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.deliveryTitle)
        notifyPropertyChanged(BR.pickUpZipCode)
        notifyPropertyChanged(BR.stores)
        notifyPropertyChanged(BR.offBannerCustomer)
        notifyPropertyChanged(BR.dugOnly)
        notifyPropertyChanged(BR.accountBanner)
    }

    /**
     * Reports whatever zip is entered, even an incomplete one. A null zip sends nothing.
     */
    fun trackZipCode() {
        pickUpZipCode?.let { zipCode ->
            val data = hashMapOf<String, String?>()
            data["af_zipcode"] = zipCode
            AnalyticsReporter.reportAction(
                AnalyticsAction.APPSFLYER_ZIPCODE,
                null,
                data
            )
        }
    }

    /**
     * create ignores modelClass and always builds this view model, cast unchecked to T.
     */
    class Factory(
        private val delPref: DeliveryTypePreferences,
        private val dugDBM: DriveUpAndGoDBManager,
        private val dugRep: DugRepository,
        private val selSerTypeRepo: SelectServiceTypeRepository,
        private val cartRepository: CartRepository,
        private val up: UserPreferences,
        private val loginPreferences: LoginPreferences,
        private val featuresFlagRetriever: FeaturesFlagRetriever
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SelectServiceTypeViewModel(
                delPref, dugDBM, dugRep, selSerTypeRepo,
                cartRepository, up, loginPreferences, featuresFlagRetriever
            ) as T
        }
    }
}
