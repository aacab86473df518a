/*
 * Runs the pharmacy vaccine flow end to end through PharmacyFlow, which starts the app at the
 * pharmacy section against a local BackendServer with a chosen ZIP. The flow is created lazily on
 * the first read of flow, so a test can change zip before touching it, and it is closed after the
 * test only if it was created. Helpers chain the screens in order: vaccine list, eligibility, dose
 * form, scheduler, patient, insurance, questionnaire and confirmation. Each one waits for the next
 * visible fragment through flow.screen before touching it. Results are checked in
 * PharmacyDataHelper.customerData, which the screens fill as they go, and in the forms
 * PharmacyEndpoints records.
 */
package com.dornerel.pharmacy

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import backend.PharmacyEndpoints
import com.dornerel.pharmacy.databinding.ConfirmationFragmentBinding
import com.dornerel.pharmacy.ui.ConfirmationFragment
import com.dornerel.pharmacy.ui.Covid19EligibleFragment
import com.dornerel.pharmacy.ui.Covid19InfoFragment
import com.dornerel.pharmacy.ui.InsuranceInformationFragment
import com.dornerel.pharmacy.ui.MedicalQuestionnaireFragment
import com.dornerel.pharmacy.ui.ShopperInfoFragment
import com.dornerel.pharmacy.ui.StoreLocatorFragment
import com.dornerel.pharmacy.ui.VaccineSchedulerFragment
import com.dornerel.pharmacy.ui.VaccinesListFragment
import com.dornerel.pharmacy.util.PharmacyDataHelper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J30–J39: the vaccine flow from the app's start, each job through the screens that the flow opens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PharmacyFlowTest {
    /** The app's location search: the ZIP code the flow's first store lookup starts from. */
    private var zip = "80202"
    /**
     * lazy rather than a plain val: PharmacyFlow starts the app in its constructor, so the flow
     * uses whatever zip the test set before its first read of flow, as j33 does with 94103.
     */
    private val started = lazy { PharmacyFlow(zip) }
    private val flow by started

    @After
    fun close() {
        // isInitialized stops close from starting an app only to close it in a test that never
        // used flow.
        if (started.isInitialized()) flow.close()
    }

    /**
     * Read on each use rather than kept, so it reflects what the screens have stored so far; the
     * !! fails the test if customerData is not set.
     */
    private val data get() = PharmacyDataHelper.customerData!!

    private fun chooseVaccine(name: String) {
        val screen = flow.screen<VaccinesListFragment>()
        val list = screen.requireView().v<RecyclerView>(R.id.recyclerView)
        // Waits until the view model's list holds the named vaccine and takes its index; takeIf
        // turns the -1 for a missing name into null, so the wait goes on.
        val index = flow.await("vaccines") { screen.viewModel.vaccineList.indexOfFirst { it?.vaccineName == name }.takeIf { it >= 0 } }
        // The row is scrolled into view before its itemParentLayout is tapped; Continue then opens
        // the vaccine's next screen.
        flow.click(flow.row(list, index).v(R.id.itemParentLayout))
        flow.click(screen.requireView().v(R.id.continueButton))
    }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun text(view: View, id: Int) = view.v<TextView>(id).text.toString()

    /** The name on a store row; the title row has none. */
    private fun storeName(row: View) = row.findViewById<TextView>(R.id.storeName)?.text?.toString()

    /**
     * Sets the text directly, then runs the looper so the screen's listeners and bindings react
     * before the next step.
     */
    private fun type(view: View, id: Int, value: String) {
        view.v<TextView>(id).text = value
        flow.idle()
    }

    /** Covid-19 at the default store, where the shopper is eligible: the dose form. */
    private fun toDoseForm(): Covid19InfoFragment {
        chooseVaccine("Covid-19")
        val eligible = flow.screen<Covid19EligibleFragment>()
        // The eligible button is returned only once it is shown, after the eligibility answer has
        // come.
        flow.click(flow.await("eligibility") { eligible.requireView().v<View>(R.id.eligibleBtn).takeIf { it.isShown } })
        return flow.screen()
    }

    /** Covid-19 at the default store, first dose, to the scheduler. */
    private fun covidToScheduler(): VaccineSchedulerFragment {
        flow.click(toDoseForm().requireView().v(R.id.buttonDose1))
        return flow.screen()
    }

    /** The first open time of the first day, then Continue. */
    private fun book(scheduler: VaccineSchedulerFragment) {
        val root = scheduler.requireView()
        val times = root.v<RecyclerView>(R.id.recyclerViewTimeSlots)
        // Waits for the view model's slots before tapping row 0, because the list is empty until
        // the times load.
        flow.await("slots") { scheduler.viewModel.timeSlotsList.isNotEmpty() }
        flow.click(flow.row(times, 0).v(R.id.itemParentLayout))
        flow.click(root.v(R.id.continueButton))
    }

    private fun fillPatient() {
        val root = flow.screen<ShopperInfoFragment>().requireView()
        type(root, R.id.firstName, "Ada")
        type(root, R.id.lastName, "Lovelace")
        type(root, R.id.dateOfBirth, "12/10/1985")
        type(root, R.id.address, "10 Main St")
        type(root, R.id.city, "Denver")
        type(root, R.id.zipcode, "80202")
        type(root, R.id.email, "ada@example.com")
        type(root, R.id.phone, "(303) 555-0100")
        // The radio choices are tapped rather than set, so the screen's click handling records
        // them.
        listOf(R.id.femaleRadioButton, R.id.mobileRadioButton, R.id.leftRadioButton, R.id.yesRadioButton)
            .forEach { flow.click(root.v<RadioButton>(it)) }
        type(root, R.id.primaryCareProviderName, "Dr. Grace Hopper")
        type(root, R.id.primaryCareZipCode, "80203")
        type(root, R.id.primaryCarePhone, "(303) 555-0111")
        val states = root.v<android.widget.Spinner>(R.id.spinnerState)
        // The state is picked by finding the Colorado entry in the spinner's adapter, not by a
        // fixed position.
        states.setSelection((0 until states.adapter.count).first { states.adapter.getItem(it) == "Colorado" })
        flow.idle()
        flow.click(root.v(R.id.continueButton))
    }

    private fun toConfirmation(): ConfirmationFragment {
        book(covidToScheduler())
        fillPatient()
        val insurance = flow.screen<InsuranceInformationFragment>().requireView()
        type(insurance, R.id.insuranceInformationPlanNameEditText, "Gold Plan")
        type(insurance, R.id.insuranceInformationIdNumberEditText, "M-42")
        flow.click(insurance.v(R.id.continueButton))
        val questionnaire = flow.screen<MedicalQuestionnaireFragment>()
        val questions = questionnaire.requireView().v<RecyclerView>(R.id.questionnaireRecyclerView)
        // Questions are found by id through the view model's list, so the row index follows
        // whatever order the backend sends.
        fun row(id: String) = flow.row(questions, flow.await(id) { questionnaire.viewModel.questionsList.indexOfFirst { it.questionId == id }.takeIf { it >= 0 } })
        flow.click(row("q1").v(R.id.no_Button))
        val lastVaccine = row("q5")
        // The q5 row shows no radio group and takes its answer as free text; the digits 01152021
        // typed there are stored as 01/15/2021, as j37 checks.
        assertFalse(lastVaccine.v<View>(R.id.radioGroup).isShown)
        type(lastVaccine, R.id.additionalInfoEditText, "01152021")
        flow.click(questionnaire.requireView().v(R.id.continueButton))
        return flow.screen()
    }

    /** On a German device, whose numbers have a decimal comma. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun j30_hostShowsStepsAndFindsTheDefaultStore() {
        // The host reports 6 steps and step 0 on the first screen; the default store for the
        // starting ZIP is 973, marked as the current store, once the lookup has answered.
        assertEquals(6, flow.host.viewModel.stepsCount)
        flow.screen<VaccinesListFragment>()
        assertEquals(0, flow.host.currentStep)
        val store = flow.await("default store") { data.selectedLocation }
        assertEquals("973", store.locationID)
        assertTrue(store.isCurrentStore)
        // Back closes the flow with its list.
        flow.activity.onBackPressedDispatcher.onBackPressed()
        flow.idle()
        assertTrue(flow.activity.supportFragmentManager.fragments.none { it is VaccinesListFragment })
    }

    @Test
    fun j31_choosingAVaccineStoresItAndOpensItsNextStep() {
        chooseVaccine("Flu")
        flow.screen<VaccineSchedulerFragment>()
        // Choosing Flu stores its vaccineRequested code 3158 and goes straight to the scheduler,
        // while Covid-19 passes through eligibility; the step counter moves to 1.
        assertEquals("3158", data.selectedVaccine?.vaccineRequested)
        assertEquals("Downtown Pharmacy", data.selectedLocation?.storeName)
        assertEquals(1, flow.host.currentStep)
    }

    @Test
    fun j32_storeLocatorFindsStoresByZipAndByLocation() {
        chooseVaccine("Covid-19")
        flow.click(flow.screen<Covid19EligibleFragment>().requireView().v(R.id.vaccinationLocation))
        val locator = flow.screen<StoreLocatorFragment>()
        val root = locator.requireView()
        val list = root.v<RecyclerView>(R.id.storeRecyclerView)
        // Returns the index of the first row whose storeName matches, or null so that flow.await
        // keeps waiting; each row is scrolled to as it is checked, and names carry the list's "1.
        // " numbering.
        fun shows(name: String) = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { storeName(flow.row(list, it)) == name }
        flow.await("stores near the selected store") { shows("1. Downtown Pharmacy") }
        type(root, R.id.zipCodeEditText, "99999")
        // No pharmacies are found for 99999, so the screen shows a dialog with no_location_found;
        // button2, the dialog's negative button, closes it before the next search.
        flow.click(root.v(R.id.searchButton))
        val message = flow.activity.getString(R.string.no_location_found)
        val none = flow.await("no pharmacies") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        }
        flow.click(none.requireViewById(android.R.id.button2))
        type(root, R.id.zipCodeEditText, "80012")
        flow.click(root.v(R.id.searchButton))
        val aurora = flow.await("stores near 80012") { shows("1. Aurora Pharmacy") }
        // A successful search keeps 80012 as the module's locationSearchData, and selecting the
        // Aurora row returns to eligibility with location 975.
        assertEquals("80012", PharmacyDataHelper.moduleData?.locationSearchData)
        flow.click(flow.row(list, aurora).v(R.id.selectStoreButton))
        flow.screen<Covid19EligibleFragment>()
        assertEquals("975", data.selectedLocation?.locationID)

        // The permission, location services, the network provider and a fixed position are all set
        // before the locator opens again, so currentLocationButton can search around the device.
        shadowOf(flow.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = flow.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.7622; longitude = -105.0294 })
        flow.click(flow.screen<Covid19EligibleFragment>().requireView().v(R.id.vaccinationLocation))
        val again = flow.screen<StoreLocatorFragment>().requireView()
        val near = again.v<RecyclerView>(R.id.storeRecyclerView)
        fun nearShows(name: String) = (0 until (near.adapter?.itemCount ?: 0)).any { storeName(flow.row(near, it)) == name }
        // On reopening, the list first shows stores around the selected Aurora store; the
        // current-location button then switches it to the stores near the device.
        flow.await("stores near the selected store") { nearShows("1. Aurora Pharmacy") }
        flow.click(again.v(R.id.currentLocationButton))
        flow.await("stores near the device") { nearShows("1. Highlands Pharmacy") }
    }

    /** A store without the vaccine in stock shows the state's notice, without the requirements of the stocked case. */
    @Test
    fun j33_eligibilityAtAStoreWithoutStockShowsOnlyTheNotice() {
        // Set before any read of flow, so the lazy flow starts from 94103, where the default store
        // has no stock.
        zip = "94103"
        chooseVaccine("Covid-19")
        val root = flow.screen<Covid19EligibleFragment>().requireView()
        flow.await("the notice") { root.v<View>(R.id.inventoryNotAvailableTextView).takeIf { it.isShown } }
        assertTrue(text(root, R.id.locationRequirements).contains("California"))
        // The eligible button, the state requirements and the proof section all stay hidden while
        // the notice shows.
        listOf(R.id.eligibleBtn, R.id.state_requirements, R.id.proof_eligibility).forEach { assertFalse(root.v<View>(it).isShown) }
    }

    @Test
    fun j34_priorDoseFormStoresTheFirstDose() {
        val info = toDoseForm()
        val root = info.requireView()
        // Dose 2 opens the prior-dose form in place; Continue stays disabled with the date,
        // pharmacy and phone filled until a manufacturer is picked as well.
        flow.click(root.v(R.id.buttonDose2))
        assertTrue(info.viewModel.show2ndDoseForm)
        type(root, R.id.editVaccineDate, "01/15/2021")
        type(root, R.id.editPharmacyName, "Corner Drug")
        type(root, R.id.editPharmacyPhoneNumber, "3035550100")
        assertFalse(root.v<View>(R.id.continueButton).isEnabled)
        // Position 2 of the manufacturer spinner is the manufacturer that dosageInfo must hold
        // after Continue.
        root.v<android.widget.Spinner>(R.id.spinnerManufacturer).setSelection(2)
        flow.idle()
        flow.click(root.v(R.id.continueButton))
        flow.screen<VaccineSchedulerFragment>()
        assertEquals("Moderna", data.dosageInfo?.manufacturer)
        assertEquals("01/15/2021", data.dosageInfo?.firstDoseDate)
    }

    @Test
    fun j35_patientFormStoresThePatient() {
        book(covidToScheduler())
        fillPatient()
        flow.screen<InsuranceInformationFragment>()
        // The patient's phone type is stored as the screen's mobile label, while j39 shows that
        // the submitted form carries cell instead.
        val patient = data.customerProfile!!
        assertEquals("Lovelace", patient.lastName)
        assertEquals("Colorado", patient.state)
        assertEquals(flow.activity.getString(R.string.shopper_info_phone_type_mobile), patient.phoneType)
        assertEquals("80203", data.providerProfile?.primaryCareProviderZip)
    }

    @Test
    fun j36_insuranceFormStoresThePlan() {
        book(covidToScheduler())
        fillPatient()
        val root = flow.screen<InsuranceInformationFragment>().requireView()
        type(root, R.id.insuranceInformationPlanNameEditText, "Gold Plan")
        flow.click(root.v(R.id.continueButton))
        flow.screen<MedicalQuestionnaireFragment>()
        // The typed plan name is stored as insurancePlanNumber, and insuranceInfoFilled is set
        // once Continue has moved on to the questionnaire.
        assertEquals("Gold Plan", data.insuranceData?.insurancePlanNumber)
        assertTrue(data.insuranceInfoFilled)
    }

    @Test
    fun j37_questionnaireAnswersAreStored() {
        toConfirmation()
        assertTrue(data.medicalQuestionnaireFilled)
        // Each answer is compared by its additionalInfo when present, else by its answer: q1 gives
        // NO, and q5 gives 01/15/2021 from the digits typed.
        assertEquals(listOf("q1" to "NO", "q5" to "01/15/2021"), data.medicalQuestionnaireAnswers?.map { it.questionId to (it.additionalInfo ?: it.answer) })
    }

    @Test
    fun j38_schedulerBooksTheChosenTime() {
        val scheduler = covidToScheduler()
        // The scheduler offers seven days; booking takes the first day and its first time, 09:00
        // AM, and leaves an appointmentId.
        val days = scheduler.viewModel.let { vm -> flow.await("days") { vm.vaccineDatesList.takeIf { it.isNotEmpty() } } }
        assertEquals(7, days.size)
        book(scheduler)
        flow.screen<ShopperInfoFragment>()
        val booked = data.selectedDateTime!!
        assertEquals(days[0].date, booked.date)
        assertEquals("09:00 AM", booked.vaccineTime)
        assertNotNull(data.appointmentId)
    }

    @Test
    fun j39_reviewSignAndSubmitSendsTheForm() {
        val confirmation = toConfirmation()
        val root = confirmation.requireView()
        val binding = DataBindingUtil.getBinding<ConfirmationFragmentBinding>(root)!!
        // contains gives null until the consent text loads, and awaitMain keeps waiting on both
        // null and false, so this returns once the text names Colorado.
        flow.await("consent") { confirmation.viewModel.consentByState?.contains("Colorado") }
        // Edit goes back to the patient form with the earlier answers kept; Continue from there
        // returns to the review, whose root is the same view as before.
        flow.click(binding.editTextView)
        val patient = flow.screen<ShopperInfoFragment>().requireView()
        assertTrue(patient.v<RadioButton>(R.id.yesRadioButton).isChecked)
        assertEquals("Dr. Grace Hopper", text(patient, R.id.primaryCareProviderName))
        flow.click(patient.v(R.id.continueButton))
        flow.await("the review") { root.takeIf { it.isShown } }
        flow.click(binding.checkbox)
        type(root, R.id.signatureValueEditText, "Ada Lovelace")
        assertTrue(binding.continueButton.isEnabled)
        // Counts the forms before submitting, so the one form this tap adds is the one checked,
        // even if the backend already holds forms from earlier tests.
        val before = PharmacyEndpoints.submittedForms().size
        flow.click(binding.continueButton)
        flow.await("thank you") { confirmation.viewModel.showThankYouView }
        val form = PharmacyEndpoints.submittedForms().drop(before).single()
        assertEquals("Ada Lovelace", form.getAsJsonObject("additionalInfo").get("acceptedBy").asString)
        // The form converts the typed values: 12/10/1985 becomes 1985-12-10, Colorado becomes CO
        // and the mobile choice becomes cell.
        assertEquals("1985-12-10", form.getAsJsonObject("patient").get("dateOfBirth").asString)
        assertEquals("CO", form.getAsJsonObject("patient").get("state").asString)
        assertEquals("cell", form.getAsJsonObject("patient").get("phoneType").asString)
        assertEquals("Covid-19", form.getAsJsonArray("vaccines")[0].asJsonObject.get("drugCode").asString)
        assertEquals("80202", form.getAsJsonObject("store").get("zipCode").asString)
        assertEquals("80203", form.getAsJsonObject("provider").get("primaryCareProviderZip").asString)
        // After the submit, the continue button is no longer visible.
        assertFalse(binding.continueButton.visibility == View.VISIBLE)
    }
}
