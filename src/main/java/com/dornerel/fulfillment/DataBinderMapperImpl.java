/*
 * Turns a layout resource id and an inflated view into the matching binding object for the nine
 * layouts of this module, and maps tag strings and variable ids back to layout ids and names.
 * getDataBinder first maps the resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag string before building the binding. getLayoutId is the reverse
 * of those tag checks, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies lists three other mappers that serve layouts this one does not know.
 */
package com.dornerel.fulfillment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.databinding.CommonButtonLayoutBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentArrivalConfirmationCodeBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentChooseArrivalTimeBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalConfirmationBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalEntryPointBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugArrivalNotifyStoreBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugPickupErrorBindingImpl;
import com.dornerel.fulfillment.databinding.FragmentDugPickupFinishedBindingImpl;
import com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 9, one per layout, so that 0 can mean "not a layout of this module" in
   * the lookup below.
   */
  private static final int LAYOUT_COMMONBUTTONLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODE = 2;

  private static final int LAYOUT_FRAGMENTCHOOSEARRIVALTIME = 3;

  private static final int LAYOUT_FRAGMENTDUGARRIVALCONFIRMATION = 4;

  private static final int LAYOUT_FRAGMENTDUGARRIVALENTRYPOINT = 5;

  private static final int LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTORE = 6;

  private static final int LAYOUT_FRAGMENTDUGPICKUPERROR = 7;

  private static final int LAYOUT_FRAGMENTDUGPICKUPFINISHED = 8;

  private static final int LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESS = 9;

  /**
   * Maps each R.layout id to its local id, which the switch in getDataBinder dispatches on; it
   * holds exactly the nine layouts listed in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_button_layout, LAYOUT_COMMONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arrival_confirmation_code, LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_arrival_time, LAYOUT_FRAGMENTCHOOSEARRIVALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dug_arrival_confirmation, LAYOUT_FRAGMENTDUGARRIVALCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dug_arrival_entry_point, LAYOUT_FRAGMENTDUGARRIVALENTRYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dug_arrival_notify_store, LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dug_pickup_error, LAYOUT_FRAGMENTDUGPICKUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dug_pickup_finished, LAYOUT_FRAGMENTDUGPICKUPFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_pickup_window_address, LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESS);
  }

  /**
   * Builds the binding for a single-root layout; returns null for a layout id that is not one of
   * the nine, so the caller can ask another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local id is 0, so the test below
    // separates this module's layouts from foreign ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout the view was inflated from; a view of a known layout
      // with no tag cannot be bound and fails with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its layout, e.g. a view inflated from
      // common_button_layout must carry "layout/common_button_layout_0"; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONBUTTONLAYOUT: {
          if ("layout/common_button_layout_0".equals(tag)) {
            return new CommonButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARRIVALCONFIRMATIONCODE: {
          if ("layout/fragment_arrival_confirmation_code_0".equals(tag)) {
            return new FragmentArrivalConfirmationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrival_confirmation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEARRIVALTIME: {
          if ("layout/fragment_choose_arrival_time_0".equals(tag)) {
            return new FragmentChooseArrivalTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_arrival_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALCONFIRMATION: {
          if ("layout/fragment_dug_arrival_confirmation_0".equals(tag)) {
            return new FragmentDugArrivalConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALENTRYPOINT: {
          if ("layout/fragment_dug_arrival_entry_point_0".equals(tag)) {
            return new FragmentDugArrivalEntryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_entry_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGARRIVALNOTIFYSTORE: {
          if ("layout/fragment_dug_arrival_notify_store_0".equals(tag)) {
            return new FragmentDugArrivalNotifyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_arrival_notify_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGPICKUPERROR: {
          if ("layout/fragment_dug_pickup_error_0".equals(tag)) {
            return new FragmentDugPickupErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_pickup_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUGPICKUPFINISHED: {
          if ("layout/fragment_dug_pickup_finished_0".equals(tag)) {
            return new FragmentDugPickupFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dug_pickup_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONPICKUPWINDOWADDRESS: {
          if ("layout/layout_common_pickup_window_address_0".equals(tag)) {
            return new LayoutCommonPickupWindowAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_pickup_window_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no view to read a tag from, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the switch cases above are repeated here, so for a known layout with a tagged first
    // view this still returns null; only an untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; returns 0 both for a null tag and
   * for a tag of no layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_dug_pickup_error_0" yields R.layout.fragment_dug_pickup_error,
    // while the same name without the "_0" suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id, or null for an id not put into InnerBrLookup, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the base adapter mapper and two other modules'
   * mappers, so layouts they own can be bound through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for variable ids 0 through 25, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0, "_all", is the field id that the bindings' change handlers treat as "every property
      // changed".
      sKeys.put(0, "_all");
      sKeys.put(1, "showError");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "label");
      sKeys.put(4, "carousel");
      sKeys.put(5, "handler");
      sKeys.put(6, "onClick");
      sKeys.put(7, "listener");
      sKeys.put(8, "buttonLabelName");
      sKeys.put(9, "isVisible");
      sKeys.put(10, "isButtonVisible");
      sKeys.put(11, "vehicle");
      sKeys.put(12, "waitMinutesText");
      sKeys.put(13, "otherSpotSelected");
      sKeys.put(14, "prePickUpMessage");
      sKeys.put(15, "dugSpot");
      sKeys.put(16, "otherSpot");
      sKeys.put(17, "pickupTime");
      sKeys.put(18, "buttonContentDescription");
      sKeys.put(19, "pickupAddress");
      sKeys.put(20, "lastFourDigits");
      sKeys.put(21, "notifyEnabled");
      sKeys.put(22, "vm");
      sKeys.put(23, "isEnabled");
      sKeys.put(24, "dugSpotSelected");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Built lazily on first use of getLayoutId; its keys must match, character for character, the
   * tag strings that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/common_button_layout_0", com.dornerel.fulfillment.R.layout.common_button_layout);
      sKeys.put("layout/fragment_arrival_confirmation_code_0", com.dornerel.fulfillment.R.layout.fragment_arrival_confirmation_code);
      sKeys.put("layout/fragment_choose_arrival_time_0", com.dornerel.fulfillment.R.layout.fragment_choose_arrival_time);
      sKeys.put("layout/fragment_dug_arrival_confirmation_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_confirmation);
      sKeys.put("layout/fragment_dug_arrival_entry_point_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_entry_point);
      sKeys.put("layout/fragment_dug_arrival_notify_store_0", com.dornerel.fulfillment.R.layout.fragment_dug_arrival_notify_store);
      sKeys.put("layout/fragment_dug_pickup_error_0", com.dornerel.fulfillment.R.layout.fragment_dug_pickup_error);
      sKeys.put("layout/fragment_dug_pickup_finished_0", com.dornerel.fulfillment.R.layout.fragment_dug_pickup_finished);
      sKeys.put("layout/layout_common_pickup_window_address_0", com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address);
    }
  }
}
