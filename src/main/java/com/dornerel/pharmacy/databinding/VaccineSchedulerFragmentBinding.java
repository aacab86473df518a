/*
 * A typed handle on the views of the vaccine_scheduler_fragment layout and on its two bindable
 * variables, a VaccineSchedulerFragment and a VaccineSchedulerViewModel. A subclass supplies the
 * setters and the binding logic. This class keeps the nine view references handed to its
 * constructor and returns the stored variables from its getters. The static inflate and bind
 * methods all end in the data binding library with this layout's id, using the default
 * DataBindingComponent unless a caller passes one.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VaccineSchedulerFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton continueButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editVaccinationLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView notAvailableSlotTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTimeSlots;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWeek;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewMonth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vaccinationLocation;
    /**
     * Set through the subclass's setFragment; getFragment returns null until a fragment is set,
     * and likewise getViewModel for the view model below.
     */
    @Bindable
    protected com.dornerel.pharmacy.ui.VaccineSchedulerFragment mFragment;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already resolved, and each is stored once in a final field.
     */
    protected VaccineSchedulerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton continueButton
        , androidx.appcompat.widget.AppCompatTextView editVaccinationLocation
        , androidx.appcompat.widget.AppCompatTextView notAvailableSlotTextView
        , androidx.recyclerview.widget.RecyclerView recyclerViewTimeSlots
        , androidx.recyclerview.widget.RecyclerView recyclerViewWeek
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView textViewMonth
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        , androidx.appcompat.widget.AppCompatTextView vaccinationLocation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.editVaccinationLocation = editVaccinationLocation;
        this.notAvailableSlotTextView = notAvailableSlotTextView;
        this.recyclerViewTimeSlots = recyclerViewTimeSlots;
        this.recyclerViewWeek = recyclerViewWeek;
        this.scrollView = scrollView;
        this.textViewMonth = textViewMonth;
        this.titleTextView = titleTextView;
        this.vaccinationLocation = vaccinationLocation;
    }
    public abstract void setFragment(@Nullable com.dornerel.pharmacy.ui.VaccineSchedulerFragment fragment);
    @Nullable
    public com.dornerel.pharmacy.ui.VaccineSchedulerFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static VaccineSchedulerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineSchedulerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id, adds it to root only when attachToRoot is
        // true, and returns the binding the library creates for it, typed by the type argument.
        return androidx.databinding.ViewDataBinding.<VaccineSchedulerFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccine_scheduler_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VaccineSchedulerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the layout params of the XML root are not applied and nothing is
        // attached; the caller adds binding.root itself.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineSchedulerFragmentBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from vaccine_scheduler_fragment, this gives its binding
        // instead of inflating a new view.
        return (VaccineSchedulerFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.vaccine_scheduler_fragment);
    }
}
