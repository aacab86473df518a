/*
 * Declares the binding type for the covid_19_info_fragment layout. It holds the layout's views as
 * final public fields and two bindable variables, a Covid19InfoFragment and a
 * Covid19InfoViewModel. Callers get an instance through the static inflate or bind methods, which
 * all end in ViewDataBinding.inflateInternal or bind with that layout id. They then supply the
 * variables through the abstract setters that a concrete subclass must implement. The getters
 * return the last stored values.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.ui.Covid19InfoFragment;
import com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel;

public abstract class Covid19InfoFragmentBinding extends ViewDataBinding {
    public final RadioButton buttonDose1;
    public final RadioButton buttonDose2;
    public final AppCompatButton continueButton;
    public final ImageView dropDowImage;
    public final FormEditText editPharmacyName;
    public final FormEditText editPharmacyPhoneNumber;
    public final FormEditText editVaccineDate;
    public final TextView fieldRequired;
    public final Group group;
    public final AppCompatTextView manufacturerTextView;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    public final AppCompatSpinner spinnerManufacturer;
    public final AppCompatTextView subTitleTextView;
    public final AppCompatTextView titleTextView;
    /**
     * Both variables are protected so the implementing subclass can store into them in its
     * setters. The getters read them directly and return null until a setter has run.
     */
    @Bindable
    protected Covid19InfoFragment mFragment;
    @Bindable
    protected Covid19InfoViewModel mViewModel;

    /**
     * The constructor only stores the views it is given. _localFieldCount passes to
     * ViewDataBinding as the number of observed fields.
     */
    protected Covid19InfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RadioButton buttonDose1, RadioButton buttonDose2,
                                         AppCompatButton continueButton, ImageView dropDowImage,
                                         FormEditText editPharmacyName, FormEditText editPharmacyPhoneNumber,
                                         FormEditText editVaccineDate, TextView fieldRequired,
                                         Group group, AppCompatTextView manufacturerTextView,
                                         RadioGroup radioGroup, ScrollView scrollView,
                                         AppCompatSpinner spinnerManufacturer,
                                         AppCompatTextView subTitleTextView,
                                         AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDose1 = buttonDose1;
        this.buttonDose2 = buttonDose2;
        this.continueButton = continueButton;
        this.dropDowImage = dropDowImage;
        this.editPharmacyName = editPharmacyName;
        this.editPharmacyPhoneNumber = editPharmacyPhoneNumber;
        this.editVaccineDate = editVaccineDate;
        this.fieldRequired = fieldRequired;
        this.group = group;
        this.manufacturerTextView = manufacturerTextView;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.spinnerManufacturer = spinnerManufacturer;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
     * added to root.
     */
    public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads pass the same layout id, so a binding built here always matches
        // covid_19_info_fragment.
        return ViewDataBinding.<Covid19InfoFragmentBinding>inflateInternal(inflater, R.layout.covid_19_info_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by passing a null root and false, so no parent layout parameters
     * are applied.
     */
    @NonNull
    public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Covid19InfoFragmentBinding>inflateInternal(inflater, R.layout.covid_19_info_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static Covid19InfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Covid19InfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view really came from covid_19_info_fragment.
        return (Covid19InfoFragmentBinding) bind(component, view, R.layout.covid_19_info_fragment);
    }

    /**
     * Implementations store the fragment in mFragment; it may be null.
     */
    public abstract void setFragment(@Nullable Covid19InfoFragment fragment);

    public Covid19InfoFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable Covid19InfoViewModel viewModel);

    public Covid19InfoViewModel getViewModel() {
        return mViewModel;
    }
}
