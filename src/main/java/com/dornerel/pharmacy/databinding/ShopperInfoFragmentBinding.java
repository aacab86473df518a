/*
 * Ties the shopper information form layout to typed references for its widgets and to a
 * ShopperInformationViewModel variable. The static inflate and bind methods pass the layout id
 * R.layout.shopper_info_fragment and a binding component to ViewDataBinding. When no component is
 * given, they use DataBindingUtil.getDefaultComponent(). The constructor assigns each widget
 * reference exactly once. setViewModel is left abstract for a subclass, while getViewModel reads
 * the stored mViewModel field.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel;

/**
 * Abstract because setViewModel has no body here, so the instance returned by inflate or bind is
 * always of a concrete subclass.
 */
public abstract class ShopperInfoFragmentBinding extends ViewDataBinding {
  /**
   * Every widget field is final and marked non-null, so callers can use it directly after
   * inflation without null checks.
   */
  @NonNull
  public final FormEditText address;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FormEditText city;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final FormEditText dateOfBirth;

  @NonNull
  public final ImageView dropDowImage;

  @NonNull
  public final FormEditText email;

  @NonNull
  public final View empty;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final TextView fieldRequired;

  @NonNull
  public final FormEditText firstName;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton homeRadioButton;

  @NonNull
  public final FormEditText lastName;

  @NonNull
  public final RadioButton leftRadioButton;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final AppCompatTextView manufacturerTextView;

  @NonNull
  public final FormEditText middleName;

  @NonNull
  public final RadioButton mobileRadioButton;

  @NonNull
  public final CheckBox mobileUpdatesCheckbox;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final FormEditText phone;

  @NonNull
  public final RadioGroup phoneTypeRadioGroup;

  @NonNull
  public final RadioGroup preferArmRadioGroup;

  @NonNull
  public final RadioButton rightRadioButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton workRadioButton;

  @NonNull
  public final FormEditText zipcode;

  @Bindable
  protected ShopperInformationViewModel mViewModel;

  protected ShopperInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText address, Barrier barrier, FormEditText city, AppCompatButton continueButton,
      FormEditText dateOfBirth, ImageView dropDowImage, FormEditText email, View empty,
      RadioButton femaleRadioButton, TextView fieldRequired, FormEditText firstName,
      RadioGroup genderRadioGroup, RadioButton homeRadioButton, FormEditText lastName,
      RadioButton leftRadioButton, RadioButton maleRadioButton,
      AppCompatTextView manufacturerTextView, FormEditText middleName, RadioButton mobileRadioButton,
      CheckBox mobileUpdatesCheckbox, RadioButton otherRadioButton, FormEditText phone,
      RadioGroup phoneTypeRadioGroup, RadioGroup preferArmRadioGroup,
      RadioButton rightRadioButton, ScrollView scrollView, AppCompatSpinner spinnerState,
      TextView title, RadioButton workRadioButton, FormEditText zipcode) {
    // The superclass receives the component, root view and local field count before any field is
    // set; each final field below must be assigned exactly once in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.barrier = barrier;
    this.city = city;
    this.continueButton = continueButton;
    this.dateOfBirth = dateOfBirth;
    this.dropDowImage = dropDowImage;
    this.email = email;
    this.empty = empty;
    this.femaleRadioButton = femaleRadioButton;
    this.fieldRequired = fieldRequired;
    this.firstName = firstName;
    this.genderRadioGroup = genderRadioGroup;
    this.homeRadioButton = homeRadioButton;
    this.lastName = lastName;
    this.leftRadioButton = leftRadioButton;
    this.maleRadioButton = maleRadioButton;
    this.manufacturerTextView = manufacturerTextView;
    this.middleName = middleName;
    this.mobileRadioButton = mobileRadioButton;
    this.mobileUpdatesCheckbox = mobileUpdatesCheckbox;
    this.otherRadioButton = otherRadioButton;
    this.phone = phone;
    this.phoneTypeRadioGroup = phoneTypeRadioGroup;
    this.preferArmRadioGroup = preferArmRadioGroup;
    this.rightRadioButton = rightRadioButton;
    this.scrollView = scrollView;
    this.spinnerState = spinnerState;
    this.title = title;
    this.workRadioButton = workRadioButton;
    this.zipcode = zipcode;
  }

  /**
   * The parameter is annotated nullable, so callers may pass null here.
   */
  public abstract void setViewModel(@Nullable ShopperInformationViewModel viewModel);

  @Nullable
  public ShopperInformationViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; as with LayoutInflater, passing attachToRoot true with
    // a non-null root adds the inflated views to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding typed as this class, so
    // the layout must match these fields.
    return ViewDataBinding.<ShopperInfoFragmentBinding>inflateInternal(inflater, R.layout.shopper_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the no-parent case by forwarding the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the layout is inflated detached and the caller
    // must add the root view itself.
    return ViewDataBinding.<ShopperInfoFragmentBinding>inflateInternal(inflater, R.layout.shopper_info_fragment, null, false, component);
  }

  public static ShopperInfoFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopperInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type; the view is
    // expected to be the root of shopper_info_fragment.
    return (ShopperInfoFragmentBinding)bind(component, view, R.layout.shopper_info_fragment);
  }
}
