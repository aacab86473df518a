/*
 * Backs the home screen: it starts carousel, deal, order, slot and store-support fetches through
 * the injected repositories, and the repositories publish the results into the LiveData fields the
 * screen observes. Data-binding getters such as the fulfilment preference, zip code and
 * reserved-slot text are read live from preferences on each access, so callers must call
 * notifyFulfilmentBar after those preferences change. The class also builds Carousel display
 * models, order objects and navigation bundles from repository data. It keeps one piece of state
 * between calls, prevDeliveryPreference, which makes getCbaMessage return text once per change of
 * fulfilment type.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.google.gson.reflect.TypeToken
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.AEMSupportModel
import com.dornerel.mcommerce.android.model.DugArrivalStoreDetails
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.model.carousel.Mbox
import com.dornerel.mcommerce.android.model.getUnavailabilityMessage
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.repository.DugArrivalRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.asClickableSpan
import com.dornerel.mcommerce.android.util.doInUI
import java.text.SimpleDateFormat
import java.util.Locale

class HomeViewModel(
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val productListRepository: ProductListRepository,
    private val dealsRepository: DealsRepository,
    private val orderRepository: OrderRepository,
    private val preBookRepository: PreBookRepository,
    private val dugArrivalRepository: DugArrivalRepository
) : BaseObservableViewModel() {
    private val loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    private val orderPreferences = OrderPreferences(Settings.GetSingltone().appContext)
    private val cartPreferences = CartPreferences(Settings.GetSingltone().appContext)
    /**
     * Each carousel LiveData is handed to a repository fetch, which fills it; DataWrapper carries
     * the payload in data.
     */
    val lastOrderListLiveData = MutableLiveData<DataWrapper<List<ProductModel>>>()
    val popularItemsListLiveData = MutableLiveData<DataWrapper<List<ProductObject>>>()
    val dealsLiveData = MutableLiveData<DataWrapper<List<PromoCode>>>()
    val mBoxListLiveData = MutableLiveData<DataWrapper<List<Mbox>>>()
    /**
     * Keyed by Mbox.key; an entry must be put here before fetchCarouselsFromMbox runs, since that
     * method only fetches for keys already present.
     */
    val adobeRecsListLiveDataMap = mutableMapOf<String, MutableLiveData<DataWrapper<List<ProductModel>>>>()
    var pendingOrdersLiveData: MutableLiveData<DataWrapper<OrderHistoryResponse?>> = MutableLiveData()
    var latestOrderStatusDetailsLiveData: MutableLiveData<DataWrapper<OrderStatusDetails?>> = MutableLiveData()
    var reservedSlotLiveData: MutableLiveData<DataWrapper<Boolean?>> = MutableLiveData()
    var nextAvailableSlotLiveData: MutableLiveData<DataWrapper<Boolean?>> = MutableLiveData()
    var aemSupportModelLiveData = MutableLiveData<DataWrapper<AEMSupportModel?>>()
    /**
     * Set to true when the "View Cart" span from getCbaMessage is clicked.
     */
    val showCartViewLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    @get:Bindable
    var isLocationEnabled = false
        set(value) {
            // Notifies only on a real change, so repeated sets with the same value do not rebind
            // the view.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.locationEnabled)
            }
        }

    private var selectedPreference = 1

    @get:Bindable
    val fulfillmentBarVisible
        get() = preBookRepository.loginPreferences().isLoggedIn

    fun setPreferenceSelected(preferenceSelected: Int) {
        selectedPreference = preferenceSelected
    }

    // delivery preference type 6 is pickup (DUG); everything else counts as delivery
    @get:Bindable
    val preferenceSelected: Int
        get() = if (preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType == 6) DUG else DELIVERY

    private var storedZipCode = ""
    fun setCurrentZipCode(currentZipCode: String) {
        storedZipCode = currentZipCode
    }

    /**
     * Picks the zip by fulfilment type: the home address zip for delivery, the pickup store zip
     * for DUG, and otherwise, or when that zip is blank, the temporary zip or an empty string.
     */
    @get:Bindable
    val currentZipCode: String
        get() {
            val deliveryTypePreferences = preBookRepository.deliveryTypePreferences()
            val userPreferences = preBookRepository.userPreferences()
            if (preferenceSelected == DELIVERY) {
                val homeAddressZipCode = deliveryTypePreferences.homeAddressZipCode
                if (!homeAddressZipCode.isNullOrBlank()) return homeAddressZipCode
            }
            if (preferenceSelected == DUG) {
                val dugZip = deliveryTypePreferences.selectedDugStoreZip
                if (!dugZip.isNullOrBlank()) return dugZip
            }
            return userPreferences.temporaryZip ?: ""
        }

    @get:Bindable
    var reservedSlotDateTime = ""
        set(value) {
            // Unlike isLocationEnabled, this notifies on every set, even if the text is unchanged.
            field = value
            notifyPropertyChanged(BR.reservedSlotDateTime)
        }
    /**
     * Captured once when the instance is created; getCbaMessage compares the current preference
     * against it to decide whether to produce a message.
     */
    private var prevDeliveryPreference = preferenceSelected

    /**
     * A logged-in user who is not modifying an order gets the last-order carousel; anyone else
     * gets popular items. Deals are always fetched; Adobe mbox carousels are fetched only when
     * that feature flag is on.
     */
    fun fetchCarousels() {
        if (loginPreferences.isLoggedIn && !orderPreferences.isInModifyOrderMode)
            fetchLastOrder()
        else
            fetchPopularItems()
        fetchDeals()
        if (FeaturesFlagRetriever(Settings.GetSingltone().appContext).adobeRecEnabled())
            fetchMBox()
    }

    private fun fetchLastOrder() {
        doInUI {
            purchaseHistoryRepository.fetchLastOrderProducts(lastOrderListLiveData, LIMIT)
        }
    }

    fun fetchPopularItems() {
        productListRepository.fetchMostPopularProducts(popularItemsListLiveData, LIMIT)
    }

    private fun fetchDeals() {
        dealsRepository.fetchDeals(dealsLiveData)
    }

    fun fetchBannerDealAds() = dealsRepository.fetchBannerDealAds()

    fun fetchMBox() {
        // Without a stored store id the mbox list is not requested, and mBoxListLiveData keeps its
        // previous value.
        if (productListRepository.storeIdExists()) productListRepository.fetchMboxList(mBoxListLiveData)
    }

    fun fetchCarouselsFromMbox(mBox: Mbox) {
        adobeRecsListLiveDataMap[mBox.key]?.let {
            productListRepository.fetchAdobeRecsCarousel(it, mBox, LIMIT)
        }
    }

    /**
     * viewAllVisible controls whether the title row, which runs viewAllAction, is shown; the
     * carousel is created already in DONE status.
     */
    fun getCarousel(
        id: String,
        title: String,
        list: List<Any>,
        viewAllVisible: Boolean,
        adapterSettings: Carousel.AdapterSettings,
        viewAllAction: () -> Unit
    ): Carousel {
        return Carousel(
            id = id,
            title = title,
            titleAction = viewAllAction,
            items = list,
            adapterSettings = adapterSettings,
            titleVisible = viewAllVisible,
            itemSpacingId = R.dimen.padding_8,
            status = Carousel.Status.DONE
        )
    }

    /**
     * Builds a LOADING carousel that shows the placeholder layout with the shared placeholder
     * animation until real data replaces it.
     */
    fun getCarouselPlaceholder(
        id: String,
        placeholderRes: Int,
        showHeader: Boolean = true
    ): Carousel {
        return Carousel(
            id = id,
            titleVisible = showHeader,
            itemSpacingId = R.dimen.padding_8,
            status = Carousel.Status.LOADING,
            loadingSettings = Carousel.LoadingSettings(
                R.animator.core_ui_placeholder_animation,
                placeholderRes
            )
        )
    }

    fun getCustomItemCarousel(id: String, customViewSettings: Carousel.CustomViewSettings) =
        Carousel(
            id = id,
            status = Carousel.Status.DONE,
            customViewSettings = customViewSettings
        )

    private fun getMboxList() = mBoxListLiveData.value?.data ?: emptyList()

    /**
     * Checks only in one direction: it returns true when an offer in firstList has no id match in
     * secondList or its status differs. Offers that exist only in secondList are not detected, so
     * ([a], [a, b]) with equal statuses gives false.
     */
    private fun checkIfAnyOfferIsChanged(firstList: List<OfferObject>, secondList: List<OfferObject>): Boolean {
        for (offer1 in firstList) {
            val offer2 = secondList.find { it.id == offer1.id } ?: return true
            if (offer1.status != offer2.status) return true
        }
        return false
    }

    /**
     * Tags each product for analytics; for the title "Deals" the pfm becomes "home:Deals".
     */
    fun setAnalyticsDataToList(list: List<ProductModel>, title: String) {
        for (product in list) {
            product.productModelForAnalytics.carouselSection = title
            product.productModelForAnalytics.pfm = "$MESSAGE_EXP:$title"
        }
    }

    fun setAnalyticsDataToListOld(list: List<ProductObject>, title: String) {
        for (product in list) {
            product.carouselSection = title
            product.pfm = "$MESSAGE_EXP:$title"
        }
    }

    fun enterEditOrderMode(orderObject: OrderObject, modifyMode: Boolean = true) {
        // Order preferences are cleared before the order is set, so setModifyOrder writes into a
        // reset store.
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    /**
     * Maps an order-history entry to an OrderObject with fallbacks: a missing or non-numeric order
     * id becomes 0, a missing store id "", a missing total 0.0, and the restricted flag becomes 1
     * only when hasRestrictedItems is true.
     */
    fun getOrderObjectFromERumsOrder(order: OrderDetails): OrderObject {
        val orderObject = OrderObject()
        orderObject.orderNumber = order.orderId?.toIntOrNull() ?: 0
        orderObject.address = order.orderAddress
        orderObject.storeId = order.storeId ?: ""
        orderObject.price = order.total ?: 0.0
        orderObject.date = SlotsParser.getDateTime(order.displayStartTS, order.displayEndTS, order.serviceType)
        orderObject.orderRestricted = if (order.hasRestrictedItems == true) 1 else 0
        return orderObject
    }

    /**
     * Returns the last DUG order after sorting, meaning the latest start time; it returns null
     * when the list has no non-null DUG orders.
     */
    fun getLatestPendingOrder(pendingOrders: List<OrderDetails?>): OrderDetails? = getSortedDugOrders(pendingOrders).lastOrNull()

    /**
     * Drops nulls and non-DUG orders (case-insensitive), then sorts by start timestamp and breaks
     * ties by numeric order id. With equal starts, ids "9" and "12" sort as 9 then 12, so "12" is
     * last, whereas a string compare would put "9" last. Null selector values sort before non-null
     * ones.
     */
    private fun getSortedDugOrders(orderList: List<OrderDetails?>) =
        orderList.filterNotNull()
            .filter { it.serviceType.equals("DUG", ignoreCase = true) }.sortedWith(
                compareBy<OrderDetails>({ it.displayStartTS }, { it.orderId?.toIntOrNull() ?: 0 })
            )

    fun fetchPendingOrders() {
        orderRepository.getOrderHistory(pendingOrdersLiveData)
    }

    fun fetchLatestOrderStatus() {
        orderRepository.getLatestOrderStatus(latestOrderStatusDetailsLiveData)
    }

    @get:Bindable
    val pendingOrderSize: Int?
        get() {
            return pendingOrdersLiveData.value?.data?.currentOrders?.size
        }

    fun fetchGetReservedSlot() {
        preBookRepository.getReservedSlot(reservedSlotLiveData)
    }

    fun callERumsNextAvailableSlots() = preBookRepository.callERumsNextAvailableSlots()

    fun fetchNextAvailableSlots() {
        preBookRepository.getNextAvailableSlots(nextAvailableSlotLiveData)
    }

    fun checkAEMSupportApi() {
        if (isDugArrivalEnabled())
            dugArrivalRepository.callAEMSupportApi(aemSupportModelLiveData)
    }

    /**
     * Parses the cached AEM support JSON into store entries and looks for the user's store id.
     * When a match is found, it saves that store's phone number, or "" if the number is missing,
     * as a side effect and returns true. A null parse result or no match returns false.
     */
    fun isDugStoreExist(): Boolean {
        val userPreferences = UserPreferences(Settings.GetSingltone().appContext)
        val aemSupportPreferences = AEMSupportPreferences(Settings.GetSingltone().appContext)
        val jsonString = aemSupportPreferences.aemSupportResponse
        val aemSupportList: ArrayList<DugArrivalStoreDetails>? = Utils.fromJson(
            jsonString,
            object : TypeToken<ArrayList<DugArrivalStoreDetails>>() {}.type
        )
        val isStoreAvailable = aemSupportList?.any { it.storeId == userPreferences.storeId } ?: false
        if (isStoreAvailable) {
            val phoneNumber = aemSupportList?.first { it.storeId == userPreferences.storeId }?.phoneNumber ?: ""
            aemSupportPreferences.dugStorePhoneNumber = phoneNumber
            return true
        }
        return false
    }

    fun filterOOSItems(productList: List<ProductModel>): List<ProductModel> {
        val featuresFlagRetriever = FeaturesFlagRetriever(Settings.GetSingltone().appContext)

        // With channel-and-item availability on, keeps only products whose unavailability message
        // is empty; otherwise returns the list unchanged.
        return if (featuresFlagRetriever.channelAndItemAvailabilityEnabled()) {
            productList.filter { getUnavailabilityMessage(it).isEmpty() }
        } else
            productList
    }

    fun updateReservedSlotText() {
        val deliveryTypePreferences = preBookRepository.deliveryTypePreferences()
        // Shows the modify-order display time only when a delivery slot is selected; otherwise the
        // text becomes empty.
        reservedSlotDateTime = if (deliveryTypePreferences.isDeliverySlotSelected) preBookRepository.orderPreferences().modifyDisplayDeliveryTime else ""
    }

    /**
     * The feature flag is consulted only when the delivery zip is filtered; otherwise this is
     * false.
     */
    fun lakePowellEnabled(): Boolean {
        return if (DeliveryTypePreferences(Settings.GetSingltone().appContext).isDeliveryZipFiltered())
            FeaturesFlagRetriever(Settings.GetSingltone().appContext).lakePowellEnabled()
        else
            false
    }

    fun getFilteredZipCode(): String = DeliveryTypePreferences(Settings.GetSingltone().appContext).filteredZip

    /**
     * The bound getters compute their values from preferences and do not notify by themselves, so
     * this refreshes the slot text and then notifies each dependent property.
     */
    fun notifyFulfilmentBar() {
        updateReservedSlotText()
        notifyPropertyChanged(BR.preferenceSelected)
        notifyPropertyChanged(BR.currentZipCode)
        notifyPropertyChanged(BR.fulfillmentBarVisible)
    }

    fun setPastOrderCount(count: Int) {
        orderRepository.setPastOrderCount(count)
    }

    fun resetAppsFlyerMapNSection() {
        AppsFlyerWrapper.getInstance().resetDeepLinkMap()
    }

    /**
     * Packs the edit-order reserve-time flow arguments; the slot id is stored as null when the
     * order has no delivery or slot info.
     */
    fun getBundleForEditDatenTime(order: EditOrder): Bundle {
        val bundle = Bundle()
        bundle.putString("FLOW_ARG", "editorderreservetime")
        bundle.putString("CHECKOUT_DETAILS_STORE_ID", order.storeId)
        bundle.putString("CHECKOUT_DETAILS_ORDER_ID", order.orderId)
        bundle.putSerializable("EDIT_ORDER_ARG", order)
        bundle.putString("CHECKOUT_DETAILS_SLOT_ID", order.deliveryInfo?.slotInfo?.slotId)
        return bundle
    }

    /**
     * Returns an empty builder unless the availability feature is on and the fulfilment type has
     * changed since the last message. Each change therefore yields one message, and
     * prevDeliveryPreference is then moved forward. For example, switching from delivery to pickup
     * with out-of-stock items in the cart gives the pickup view-cart text with a clickable "View
     * Cart" span; a second call without another switch returns empty.
     */
    fun getCbaMessage(): SpannableStringBuilder {
        var selectedString = ""
        val cbaMessage = SpannableStringBuilder("")
        if (Features.CHANNEL_AND_ITEM_AVAILABILITY) {
            val hasOOSItems = cartPreferences.isCartHasOOSItem()
            val applicationContext = Settings.GetSingltone().appContext
            if (prevDeliveryPreference != preferenceSelected) {
                // preferenceSelected returns DUG or DELIVERY, so one of them always sets
                // selectedString.
                when (preferenceSelected) {
                    DUG -> {
                        selectedString = if (hasOOSItems) applicationContext.getString(R.string.shop_pickup_view_cart) else applicationContext.getString(R.string.shop_pickup)
                    }
                    DELIVERY -> {
                        selectedString = if (hasOOSItems) applicationContext.getString(R.string.shop_delivery_view_cart) else applicationContext.getString(R.string.shop_delivery)
                    }
                }
                if (hasOOSItems) {
                    cbaMessage.append(
                        selectedString.asClickableSpan("View Cart") { _ ->
                            showCartViewLiveData.value = true
                        }
                    )
                } else cbaMessage.append(selectedString)
                prevDeliveryPreference = preferenceSelected
            }
        }
        return cbaMessage
    }

    companion object {
        /**
         * Prefix used in analytics pfm values, as in "home:<carousel title>".
         */
        const val MESSAGE_EXP = "home"
        const val FIRST_AD_DEAL = "FIRST_AD_DEAL"
        const val SECOND_AD_DEAL = "SECOND_AD_DEAL"
        const val CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS = "CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS"
        const val CAROUSEL_DEALS = "CAROUSEL_DEALS"
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        /**
         * Values returned by preferenceSelected; they are not the stored preference type codes.
         */
        const val DUG = 0
        const val DELIVERY = 1
        /**
         * Maximum item count passed to the last-order, popular-items and Adobe recommendation
         * fetches.
         */
        private const val LIMIT = 10
    }

    /**
     * Holds the repositories so the ViewModelProvider can construct HomeViewModel with them.
     */
    class Factory(
        private val purchaseHistoryRepository: PurchaseHistoryRepository,
        private val productListRepository: ProductListRepository,
        private val dealsRepository: DealsRepository,
        private val orderRepository: OrderRepository,
        private val preBookRepository: PreBookRepository,
        private val dugArrivalRepository: DugArrivalRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Always builds a HomeViewModel and casts it to the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel(
                purchaseHistoryRepository, productListRepository, dealsRepository, orderRepository, preBookRepository, dugArrivalRepository
            ) as T
        }
    }

    /**
     * Returns the given text unchanged.
     */
    fun getTitleFromId(text: String) = text

    /**
     * Forwards to the three-argument overload with the header shown.
     */
    fun getCarouselPlaceholder(id: String, placeholderRes: Int) =
        getCarouselPlaceholder(id, placeholderRes, true)
}
