package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the sixteen view fields of fragment_covid_eligible, each set once in the constructor, and
 * its one bound variable, a Covid19EligibleViewModel. setViewModel is abstract, so a subclass
 * decides how a new view model reaches the views, while getViewModel returns the stored field. The
 * static inflate methods all lead to one that hands the layout id to the data binding library.
 * bind attaches to a view already inflated from that layout.
 */
public abstract class FragmentCovidEligibleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView additionalDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView covid19EligibleTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editVaccinationLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton eligibleBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView eligibleConfirmationTxt;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing one
     * of these three groups shows or hides a whole set of views at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAvailableInventory;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupError;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupNotAvailableInventory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView inventoryNotAvailableNotify;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView inventoryNotAvailableTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationRequirements;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton notEligibleBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView proofEligibility;
    /**
     * Exposed as it is; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stateRequirements;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vaccinationLocation;
    /**
     * Starts null; getViewModel returns whatever this field holds.
     */
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel mViewModel;
    /**
     * The views arrive in the same order as the fields are declared, and each goes into its field.
     * The super call passes the binding component, the root view and the observable field count to
     * ViewDataBinding.
     */
    protected FragmentCovidEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView additionalDetails
        , androidx.appcompat.widget.AppCompatTextView covid19EligibleTitle
        , androidx.appcompat.widget.AppCompatTextView editVaccinationLocation
        , androidx.appcompat.widget.AppCompatButton eligibleBtn
        , androidx.appcompat.widget.AppCompatTextView eligibleConfirmationTxt
        , androidx.constraintlayout.widget.Group groupAvailableInventory
        , androidx.constraintlayout.widget.Group groupError
        , androidx.constraintlayout.widget.Group groupNotAvailableInventory
        , androidx.appcompat.widget.AppCompatTextView inventoryNotAvailableNotify
        , androidx.appcompat.widget.AppCompatTextView inventoryNotAvailableTextView
        , androidx.appcompat.widget.AppCompatTextView locationRequirements
        , androidx.appcompat.widget.AppCompatButton notEligibleBtn
        , androidx.appcompat.widget.AppCompatTextView proofEligibility
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView stateRequirements
        , androidx.appcompat.widget.AppCompatTextView vaccinationLocation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalDetails = additionalDetails;
        this.covid19EligibleTitle = covid19EligibleTitle;
        this.editVaccinationLocation = editVaccinationLocation;
        this.eligibleBtn = eligibleBtn;
        this.eligibleConfirmationTxt = eligibleConfirmationTxt;
        this.groupAvailableInventory = groupAvailableInventory;
        this.groupError = groupError;
        this.groupNotAvailableInventory = groupNotAvailableInventory;
        this.inventoryNotAvailableNotify = inventoryNotAvailableNotify;
        this.inventoryNotAvailableTextView = inventoryNotAvailableTextView;
        this.locationRequirements = locationRequirements;
        this.notEligibleBtn = notEligibleBtn;
        this.proofEligibility = proofEligibility;
        this.recyclerView = recyclerView;
        this.stateRequirements = stateRequirements;
        this.vaccinationLocation = vaccinationLocation;
    }
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; to override it, pass a
        // component through the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each other inflate overload calls this one. inflateInternal inflates
        // fragment_covid_eligible into root, attaching it only when attachToRoot is true, and
        // returns the binding for it.
        return androidx.databinding.ViewDataBinding.<FragmentCovidEligibleBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.fragment_covid_eligible, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Leaves the root without a parent and unattached, so the caller must place it in the view
        // tree.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCovidEligibleBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_covid_eligible. The layout id lets the library
        // return this layout's binding type, which the cast relies on.
        return (FragmentCovidEligibleBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.fragment_covid_eligible);
    }
}
