/*
 * Maps the pharmacy module's layout resource ids and view tags to binding classes, so a caller
 * holding an inflated view and its layout id gets back the matching binding object. A static table
 * first turns a resource id into a local number from 1 to 25. getDataBinder switches on that
 * number, checks the root view's tag against the one string expected for that layout, and
 * constructs the binding. getLayoutId runs the reverse path, from a tag string back to the
 * resource id, and convertBrIdToString turns a numeric binding property id into its name. All
 * tables are static, filled once in static initializers and only read afterwards.
 */
package com.dornerel.pharmacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.databinding.ConfirmationFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBindingImpl;
import com.dornerel.pharmacy.databinding.ConfirmationLocationItemBindingImpl;
import com.dornerel.pharmacy.databinding.Covid19InfoFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.FragmentCovidEligibleBindingImpl;
import com.dornerel.pharmacy.databinding.InsuranceInformationFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireHeaderBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyHomePagerFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyStoreListFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.PharmacyStoreLocatorSearchBarBindingImpl;
import com.dornerel.pharmacy.databinding.QuestionHeaderBindingImpl;
import com.dornerel.pharmacy.databinding.QuestionViewBindingImpl;
import com.dornerel.pharmacy.databinding.RequirementsItemBindingImpl;
import com.dornerel.pharmacy.databinding.ShopperInfoFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.ShopperInfoPrimaryCareProviderBindingImpl;
import com.dornerel.pharmacy.databinding.StoreLocatorFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.StoreLocatorMapHeaderBindingImpl;
import com.dornerel.pharmacy.databinding.StoresListItemBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineDateBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineFooterBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineItemBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineSchedulerFragmentBindingImpl;
import com.dornerel.pharmacy.databinding.VaccineTimeSlotBindingImpl;
import com.dornerel.pharmacy.databinding.VaccinesListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The only state is the static tables, so one instance can serve any number of calls. When a
 * layout id, tag or property id is not listed here, the lookups answer null or 0 instead of a
 * binding, a resource id or a name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 25, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats 0 as "not this module's layout". A new layout needs the
   * next unused number, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
   */
  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 1;

  private static final int LAYOUT_CONFIRMATIONINSURANCEITEM = 2;

  private static final int LAYOUT_CONFIRMATIONLOCATIONITEM = 3;

  private static final int LAYOUT_COVID19INFOFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTCOVIDELIGIBLE = 5;

  private static final int LAYOUT_INSURANCEINFORMATIONFRAGMENT = 6;

  private static final int LAYOUT_MEDICALQUESTIONNAIREFRAGMENT = 7;

  private static final int LAYOUT_MEDICALQUESTIONNAIREHEADER = 8;

  private static final int LAYOUT_PHARMACYHOMEPAGERFRAGMENT = 9;

  private static final int LAYOUT_PHARMACYSTORELISTFRAGMENT = 10;

  private static final int LAYOUT_PHARMACYSTORELOCATORSEARCHBAR = 11;

  private static final int LAYOUT_QUESTIONHEADER = 12;

  private static final int LAYOUT_QUESTIONVIEW = 13;

  private static final int LAYOUT_REQUIREMENTSITEM = 14;

  private static final int LAYOUT_SHOPPERINFOFRAGMENT = 15;

  private static final int LAYOUT_SHOPPERINFOPRIMARYCAREPROVIDER = 16;

  private static final int LAYOUT_STORELOCATORFRAGMENT = 17;

  private static final int LAYOUT_STORELOCATORMAPHEADER = 18;

  private static final int LAYOUT_STORESLISTITEM = 19;

  private static final int LAYOUT_VACCINEDATE = 20;

  private static final int LAYOUT_VACCINEFOOTER = 21;

  private static final int LAYOUT_VACCINEITEM = 22;

  private static final int LAYOUT_VACCINESCHEDULERFRAGMENT = 23;

  private static final int LAYOUT_VACCINETIMESLOT = 24;

  private static final int LAYOUT_VACCINESLISTFRAGMENT = 25;

  /**
   * Maps each layout resource id to its local number and is sized for its 25 entries. It is filled
   * only in the static block below and is read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout resource appears once here. Giving two resources the same local number would
    // send both to the same switch case and the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_fragment, LAYOUT_CONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_insurance_item, LAYOUT_CONFIRMATIONINSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_location_item, LAYOUT_CONFIRMATIONLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_19_info_fragment, LAYOUT_COVID19INFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covid_eligible, LAYOUT_FRAGMENTCOVIDELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_information_fragment, LAYOUT_INSURANCEINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_questionnaire_fragment, LAYOUT_MEDICALQUESTIONNAIREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_questionnaire_header, LAYOUT_MEDICALQUESTIONNAIREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_home_pager_fragment, LAYOUT_PHARMACYHOMEPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_store_list_fragment, LAYOUT_PHARMACYSTORELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_store_locator_search_bar, LAYOUT_PHARMACYSTORELOCATORSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_header, LAYOUT_QUESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_view, LAYOUT_QUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requirements_item, LAYOUT_REQUIREMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopper_info_fragment, LAYOUT_SHOPPERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopper_info_primary_care_provider, LAYOUT_SHOPPERINFOPRIMARYCAREPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_locator_fragment, LAYOUT_STORELOCATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_locator_map_header, LAYOUT_STORELOCATORMAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stores_list_item, LAYOUT_STORESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_date, LAYOUT_VACCINEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_footer, LAYOUT_VACCINEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_item, LAYOUT_VACCINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_scheduler_fragment, LAYOUT_VACCINESCHEDULERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccine_time_slot, LAYOUT_VACCINETIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccines_list_fragment, LAYOUT_VACCINESLISTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.vaccine_date yields 20, so only a
   * view tagged exactly layout/vaccine_date_0 gets a VaccineDateBindingImpl. A resource id from
   * another module yields 0, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values above 0 are the local numbers 1 to 25. A resource id missing from the table comes
    // back as 0, which no layout here uses.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other layouts are never inspected.
      final Object tag = view.getTag();
      // A view from one of these layouts with no tag is rejected with a plain RuntimeException
      // before the switch. This is separate from the IllegalArgumentException thrown in each case
      // for a tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals, so the tag must be a String with exactly
      // the expected text. Any other value, including an object of another type, reaches the throw
      // in that case. Every case returns or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CONFIRMATIONFRAGMENT: {
          // This literal must stay in step with the key for the same layout in
          // InnerLayoutIdLookup, since getLayoutId maps that same string back to this resource.
          if("layout/confirmation_fragment_0".equals(tag)) {
            return new ConfirmationFragmentBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch, such as a tag that names a
          // different layout, can be read from the exception.
          throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONINSURANCEITEM: {
          if("layout/confirmation_insurance_item_0".equals(tag)) {
            return new ConfirmationInsuranceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_insurance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONLOCATIONITEM: {
          if("layout/confirmation_location_item_0".equals(tag)) {
            return new ConfirmationLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COVID19INFOFRAGMENT: {
          if("layout/covid_19_info_fragment_0".equals(tag)) {
            return new Covid19InfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for covid_19_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVIDELIGIBLE: {
          if("layout/fragment_covid_eligible_0".equals(tag)) {
            return new FragmentCovidEligibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_covid_eligible is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEINFORMATIONFRAGMENT: {
          if("layout/insurance_information_fragment_0".equals(tag)) {
            return new InsuranceInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALQUESTIONNAIREFRAGMENT: {
          if("layout/medical_questionnaire_fragment_0".equals(tag)) {
            return new MedicalQuestionnaireFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_questionnaire_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALQUESTIONNAIREHEADER: {
          if("layout/medical_questionnaire_header_0".equals(tag)) {
            return new MedicalQuestionnaireHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_questionnaire_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYHOMEPAGERFRAGMENT: {
          if("layout/pharmacy_home_pager_fragment_0".equals(tag)) {
            return new PharmacyHomePagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_home_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYSTORELISTFRAGMENT: {
          if("layout/pharmacy_store_list_fragment_0".equals(tag)) {
            return new PharmacyStoreListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_store_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYSTORELOCATORSEARCHBAR: {
          if("layout/pharmacy_store_locator_search_bar_0".equals(tag)) {
            return new PharmacyStoreLocatorSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_store_locator_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONHEADER: {
          if("layout/question_header_0".equals(tag)) {
            return new QuestionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_header is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONVIEW: {
          if("layout/question_view_0".equals(tag)) {
            return new QuestionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREMENTSITEM: {
          if("layout/requirements_item_0".equals(tag)) {
            return new RequirementsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPERINFOFRAGMENT: {
          if("layout/shopper_info_fragment_0".equals(tag)) {
            return new ShopperInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopper_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPERINFOPRIMARYCAREPROVIDER: {
          if("layout/shopper_info_primary_care_provider_0".equals(tag)) {
            return new ShopperInfoPrimaryCareProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopper_info_primary_care_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELOCATORFRAGMENT: {
          if("layout/store_locator_fragment_0".equals(tag)) {
            return new StoreLocatorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELOCATORMAPHEADER: {
          if("layout/store_locator_map_header_0".equals(tag)) {
            return new StoreLocatorMapHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_map_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STORESLISTITEM: {
          if("layout/stores_list_item_0".equals(tag)) {
            return new StoresListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stores_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINEDATE: {
          if("layout/vaccine_date_0".equals(tag)) {
            return new VaccineDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINEFOOTER: {
          if("layout/vaccine_footer_0".equals(tag)) {
            return new VaccineFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINEITEM: {
          if("layout/vaccine_item_0".equals(tag)) {
            return new VaccineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINESCHEDULERFRAGMENT: {
          if("layout/vaccine_scheduler_fragment_0".equals(tag)) {
            return new VaccineSchedulerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_scheduler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINETIMESLOT: {
          if("layout/vaccine_time_slot_0".equals(tag)) {
            return new VaccineTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccine_time_slot is invalid. Received: " + tag);
        }
        // This is the last of the 25 cases. Every local number stored in the lookup has a case, so
        // the switch never finishes without returning or throwing.
        case  LAYOUT_VACCINESLISTFRAGMENT: {
          if("layout/vaccines_list_fragment_0".equals(tag)) {
            return new VaccinesListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccines_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for an array of root views. Only the first view's tag is examined, and only for this
   * module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of this module's layouts, the first view must carry a tag or a RuntimeException is
    // thrown. No binding is constructed in this overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs,
    // including this module's layouts.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag string and gives back the layout
   * resource id it belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is turned into 0 to match the 0 the other
    // lookups use for "not found". The Integer is unboxed only after the null check, so unboxing
    // cannot throw here. Example: layout/question_view_0 gives R.layout.question_view, while
    // layout/question_view_1 gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup, which lists ids 0 to 97.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id not in the table, and that null is returned unchanged,
    // so callers must allow for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Each call creates new instances, so the returned
   * list is never shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library, listed ahead of this
    // program's own core mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table lives in a nested class, so it is built on the first use of
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 97 with no gaps, 98 entries in all, which fit within the initial capacity
     * of 99.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // Id 0 maps to the name _all. Every other id maps to one property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "showError");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "label");
      sKeys.put(4, "carousel");
      sKeys.put(5, "requirementsList");
      sKeys.put(6, "zipCode");
      sKeys.put(7, "vaccineDatesList");
      sKeys.put(8, "btnTextColor");
      sKeys.put(9, "manufacturerName");
      sKeys.put(10, "phoneNumberError");
      sKeys.put(11, "providerStateError");
      sKeys.put(12, "primaryColor");
      sKeys.put(13, "planName");
      sKeys.put(14, "vaccinationLocation");
      sKeys.put(15, "emailId");
      sKeys.put(16, "vaccinationLocationId");
      sKeys.put(17, "storesList");
      sKeys.put(18, "vaccineModel");
      sKeys.put(19, "addressContentDescription");
      sKeys.put(20, "closeButtonVisibility");
      sKeys.put(21, "questionsList");
      sKeys.put(22, "pharmacyName");
      sKeys.put(23, "zipCodeError");
      sKeys.put(24, "buttonLink");
      sKeys.put(25, "displayMonth");
      sKeys.put(26, "stepsCount");
      sKeys.put(27, "state");
      sKeys.put(28, "buttonPostText");
      sKeys.put(29, "vaccineDate");
      sKeys.put(30, "fetchSlotUIState");
      sKeys.put(31, "timeSlotsList");
      sKeys.put(32, "smsOptIn");
      sKeys.put(33, "skipVisibility");
      sKeys.put(34, "consentByState");
      sKeys.put(35, "currentStep");
      sKeys.put(36, "vaccineTimeSlotModel");
      sKeys.put(37, "primaryCareProvider");
      sKeys.put(38, "phoneNumber");
      sKeys.put(39, "covidProofOfEligibilityText");
      sKeys.put(40, "displayDate");
      sKeys.put(41, "selectedIndicator");
      sKeys.put(42, "viewModel");
      sKeys.put(43, "vaccineSchedulerViewModel");
      sKeys.put(44, "position");
      sKeys.put(45, "providerState");
      sKeys.put(46, "buttonPreText");
      sKeys.put(47, "medicalQuestionnaireCompletedStatus");
      sKeys.put(48, "covidEligibilityDisclaimer");
      sKeys.put(49, "covidEligibilityDescription");
      sKeys.put(50, "covidVaccineSelected");
      sKeys.put(51, "vaccineName");
      sKeys.put(52, "pharmacyError");
      sKeys.put(53, "gender");
      sKeys.put(54, "signature");
      sKeys.put(55, "hideLocationRequirements");
      sKeys.put(56, "payerId");
      sKeys.put(57, "medicalQuestionModel");
      sKeys.put(58, "enableContinueButton");
      sKeys.put(59, "error");
      sKeys.put(60, "title");
      sKeys.put(61, "idNumber");
      sKeys.put(62, "signatureConsentChecked");
      sKeys.put(63, "firstVisibleAdapterPositionDate");
      sKeys.put(64, "retrieveStoresError");
      sKeys.put(65, "displayMapView");
      sKeys.put(66, "vaccineList");
      sKeys.put(67, "pharmacyErrorMessage");
      sKeys.put(68, "contentDescription");
      sKeys.put(69, "mappedStateList");
      sKeys.put(70, "currentEligibilityState");
      sKeys.put(71, "listOfManufacturers");
      sKeys.put(72, "bannerColor");
      sKeys.put(73, "vaccineDateError");
      sKeys.put(74, "showThankYouView");
      sKeys.put(75, "showZipCodeError");
      sKeys.put(76, "phoneType");
      sKeys.put(77, "insuranceCompletedStatus");
      sKeys.put(78, "noLocationFoundError");
      sKeys.put(79, "fullName");
      sKeys.put(80, "preferredArm");
      sKeys.put(81, "mobileNo");
      sKeys.put(82, "mobileUpdatesCheckbox");
      sKeys.put(83, "requirement");
      sKeys.put(84, "store");
      sKeys.put(85, "completedStatus");
      sKeys.put(86, "groupNumber");
      sKeys.put(87, "covidEligibilityTitle");
      sKeys.put(88, "buttonLabel");
      sKeys.put(89, "insuranceInfoBodyText");
      sKeys.put(90, "manufacturerNameError");
      sKeys.put(91, "fragment");
      sKeys.put(92, "vaccineDateErrorMessage");
      sKeys.put(93, "currentStepContentDesc");
      sKeys.put(94, "stateError");
      sKeys.put(95, "show2ndDoseForm");
      sKeys.put(96, "phoneNumberErrorMessage");
      sKeys.put(97, "mobileUpdatesCheckboxText");
    }
  }

  /**
   * Built lazily, like InnerBrLookup, on the first call to getLayoutId with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same 25 tag strings that getDataBinder tests for, each pointing at its layout
     * resource id. This keeps getLayoutId and getDataBinder in agreement on which tag belongs to
     * which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // A new layout's tag must be added here as well as in the switch and in
      // INTERNAL_LAYOUT_ID_LOOKUP. Without this entry, getLayoutId returns 0 for that tag.
      sKeys.put("layout/confirmation_fragment_0", com.dornerel.pharmacy.R.layout.confirmation_fragment);
      sKeys.put("layout/confirmation_insurance_item_0", com.dornerel.pharmacy.R.layout.confirmation_insurance_item);
      sKeys.put("layout/confirmation_location_item_0", com.dornerel.pharmacy.R.layout.confirmation_location_item);
      sKeys.put("layout/covid_19_info_fragment_0", com.dornerel.pharmacy.R.layout.covid_19_info_fragment);
      sKeys.put("layout/fragment_covid_eligible_0", com.dornerel.pharmacy.R.layout.fragment_covid_eligible);
      sKeys.put("layout/insurance_information_fragment_0", com.dornerel.pharmacy.R.layout.insurance_information_fragment);
      sKeys.put("layout/medical_questionnaire_fragment_0", com.dornerel.pharmacy.R.layout.medical_questionnaire_fragment);
      sKeys.put("layout/medical_questionnaire_header_0", com.dornerel.pharmacy.R.layout.medical_questionnaire_header);
      sKeys.put("layout/pharmacy_home_pager_fragment_0", com.dornerel.pharmacy.R.layout.pharmacy_home_pager_fragment);
      sKeys.put("layout/pharmacy_store_list_fragment_0", com.dornerel.pharmacy.R.layout.pharmacy_store_list_fragment);
      sKeys.put("layout/pharmacy_store_locator_search_bar_0", com.dornerel.pharmacy.R.layout.pharmacy_store_locator_search_bar);
      sKeys.put("layout/question_header_0", com.dornerel.pharmacy.R.layout.question_header);
      sKeys.put("layout/question_view_0", com.dornerel.pharmacy.R.layout.question_view);
      sKeys.put("layout/requirements_item_0", com.dornerel.pharmacy.R.layout.requirements_item);
      sKeys.put("layout/shopper_info_fragment_0", com.dornerel.pharmacy.R.layout.shopper_info_fragment);
      sKeys.put("layout/shopper_info_primary_care_provider_0", com.dornerel.pharmacy.R.layout.shopper_info_primary_care_provider);
      sKeys.put("layout/store_locator_fragment_0", com.dornerel.pharmacy.R.layout.store_locator_fragment);
      sKeys.put("layout/store_locator_map_header_0", com.dornerel.pharmacy.R.layout.store_locator_map_header);
      sKeys.put("layout/stores_list_item_0", com.dornerel.pharmacy.R.layout.stores_list_item);
      sKeys.put("layout/vaccine_date_0", com.dornerel.pharmacy.R.layout.vaccine_date);
      sKeys.put("layout/vaccine_footer_0", com.dornerel.pharmacy.R.layout.vaccine_footer);
      sKeys.put("layout/vaccine_item_0", com.dornerel.pharmacy.R.layout.vaccine_item);
      sKeys.put("layout/vaccine_scheduler_fragment_0", com.dornerel.pharmacy.R.layout.vaccine_scheduler_fragment);
      sKeys.put("layout/vaccine_time_slot_0", com.dornerel.pharmacy.R.layout.vaccine_time_slot);
      sKeys.put("layout/vaccines_list_fragment_0", com.dornerel.pharmacy.R.layout.vaccines_list_fragment);
    }
  }
}
