/*
 * Holds typed references to the views of the confirmation_fragment layout and binds a
 * ConfirmationFragment and a ConfirmationViewModel to that layout. The static inflate and bind
 * entry points each hand the layout id and a binding component to ViewDataBinding, which builds
 * the view tree and returns a concrete instance of this class. The constructor stores every view
 * reference and registers the three included item bindings as children. Callers then pass the
 * fragment and view model through the abstract setters, whose implementations in a concrete
 * subclass drive the layout's expressions.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.ui.ConfirmationFragment;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appointmentDetailsTextView;
  
  @NonNull
  public final AppCompatTextView appointmentScheduleTextView;
  
  @NonNull
  public final Barrier barrier4;
  
  @NonNull
  public final Barrier barrier5;
  
  @NonNull
  public final CheckBox checkbox;
  
  @NonNull
  public final AppCompatTextView consentLabelTextView;
  
  @NonNull
  public final ConstraintLayout consentParent;
  
  @NonNull
  public final ScrollView consentScrollView;
  
  @NonNull
  public final AppCompatTextView consentValueEditText;
  
  @NonNull
  public final AppCompatButton continueButton;
  
  @NonNull
  public final View dividerLine1;
  
  @NonNull
  public final View dividerLine2;
  
  @NonNull
  public final View dividerLine3;
  
  @NonNull
  public final AppCompatTextView editTextView;
  
  @NonNull
  public final AppCompatTextView editVaccineTextView;
  
  @NonNull
  public final AppCompatTextView emailConfirmationTextView;
  
  @NonNull
  public final AppCompatTextView emailTextView;
  
  @NonNull
  public final Group group3;
  
  @NonNull
  public final Group group4;
  
  /**
   * The insurance field and medicalQuestionnaire both use ConfirmationInsuranceItemBinding, so the
   * same item layout is included twice and each include gets its own binding instance.
   */
  @NonNull
  public final ConfirmationInsuranceItemBinding insurance;
  
  @NonNull
  public final ConfirmationLocationItemBinding locationLayout;
  
  @NonNull
  public final ConfirmationInsuranceItemBinding medicalQuestionnaire;
  
  @NonNull
  public final AppCompatTextView mobileTextView;
  
  @NonNull
  public final AppCompatTextView nameTextView;
  
  @NonNull
  public final AppCompatTextView proofInfo;
  
  @NonNull
  public final AppCompatTextView proofInfoFooter;
  
  @NonNull
  public final AppCompatTextView proofInfoFooter2;
  
  @NonNull
  public final ScrollView scrollView;
  
  @NonNull
  public final FormEditText signatureValueEditText;
  
  @NonNull
  public final ImageView stepCompleteImageView;
  
  @NonNull
  public final AppCompatTextView titleTextView;
  
  @NonNull
  public final AppCompatTextView updateInfoTextView;
  
  @NonNull
  public final AppCompatTextView vaccineLabelTextView;
  
  @NonNull
  public final AppCompatTextView vaccineValueTextView;
  
  @Bindable
  protected ConfirmationFragment mFragment;
  
  /**
   * Same pattern as mFragment: getViewModel reads it and the abstract setViewModel is the only
   * outside way to change it.
   */
  @Bindable
  protected ConfirmationViewModel mViewModel;
  
  /**
   * Tied to the layout's view tree: the arguments must be the matching views, in this order, built
   * from confirmation_fragment.
   */
  protected ConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appointmentDetailsTextView, AppCompatTextView appointmentScheduleTextView,
      Barrier barrier4, Barrier barrier5, CheckBox checkbox, AppCompatTextView consentLabelTextView,
      ConstraintLayout consentParent, ScrollView consentScrollView,
      AppCompatTextView consentValueEditText, AppCompatButton continueButton, View dividerLine1,
      View dividerLine2, View dividerLine3, AppCompatTextView editTextView,
      AppCompatTextView editVaccineTextView, AppCompatTextView emailConfirmationTextView,
      AppCompatTextView emailTextView, Group group3, Group group4,
      ConfirmationInsuranceItemBinding insurance, ConfirmationLocationItemBinding locationLayout,
      ConfirmationInsuranceItemBinding medicalQuestionnaire, AppCompatTextView mobileTextView,
      AppCompatTextView nameTextView, AppCompatTextView proofInfo,
      AppCompatTextView proofInfoFooter, AppCompatTextView proofInfoFooter2, ScrollView scrollView,
      FormEditText signatureValueEditText, ImageView stepCompleteImageView,
      AppCompatTextView titleTextView, AppCompatTextView updateInfoTextView,
      AppCompatTextView vaccineLabelTextView, AppCompatTextView vaccineValueTextView) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable values that the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDetailsTextView = appointmentDetailsTextView;
    this.appointmentScheduleTextView = appointmentScheduleTextView;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.checkbox = checkbox;
    this.consentLabelTextView = consentLabelTextView;
    this.consentParent = consentParent;
    this.consentScrollView = consentScrollView;
    this.consentValueEditText = consentValueEditText;
    this.continueButton = continueButton;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.editTextView = editTextView;
    this.editVaccineTextView = editVaccineTextView;
    this.emailConfirmationTextView = emailConfirmationTextView;
    this.emailTextView = emailTextView;
    this.group3 = group3;
    this.group4 = group4;
    this.insurance = insurance;
    // Each included binding is registered right after it is assigned, so the parent treats it as a
    // child when running bindings. The same call follows locationLayout and medicalQuestionnaire.
    setContainedBinding(this.insurance);
    this.locationLayout = locationLayout;
    setContainedBinding(this.locationLayout);
    this.medicalQuestionnaire = medicalQuestionnaire;
    setContainedBinding(this.medicalQuestionnaire);
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
    this.proofInfo = proofInfo;
    this.proofInfoFooter = proofInfoFooter;
    this.proofInfoFooter2 = proofInfoFooter2;
    this.scrollView = scrollView;
    this.signatureValueEditText = signatureValueEditText;
    this.stepCompleteImageView = stepCompleteImageView;
    this.titleTextView = titleTextView;
    this.updateInfoTextView = updateInfoTextView;
    this.vaccineLabelTextView = vaccineLabelTextView;
    this.vaccineValueTextView = vaccineValueTextView;
  }

  /**
   * Declared abstract here, so a concrete subclass stores the value in mFragment and schedules the
   * layout's refresh. Null is allowed.
   */
  public abstract void setFragment(@Nullable ConfirmationFragment fragmentName);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  public ConfirmationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil. Going through this overload
    // avoids calling the deprecated variant directly from outside.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Example: inflate(inflater, container, false, c) builds the view tree with layout params from
    // container but does not attach it, and returns the binding for its root.
    return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attachToRoot false, so the caller must add binding.getRoot() to
    // a parent itself.
    return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, null, false, component);
  }

  /**
   * The view must be the root of a confirmation_fragment layout, because the lookup is keyed by
   * that layout id.
   */
  public static ConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and the layout id last, and its
    // result is cast to this type.
    return (ConfirmationFragmentBinding)bind(component, view, R.layout.confirmation_fragment);
  }
}
