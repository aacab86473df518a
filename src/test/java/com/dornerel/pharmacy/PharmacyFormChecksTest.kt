/*
 * Robolectric tests that drive the pharmacy view models directly with the application context,
 * setting form fields and checking error flags, messages, the continue button and what ends up in
 * PharmacyDataHelper.customerData. That customer data sits on PharmacyDataHelper and not in any
 * one test, so the @Before method replaces it with an empty CustomerData before each test. The
 * three network tests first call pointAtStandIn, then build their repositories and view models and
 * read results that arrive later through LiveData or a Flow.
 */
package com.dornerel.pharmacy

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.model.CustomerData
import com.dornerel.pharmacy.model.Vaccine
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.PdxRepository
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel
import com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel
import com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel
import com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checks the flow's forms make before they let the shopper go on, and the stand-in's refusals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PharmacyFormChecksTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun freshCustomer() {
        // Without this, a profile stored by one test's submit() or an appointmentId from a booking
        // would carry into the next test and spoil its checks.
        PharmacyDataHelper.customerData = CustomerData()
    }

    @Test
    fun priorDoseFormChecksNameDatePhoneAndManufacturer() {
        val vm = Covid19InfoViewModel(context, Banners.SAFEWAY, ExperienceFragmentRepository())
        // Name length: 2 characters is an error, 3 passes and 25 is an error again, so the allowed
        // range starts at 3 and ends at 24 or below.
        vm.pharmacyName = "ab"
        assertTrue(vm.pharmacyError)
        vm.pharmacyName = "abc"
        assertFalse(vm.pharmacyError)
        vm.pharmacyName = "a".repeat(25)
        assertTrue(vm.pharmacyError)
        // A one-digit month or day fails; each must be written with two digits, as in 01/05/2021.
        vm.vaccineDate = "1/5/2021"
        assertTrue(vm.vaccineDateError)
        vm.vaccineDate = "01/05/2021"
        assertFalse(vm.vaccineDateError)

        // Six digits give the length message, ten digits starting with 1 give a different message,
        // a 1 as the fourth digit is also an error, and an empty number is no error.
        vm.phoneNumber = "303555"
        assertEquals(context.getString(R.string.pharmacy_phone_number_error_text), vm.phoneNumberErrorMessage)
        vm.phoneNumber = "1035550100"
        assertEquals(context.getString(R.string.phone_number_error_pharmacy), vm.phoneNumberErrorMessage)
        vm.phoneNumber = "3031550100"
        assertTrue(vm.phoneNumberError)
        vm.phoneNumber = "3035550100"
        assertFalse(vm.phoneNumberError)
        vm.phoneNumber = ""
        assertFalse(vm.phoneNumberError)

        // "Select One" counts as no manufacturer chosen, so continue stays off until a real name
        // is picked.
        vm.manufacturerName = "Select One"
        assertFalse(vm.enableContinueButton)
        vm.manufacturerName = "Moderna"
        assertTrue(vm.enableContinueButton)
    }

    /**
     * Fills every patient field with a valid value but leaves the primary care question unanswered
     * for the test to set.
     */
    private fun filledPatientForm() = ShopperInformationViewModel(context, Banners.SAFEWAY).apply {
        firstName.label = "Ada"; lastName.label = "Lovelace"; dateOfBirth.label = "12/10/1985"
        address.label = "10 Main St"; city.label = "Denver"; zipCode.label = "80202"
        mail.label = "ada@example.com"; phone.label = "3035550100"; state = "Colorado"
        gender = context.getString(R.string.shopper_info_gender_female)
        phoneType = context.getString(R.string.shopper_info_phone_type_home)
        preferredArm = context.getString(R.string.shopper_info_right_arm)
    }

    @Test
    fun patientFormNeedsEveryAnswerAndValidValues() {
        val vm = filledPatientForm()
        assertFalse("the primary care question is unanswered", vm.enableContinueButton)
        vm.primaryCareProvider = context.getString(R.string.shopper_info_primary_care_yes)
        assertFalse("a provider needs a name and phone", vm.enableContinueButton)
        vm.primaryCareProviderName.label = "Dr. Who"
        vm.primaryCarePhone.label = "3035550111"
        assertTrue(vm.enableContinueButton)

        // A four-digit zip, a mail with no domain and a birth date in the future: submit() must
        // flag all three and store nothing.
        vm.zipCode.label = "8020"
        vm.mail.label = "ada@"
        vm.dateOfBirth.label = "12/10/2999"
        vm.submit()
        assertTrue(vm.zipCode.showError && vm.mail.showError && vm.dateOfBirth.showError)
        // Relies on the reset in freshCustomer: a refused submit leaves customerProfile unset.
        assertNull(PharmacyDataHelper.customerData?.customerProfile)

        vm.zipCode.label = "80202"; vm.mail.label = "ada@example.com"; vm.dateOfBirth.label = "12/10/1985"
        vm.submit()
        assertEquals("Lovelace", PharmacyDataHelper.customerData?.customerProfile?.lastName)
        assertEquals("Dr. Who", PharmacyDataHelper.customerData?.providerProfile?.primaryCareProviderName)
    }

    @Test
    fun insuranceFormNeedsAnyOneField() {
        val vm = InsuranceInformationViewModel(context, Banners.SAFEWAY)
        assertFalse(vm.enableContinueButton)
        vm.payerId = "610014"
        assertTrue(vm.enableContinueButton)
        // An empty string counts as not filled, so clearing the only field turns continue off
        // again.
        vm.payerId = ""
        assertFalse(vm.enableContinueButton)
    }

    @Test
    fun zipSearchRefusesAnEmptyCodeAndWaitsForFourCharacters() {
        val vm = StoreLocatorViewModel(context, Banners.SAFEWAY, false, LocationsRepository())
        // idle() runs what each request posted to the main looper, so the checks below see its
        // outcome.
        val looper = shadowOf(Looper.getMainLooper())
        vm.requestStores("")
        looper.idle()
        assertEquals(StoreLocatorViewModel.ERROR_EMPTY_ZIP_CODE, vm.storesErrorEvent.value?.errorCode)
        assertTrue(vm.retrieveStoresError)
        // Three characters start no search, so requestStores stays null; five pass through
        // unchanged.
        vm.requestStores("802")
        looper.idle()
        assertNull(vm.requestStores.value)
        vm.requestStores("80202")
        looper.idle()
        assertEquals("80202", vm.requestStores.value)
    }

    private fun pointAtStandIn() {
        // Set before any repository is built, so pdx, appointment and location requests are meant
        // to go under /pharmacy/pdx, /pharmacy and /pharmacy/xapi on this server.
        val base = BackendServer.start().baseUrl() + "/pharmacy"
        PharmacyDataHelper.pdxNWConfig = NetworkConfig<Parcelable>(baseUrl = "$base/pdx")
        PharmacyDataHelper.appointmentNWConfig = NetworkConfig<Parcelable>(baseUrl = base)
        PharmacyDataHelper.locationsNWConfig = NetworkConfig<Parcelable>(baseUrl = "$base/xapi")
    }

    @Test
    fun aFormWithoutPatientIsRefusedAndReported() {
        pointAtStandIn()
        // Only a vaccine is set, with no patient profile, so confirming is refused with Rx-Msc and
        // the thank-you view stays hidden.
        PharmacyDataHelper.customerData?.selectedVaccine = Vaccine("Flu", "3158")
        val vm = ConfirmationViewModel(context, Banners.SAFEWAY, ExperienceFragmentRepository(), PharmacyAppointmentRepository(), PdxRepository())
        vm.signature = "Ada Lovelace"
        vm.confirm()
        assertEquals("Rx-Msc", awaitMain("refusal") { vm.pdxServiceErrorLiveData.value }.errorCode)
        assertFalse(vm.showThankYouView)
    }

    @Test
    fun aTakenTimeCannotBeBookedTwice() {
        pointAtStandIn()
        PharmacyDataHelper.customerData?.apply {
            selectedVaccine = Vaccine("Shingles", "3159")
            selectedLocation = Store(locationID = "974", storeName = "Highlands Pharmacy")
        }
        // Builds a scheduler, fetches slots and picks the first; run twice, both view models are
        // expected to hold the same time.
        fun bookFirstTime(): VaccineSchedulerViewModel {
            val vm = VaccineSchedulerViewModel(context, Banners.SAFEWAY, PharmacyAppointmentRepository())
            vm.fetchAppointmentSlots()
            awaitMain("slots") { vm.timeSlotsList.firstOrNull() }.let { vm.selectTime(it) }
            return vm
        }
        val first = bookFirstTime()
        val second = bookFirstTime()
        first.reserveAppointmentOrContinue()
        awaitMain("booking") { PharmacyDataHelper.customerData?.appointmentId }
        // Cleared so the second view model does not find the first booking in the shared data
        // before making its own request.
        PharmacyDataHelper.customerData?.appointmentId = null
        second.reserveAppointmentOrContinue()
        val refused = awaitMain("refusal") { second.serviceErrorLiveData.value }
        assertEquals("Rx-AP-Appt", refused.errorCode)
        assertEquals("That time is no longer available", refused.message)
    }

    @Test
    fun anUnknownServiceFindsNoStores() {
        pointAtStandIn()
        // Collects the whole Flow and keeps only its last DataWrapper, the final outcome; earlier
        // emissions are dropped.
        val result = kotlinx.coroutines.runBlocking {
            var last: com.dornerel.core.component.data.DataWrapper<*>? = null
            LocationsRepository().fetchXApiLocationList("9999", "39.75", "-104.99").collect { last = it }
            last
        }
        assertEquals("Rx-AP-Loc", result?.errorCode)
    }
}
