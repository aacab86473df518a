/*
 * Holds typed references to the arrival-confirmation-code screen's views and to the two bindable
 * variables, a handler and a view model, that its layout's expressions read. A concrete subclass
 * supplies setHandler and setViewModel, and the static inflate and bind methods obtain that
 * subclass through the data binding library for R.layout.fragment_arrival_confirmation_code. The
 * included button layout arrives as its own CommonButtonLayoutBinding and is registered as
 * contained in this binding, so the two are driven together. Every view field is final and
 * assigned once in the constructor.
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
 * Binding for fragment_arrival_confirmation_code: the code, the wait text and the call-store button.
 */
public abstract class FragmentArrivalConfirmationCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView associateBringOrderTextview;

  @NonNull
  public final com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar codeConfirmProgressBar;

  @NonNull
  public final CommonButtonLayoutBinding codeConfirmationButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView confirmationCodeTextview;

  @NonNull
  public final View grayBackgroundConfirmationCodeView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView haveYourTrunkOpenTextview;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView holdYourPhoneTextview;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView weKnowYouArrivedTextview;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView yourWaitTimeTextview;

  /**
   * Read through getHandler. Only the subclass's setHandler can store into it, so it stays null
   * until that is called.
   */
  @Bindable
  protected com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler mHandler;

  /**
   * Follows the same pattern as mHandler: the subclass's setViewModel writes it, getViewModel
   * reads it, and it is null before the first call.
   */
  @Bindable
  protected com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel mViewModel;

  /**
   * Subclasses call this with each view already located in the inflated layout. _localFieldCount
   * tells the base class how many observable fields it must listen to.
   */
  protected FragmentArrivalConfirmationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView associateBringOrderTextview, com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar codeConfirmProgressBar, CommonButtonLayoutBinding codeConfirmationButton, com.google.android.material.textview.MaterialTextView confirmationCodeTextview, View grayBackgroundConfirmationCodeView, com.google.android.material.textview.MaterialTextView haveYourTrunkOpenTextview, com.google.android.material.textview.MaterialTextView holdYourPhoneTextview, android.widget.ScrollView scrollView, com.google.android.material.textview.MaterialTextView weKnowYouArrivedTextview, com.google.android.material.textview.MaterialTextView yourWaitTimeTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associateBringOrderTextview = associateBringOrderTextview;
    this.codeConfirmProgressBar = codeConfirmProgressBar;
    this.codeConfirmationButton = codeConfirmationButton;
    // Marks the included button binding as contained in this one, so that its pending bindings are
    // executed through this binding rather than on their own.
    setContainedBinding(this.codeConfirmationButton);
    this.confirmationCodeTextview = confirmationCodeTextview;
    this.grayBackgroundConfirmationCodeView = grayBackgroundConfirmationCodeView;
    this.haveYourTrunkOpenTextview = haveYourTrunkOpenTextview;
    this.holdYourPhoneTextview = holdYourPhoneTextview;
    this.scrollView = scrollView;
    this.weKnowYouArrivedTextview = weKnowYouArrivedTextview;
    this.yourWaitTimeTextview = yourWaitTimeTextview;
  }

  /**
   * Left to the subclass. getHandler reflects the new value only if that implementation writes it
   * to mHandler.
   */
  public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler handler);

  @Nullable
  public com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel viewModel);

  @Nullable
  public com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's process-wide default component, which is null unless one has been
   * set.
   */
  @NonNull
  public static FragmentArrivalConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrivalConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library created for it.
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentArrivalConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_arrival_confirmation_code, root, attachToRoot, component);
  }

  public static FragmentArrivalConfirmationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrivalConfirmationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, hence the cast. Because the
    // id passed is fragment_arrival_confirmation_code, view should be that layout's root.
    return (FragmentArrivalConfirmationCodeBinding)bind(component, view, R.layout.fragment_arrival_confirmation_code);
  }
}
