/*
 * Gives typed access to the arrival-time picker sheet: two ETATimePicker wheels, a close icon, two
 * title texts, three plain views, a nested scroll container and the included share button. It also
 * holds the bindable handler and view model that the layout reads. A subclass implements the two
 * setters, and inflate and bind build it from R.layout.fragment_choose_arrival_time through the
 * data binding library. The share button's CommonButtonLayoutBinding is registered as contained,
 * so its bindings run along with this one's.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Binding for fragment_choose_arrival_time: the hour and minute pickers and the share button.
 */
public abstract class FragmentChooseArrivalTimeBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final CommonButtonLayoutBinding btnShareEtaRoot;

  @NonNull
  public final androidx.core.widget.NestedScrollView etaPickerRoot;

  @NonNull
  public final com.dornerel.fulfillment.dugarrival.customview.ETATimePicker hourPicker;

  @NonNull
  public final View middle;

  @NonNull
  public final com.dornerel.fulfillment.dugarrival.customview.ETATimePicker minPicker;

  @NonNull
  public final View top;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSubtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * Null until the subclass's setHandler writes it; getHandler returns it as is.
   */
  @Bindable
  protected com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler mHandler;

  @Bindable
  protected com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout, in parameter order. Swapping two
   * arguments of the same type, such as hourPicker and minPicker, or top, middle and bottom, would
   * still compile but would bind the wrong views.
   */
  protected FragmentChooseArrivalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottom, androidx.appcompat.widget.AppCompatImageView btnClose, CommonButtonLayoutBinding btnShareEtaRoot, androidx.core.widget.NestedScrollView etaPickerRoot, com.dornerel.fulfillment.dugarrival.customview.ETATimePicker hourPicker, View middle, com.dornerel.fulfillment.dugarrival.customview.ETATimePicker minPicker, View top, com.google.android.material.textview.MaterialTextView tvSubtitle, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.btnShareEtaRoot = btnShareEtaRoot;
    // This call reads the field, so it has to come after the assignment above it.
    setContainedBinding(this.btnShareEtaRoot);
    this.etaPickerRoot = etaPickerRoot;
    this.hourPicker = hourPicker;
    this.middle = middle;
    this.minPicker = minPicker;
    this.top = top;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler);

  @Nullable
  public com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract. The concrete binding decides how the view model is stored and when the layout
   * refreshes.
   */
  public abstract void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel viewModel);

  @Nullable
  public com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_choose_arrival_time and returns the binding the library created for it.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentChooseArrivalTimeBinding>inflateInternal(inflater, R.layout.fragment_choose_arrival_time, root, attachToRoot, component);
  }

  public static FragmentChooseArrivalTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseArrivalTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding. The layout id fixes
    // which binding is expected for view.
    return (FragmentChooseArrivalTimeBinding)bind(component, view, R.layout.fragment_choose_arrival_time);
  }
}
