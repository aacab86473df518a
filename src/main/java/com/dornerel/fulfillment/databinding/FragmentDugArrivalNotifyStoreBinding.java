/*
 * Declares the binding for the fragment_dug_arrival_notify_store layout. It exposes the header,
 * sub-header, location and vehicle text views, a radio group with two radio buttons, a form edit
 * text, a step progress bar, a scroll view and an included button layout. It also holds listener
 * and view-model variables whose setters a subclass supplies. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal, and bind maps an existing view of the layout.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener;
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel;

public abstract class FragmentDugArrivalNotifyStoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLayoutBinding cardViewButtonLayout;

  @NonNull
  public final FormEditText dugSpotEditText;

  @NonNull
  public final MaterialRadioButton dugSpotRadio;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ScrollView layout_2;

  @NonNull
  public final RadioGroup locationOptionsRadioGroup;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final MaterialRadioButton otherSpotRadio;

  @NonNull
  public final HorizontalStepProgressBar progressBar;

  @NonNull
  public final TextView subHeaderTxt;

  @NonNull
  public final TextView vehicleTxt;

  @Bindable
  protected NotifyStoreListener mListener;

  @Bindable
  protected com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel mViewModel;

  protected FragmentDugArrivalNotifyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonLayoutBinding cardViewButtonLayout,
      FormEditText dugSpotEditText, MaterialRadioButton dugSpotRadio, TextView headerTxt,
      ScrollView layout_2, RadioGroup locationOptionsRadioGroup, TextView locationTxt,
      MaterialRadioButton otherSpotRadio, HorizontalStepProgressBar progressBar,
      TextView subHeaderTxt, TextView vehicleTxt) {
    // _localFieldCount sets how many objects a subclass may observe through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    // cardViewButtonLayout is the only included binding, so it alone is registered as contained
    // and its rebind requests are forwarded to this binding; the remaining fields are plain views.
    setContainedBinding(this.cardViewButtonLayout);
    this.dugSpotEditText = dugSpotEditText;
    this.dugSpotRadio = dugSpotRadio;
    this.headerTxt = headerTxt;
    this.layout_2 = layout_2;
    this.locationOptionsRadioGroup = locationOptionsRadioGroup;
    this.locationTxt = locationTxt;
    this.otherSpotRadio = otherSpotRadio;
    this.progressBar = progressBar;
    this.subHeaderTxt = subHeaderTxt;
    this.vehicleTxt = vehicleTxt;
  }

  /**
   * Abstract so that the subclass decides how storing the listener marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setListener(@Nullable NotifyStoreListener listener);

  @Nullable
  public NotifyStoreListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NotifyStoreViewModel viewModel);

  /**
   * The getters only return the stored field and trigger no rebind.
   */
  @Nullable
  public NotifyStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDugArrivalNotifyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugArrivalNotifyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDugArrivalNotifyStoreBinding>inflateInternal(inflater, R.layout.fragment_dug_arrival_notify_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugArrivalNotifyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugArrivalNotifyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentDugArrivalNotifyStoreBinding>inflateInternal(inflater, R.layout.fragment_dug_arrival_notify_store, null, false, component);
  }

  public static FragmentDugArrivalNotifyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugArrivalNotifyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentDugArrivalNotifyStoreBinding)bind(component, view, R.layout.fragment_dug_arrival_notify_store);
  }
}
