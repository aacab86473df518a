package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import backend.AccountEndpoints
import backend.CartEndpoints
import backend.OrderEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.OrderHistoryAdapter
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject
import com.dornerel.mcommerce.android.model.Tender
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20-J24: orders, rescheduling and slots, service type, pickup stores, delivery subscription. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : VmTestBase() {

    private fun placeOrder(): String = runBlocking {
        val repository = CartRepository()
        val cartId = repository.getCart().data!!.cartId!!
        repository.updateCartItems(cartId, listOf(ProductRequest("960004", 4)))
        OrderEndpoints.placeOrder(CartEndpoints.CARTS[cartId]!!, null).orderId
    }

    @Test
    fun orderHistoryListsThenCancels() {
        val orderId = placeOrder()
        val vm = OrderHistoryViewModel(OrderRepository())
        await(vm.syncOrderHistory())
        val rows = vm.orders
        assertEquals(listOf(0, 4), rows.take(2).map { it.type })
        assertEquals(orderId, rows[1].orderId)
        assertEquals(listOf(0, 3), rows.takeLast(2).map { it.type })
        val adapter = OrderHistoryAdapter()
        adapter.setData(rows)
        assertEquals(OrderHistoryAdapter.TYPE_PENDING_ORDER_ERUM, adapter.getItemViewType(1))

        vm.cancelOrder(orderId)
        assertTrue(await(vm.cancelOrderLiveData).data!!)
        await(vm.syncOrderHistory()) { it.data?.currentOrders?.isEmpty() == true }
        assertEquals(listOf(0, 3), vm.orders.take(2).map { it.type })
        assertEquals(orderId, vm.orders.last().orderId)
    }

    @Test
    fun editedOrderIsCompletedOnceNoLongerCurrent() {
        val orderId = placeOrder()
        val vm = OrderHistoryViewModel(OrderRepository())
        vm.enterEditOrderMode(vm.getOrderObjectFromERumsOrder(OrderDetails(orderId = orderId, storeId = "1101")))
        await(vm.syncOrderHistory())
        assertFalse(vm.isEditedOrderCompleted())
        OrderEndpoints.ORDERS[orderId]!!.status = "DELIVERED"
        await(vm.syncOrderHistory()) { it.data?.currentOrders?.none { o -> o?.orderId == orderId } == true }
        assertTrue(vm.isEditedOrderCompleted())
    }

    @Test
    fun rescheduleInfoAndSlotForecast() = runBlocking {
        val orderId = placeOrder()
        val info = OrderRepository().fetchReScheduleOrderDetails(orderId, "1101").first()
        assertEquals(com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS, info.status)
        assertEquals(true, info.data!!.editable)

        val vm = OrderInfoViewModel(OrderRepository())
        vm.orderType = 2
        await(vm.fetchAvailabilityForecast())
        assertFalse(vm.timeLoading)
        assertTrue(vm.availableDays.size >= AEMSupportPreferences(context).maxSlotDays - 1)
    }

    private fun serviceTypeViewModel() = SelectServiceTypeViewModel(DeliveryTypePreferences(context), DriveUpAndGoDBManager(),
        DugRepository(), SelectServiceTypeRepository(), CartRepository(), UserPreferences(context), LoginPreferences(context),
        FeaturesFlagRetriever(context))

    @Test
    fun pickupStoresByZipThenChoiceSaved() {
        val vm = serviceTypeViewModel()
        vm.pickUpZipCode = "9456"
        vm.getDugStoreDetails()
        assertTrue(vm.showButton)
        vm.pickUpZipCode = "94566"
        vm.getDugStoreDetails()
        val found = await(vm.dugStores)
        val stores = found.data!!
        assertEquals(found.message, DataWrapper.STATUS.SUCCESS, found.status)
        assertEquals(listOf("1101", "1203", "1102"), stores.map { it.roNo })
        vm.dugObject = stores[0]
        vm.updatePreference()
        assertEquals(DataWrapper.STATUS.SUCCESS, await(vm.ucaDeliveryPrefsLiveData).status)
        assertEquals("DUG", AccountEndpoints.account(guid).deliveryPreference!!["serviceType"])
        assertEquals("1101", AccountEndpoints.account(guid).deliveryPreference!!["storeId"])
    }

    @Test
    fun pickupStoreSearchFailures() {
        val vm = EditDugViewModel()
        vm.injectContext(context)
        vm.injectUserPreferences(UserPreferences(context))
        vm.setZipCode("86040")
        vm.syncDugStores()
        val filtered = vm.observableStores.value!!
        assertEquals(StoreRedirectFilterObject.ERROR_CODE, filtered.errorCode)
        assertEquals(StoreRedirectFilterObject.LIST["86040"], filtered.errorObject)
        vm.setZipCode("945")
        vm.syncDugStores()
        assertEquals(context.getString(R.string.account_dug_text_zip_code_not_valid), vm.observableStores.value!!.message)
        vm.onDugStoresChanged(vm.observableStores.value!!)
        assertTrue(vm.isZipCodeError)
        vm.setZipCode("10001")
        vm.syncDugStores()
        val none = await(vm.observableStores) { it.errorCode == "NO_STORES_FOUND" }
        vm.onDugStoresChanged(none)
        assertEquals("No stores found near 10001", vm.zipCodeErrorMessage)
    }

    @Test
    fun pickupStoreChosenAndTimePicked() {
        val vm = EditDugViewModel()
        vm.injectContext(context)
        vm.injectUserPreferences(UserPreferences(context))
        vm.setZipCode("94588")
        vm.syncDugStores()
        vm.onDugStoresChanged(await(vm.observableStores) { it.status == DataWrapper.STATUS.SUCCESS })
        assertEquals("1102", vm.stores[0].roNo)
        assertEquals("94588", UserPreferences(context).temporaryZip)
        vm.updateSelectedStore(vm.stores[0], null)
        assertEquals(DataWrapper.STATUS.SUCCESS, await(vm.updatePreferenceLiveData).status)
        assertEquals("1102", AccountEndpoints.account(guid).deliveryPreference!!["storeId"])

        val picker = DugPickupViewModel(context, AEMSupportPreferences(context))
        picker.addHrToList(10, picker.getNear10Minute(20), "AM")
        assertEquals(listOf("10", "11", "12", "1", "2", "3", "4", "5", "6", "7", "8"), picker.hourList)
        assertEquals(listOf("AM", "PM"), picker.amPmList)
        picker.updateMinuteList(30, true)
        assertEquals(listOf("30", "40", "50"), picker.minuteList)
    }

    @Test
    fun deliverySubscriptionEnrolment() {
        OrderEndpoints.TENDERS[guid] = mutableListOf(mapOf("id" to "t-9", "primaryPurpose" to "DELIVERY_SUBSCRIPTION",
            "token" to "tok-4111111111119999", "holderName" to "Ann Lee", "cardType" to "visa", "expiryDate" to "12/30", "postalCode" to "94566"))
        PaymentPreferences.getInstance().cvv = null
        val vm = DeliverySubscriptionViewModel(DeliverySubscriptionRepository(), AccountRepository(), BannerDisclaimerPreferences(context))
        vm.launchMode = 1
        val details = await(vm.fetchData("MONTHLY"))
        vm.updateUI(details)
        assertEquals(context.getString(R.string.start_free_trial), vm.submitButtonCaption)
        assertEquals("Visa ending in 9999", vm.creditCardText)
        assertTrue(vm.cvvTextVisibility)
        PaymentPreferences.getInstance().cvv = "321"
        vm.paymentApiSuccess(details.paymentDetails)
        vm.onDisclaimerCheckChanged(View(context), true)
        assertTrue(vm.enableSubmitButton)

        assertEquals(DataWrapper.STATUS.SUCCESS, await(vm.createOrReinstateSubscription("MONTHLY", vm.activationType())).status)
        val again = await(vm.createOrReinstateSubscription("MONTHLY", vm.activationType()))
        assertFalse(vm.showGenericErrorDialog(again.errorCode, again.message))
        assertEquals(again.message, vm.createSubscriptionErrorMessage)
        assertTrue(vm.showGenericErrorDialog("500", "server error"))
        assertTrue(vm.getPaymentUrl().contains("source=DELIVERY_SUBSCRIPTION"))
    }
}
