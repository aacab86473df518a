/*
 * Provides typed view references for the pickup-finished screen and one bindable handler of type
 * DugArrivalSuccessAndErrorClickHandler. The views are a green check image, three text views, a
 * step progress bar inside a scroll view, and the included button layout. Unlike the arrival-code
 * and arrival-time bindings, it has no view model variable, so its layout can reach only the
 * handler. A subclass supplies setHandler, and the static inflate and bind methods obtain that
 * subclass for R.layout.fragment_dug_pickup_finished.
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
 * Binding for fragment_dug_pickup_finished: the thank-you texts and the back-to-home button.
 */
public abstract class FragmentDugPickupFinishedBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLayoutBinding cardViewButtonLayout;

  @NonNull
  public final com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar horizontalStepProgressBar;

  @NonNull
  public final android.widget.ImageView imageViewGreenCheck;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView textViewSubTitle;

  @NonNull
  public final android.widget.TextView textViewThanksForShopping;

  @NonNull
  public final android.widget.TextView textViewTitle;

  /**
   * Stays null until the subclass's setHandler stores a value; getHandler returns it unchanged.
   */
  @Bindable
  protected com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler mHandler;

  /**
   * Views arrive already located in the inflated layout, and _localFieldCount gives the number of
   * observable fields the base class tracks.
   */
  protected FragmentDugPickupFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButtonLayoutBinding cardViewButtonLayout, com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar horizontalStepProgressBar, android.widget.ImageView imageViewGreenCheck, android.widget.ScrollView scrollView, android.widget.TextView textViewSubTitle, android.widget.TextView textViewThanksForShopping, android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    // Registers the button layout's binding as contained in this one. It must follow the field
    // assignment it reads.
    setContainedBinding(this.cardViewButtonLayout);
    this.horizontalStepProgressBar = horizontalStepProgressBar;
    this.imageViewGreenCheck = imageViewGreenCheck;
    this.scrollView = scrollView;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewThanksForShopping = textViewThanksForShopping;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implemented by the subclass. It is the only writer of mHandler shown here.
   */
  public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler);

  @Nullable
  public com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDugPickupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugPickupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dug_pickup_finished through inflateInternal and returns the matching
    // binding.
    return ViewDataBinding.<FragmentDugPickupFinishedBinding>inflateInternal(inflater, R.layout.fragment_dug_pickup_finished, root, attachToRoot, component);
  }

  public static FragmentDugPickupFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugPickupFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from ViewDataBinding. The layout id passed determines the binding type expected for
    // view.
    return (FragmentDugPickupFinishedBinding)bind(component, view, R.layout.fragment_dug_pickup_finished);
  }
}
