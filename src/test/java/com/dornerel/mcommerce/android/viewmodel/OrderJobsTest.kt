/*
 * Drives three view models against the local BackendServer that VmTestBase starts, for the
 * customer guid and store 1101 that the base sets up before each test. Each test builds a view
 * model, sets its inputs, calls its loading method and then uses await, which runs the main looper
 * until the LiveData result arrives. It then checks both the view model's fields and what the
 * backend endpoints recorded for guid. The subscription test seeds OrderEndpoints maps before the
 * view model asks for them, so setup has to come first.
 */
package com.dornerel.mcommerce.android.viewmodel

import backend.AccountEndpoints
import backend.OrderEndpoints
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject
import com.dornerel.mcommerce.android.model.Tender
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
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22-J24 rules: pickup stores, service type, delivery subscription refusals (OrderScreensTest runs the jobs from the app's start). */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : VmTestBase() {

    /**
     * Each call builds a new SelectServiceTypeViewModel from new preference, repository and DB
     * manager objects over the base's application context; what they share is stored preferences
     * and the backend's records.
     */
    private fun serviceTypeViewModel() = SelectServiceTypeViewModel(DeliveryTypePreferences(context), DriveUpAndGoDBManager(),
        DugRepository(), SelectServiceTypeRepository(), CartRepository(), UserPreferences(context), LoginPreferences(context),
        FeaturesFlagRetriever(context))

    @Test
    fun pickupStoresByZipThenChoiceSaved() {
        val vm = serviceTypeViewModel()
        // A four-digit ZIP comes first; the test only checks that showButton is true after it,
        // then searches again with a full five-digit ZIP.
        vm.pickUpZipCode = "9456"
        vm.getDugStoreDetails()
        assertTrue(vm.showButton)
        vm.pickUpZipCode = "94566"
        vm.getDugStoreDetails()
        // await blocks until dugStores holds a non-null wrapper, running the main looper so the
        // request's result can be posted; the wrapper's message becomes the failure text if the
        // status is not SUCCESS.
        val found = await(vm.dugStores)
        val stores = found.data!!
        assertEquals(found.message, DataWrapper.STATUS.SUCCESS, found.status)
        // The backend's order for 94566 is kept with 1101 first, so stores[0] below is the 1101
        // store that the saved preference must name.
        assertEquals(listOf("1101", "1203", "1102"), stores.map { it.roNo })
        vm.dugObject = stores[0]
        // updatePreference sends the chosen dugObject as the account's delivery preference; after
        // the await, the two reads check that the backend saved serviceType DUG and storeId 1101
        // for guid.
        vm.updatePreference()
        assertEquals(DataWrapper.STATUS.SUCCESS, await(vm.ucaDeliveryPrefsLiveData).status)
        assertEquals("DUG", AccountEndpoints.account(guid).deliveryPreference!!["serviceType"])
        assertEquals("1101", AccountEndpoints.account(guid).deliveryPreference!!["storeId"])
    }

    @Test
    fun pickupStoreSearchFailures() {
        // EditDugViewModel is built empty and gets its context and UserPreferences injected before
        // any sync call.
        val vm = EditDugViewModel()
        vm.injectContext(context)
        vm.injectUserPreferences(UserPreferences(context))
        vm.setZipCode("86040")
        // For 86040 the result is read from observableStores at once, with no await, so the
        // redirect error has to be set during the call; its errorObject is the entry
        // StoreRedirectFilterObject.LIST keeps for that ZIP.
        vm.syncDugStores()
        val filtered = vm.observableStores.value!!
        assertEquals(StoreRedirectFilterObject.ERROR_CODE, filtered.errorCode)
        assertEquals(StoreRedirectFilterObject.LIST["86040"], filtered.errorObject)
        vm.setZipCode("945")
        // A three-digit ZIP gets the not-valid message, again read without waiting; passing that
        // value to onDugStoresChanged is what sets isZipCodeError.
        vm.syncDugStores()
        assertEquals(context.getString(R.string.account_dug_text_zip_code_not_valid), vm.observableStores.value!!.message)
        vm.onDugStoresChanged(vm.observableStores.value!!)
        assertTrue(vm.isZipCodeError)
        vm.setZipCode("10001")
        vm.syncDugStores()
        // observableStores still holds the earlier not-valid wrapper when 10001 is sent, so await
        // waits for the NO_STORES_FOUND wrapper rather than for any non-null value.
        val none = await(vm.observableStores) { it.errorCode == "NO_STORES_FOUND" }
        vm.onDugStoresChanged(none)
        assertEquals("No stores found near 10001", vm.zipCodeErrorMessage)
    }

    /** J23: the pickup time picker's hours from the nearest ten minutes, and the minutes left in the hour. */
    @Test
    fun pickupTimePicked() {
        val picker = DugPickupViewModel(context, AEMSupportPreferences(context))
        // addHrToList takes the hour, the rounded minute and the AM/PM half; from 10 AM the list
        // runs 10, 11, 12 and then 1 to 8, eleven entries, and amPmList holds both halves for this
        // range.
        picker.addHrToList(10, picker.getNear10Minute(20), "AM")
        assertEquals(listOf("10", "11", "12", "1", "2", "3", "4", "5", "6", "7", "8"), picker.hourList)
        assertEquals(listOf("AM", "PM"), picker.amPmList)
        // From minute 30 with true, the minutes left in the hour come in steps of ten: 30, 40 and
        // 50.
        picker.updateMinuteList(30, true)
        assertEquals(listOf("30", "40", "50"), picker.minuteList)
    }

    /** J24 refusals: a plan already enrolled in is told inline; another service error asks for the generic dialog. */
    @Test
    fun deliverySubscriptionRefusals() {
        // Seeds guid's tenders with one DELIVERY_SUBSCRIPTION card and marks MONTHLY as Enrolled,
        // so creating MONTHLY again meets the already-enrolled refusal.
        OrderEndpoints.TENDERS[guid] = mutableListOf(mapOf("id" to "t-9", "primaryPurpose" to "DELIVERY_SUBSCRIPTION",
            "token" to "tok-4111111111119999", "holderName" to "Ann Lee", "cardType" to "visa", "expiryDate" to "12/30", "postalCode" to "94566"))
        OrderEndpoints.ENROLMENTS[guid] = mutableMapOf("MONTHLY" to "Enrolled")
        // The seeded tender map has no CVV, so one is set on the PaymentPreferences singleton
        // before the request.
        PaymentPreferences.getInstance().cvv = "321"
        val vm = DeliverySubscriptionViewModel(DeliverySubscriptionRepository(), AccountRepository(), BannerDisclaimerPreferences(context))
        // updateUI is given the fetched MONTHLY data before activationType() is read for the
        // create call.
        vm.launchMode = 1
        vm.updateUI(await(vm.fetchData("MONTHLY")))
        val again = await(vm.createOrReinstateSubscription("MONTHLY", vm.activationType()))
        // The enrolled refusal does not ask for the generic dialog, and its message is shown
        // inline through createSubscriptionErrorMessage; a 500 with another message does ask for
        // the dialog.
        assertFalse(vm.showGenericErrorDialog(again.errorCode, again.message))
        assertEquals(again.message, vm.createSubscriptionErrorMessage)
        assertTrue(vm.showGenericErrorDialog("500", "server error"))
    }
}
