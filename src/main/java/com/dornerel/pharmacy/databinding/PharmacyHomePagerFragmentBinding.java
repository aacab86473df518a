/*
 * Exposes the two FrameLayout containers, the skip text and the StepProgressView of the
 * pharmacy_home_pager_fragment layout as typed final fields, and keeps the
 * PharmacyHomePagerViewModel bound to that layout. The fields are filled once, in the constructor,
 * from views that a subclass has located. The inflate and bind factories reach that constructor
 * through the library, keyed by the layout id pharmacy_home_pager_fragment, and setViewModel is
 * left to that subclass.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PharmacyHomePagerFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout locationsListContainer;
    @NonNull
    public final android.widget.FrameLayout pharmacyFragmentContainer;
    @NonNull
    public final android.widget.TextView skipText;
    @NonNull
    public final com.dornerel.coreui.customviews.StepProgressView stepProgressView;
    @Bindable
    protected com.dornerel.pharmacy.pharmacylist.viewmodel.PharmacyHomePagerViewModel mViewModel;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, and each view argument is assigned
     * to the final field of the same name, so the references cannot change after construction.
     */
    protected PharmacyHomePagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout locationsListContainer
        , android.widget.FrameLayout pharmacyFragmentContainer
        , android.widget.TextView skipText
        , com.dornerel.coreui.customviews.StepProgressView stepProgressView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationsListContainer = locationsListContainer;
        this.pharmacyFragmentContainer = pharmacyFragmentContainer;
        this.skipText = skipText;
        this.stepProgressView = stepProgressView;
    }
    /**
     * Declared here but implemented in the concrete binding, which decides how the view model
     * reaches the views.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.pharmacylist.viewmodel.PharmacyHomePagerViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.pharmacylist.viewmodel.PharmacyHomePagerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PharmacyHomePagerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the overload that calls
        // inflateInternal with this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PharmacyHomePagerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PharmacyHomePagerFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.pharmacy_home_pager_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PharmacyHomePagerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is left for the caller to
        // attach.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PharmacyHomePagerFragmentBinding bind(@NonNull android.view.View view) {
        // Returns the binding for an existing view, and the cast assumes that view was inflated
        // from pharmacy_home_pager_fragment.
        return (PharmacyHomePagerFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.pharmacy_home_pager_fragment);
    }
}
