/*
 * Holds the clear, current-location and search buttons and the zip code EditText of the
 * pharmacy_store_locator_search_bar layout, plus the StoreLocatorViewModel assigned to it. The
 * subclass shown alongside wires these views to the view model. This class stores the views in
 * final fields, exposes the view model through getViewModel and offers inflate and bind factories
 * keyed to the layout id.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PharmacyStoreLocatorSearchBarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton clearZipCodeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton currentLocationButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton searchButton;
    /**
     * In the concrete binding, each edit to this EditText is forwarded to the view model, and the
     * view model's zip code is written back here when the two differ.
     */
    @NonNull
    public final android.widget.EditText zipCodeEditText;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel mViewModel;
    /**
     * _localFieldCount comes from the subclass, which passes 1 to reserve the observable slot for
     * the view model, and the four views are stored in final fields.
     */
    protected PharmacyStoreLocatorSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton clearZipCodeButton
        , androidx.appcompat.widget.AppCompatButton currentLocationButton
        , androidx.appcompat.widget.AppCompatButton searchButton
        , android.widget.EditText zipCodeEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearZipCodeButton = clearZipCodeButton;
        this.currentLocationButton = currentLocationButton;
        this.searchButton = searchButton;
        this.zipCodeEditText = zipCodeEditText;
    }
    /**
     * Its implementation also registers the view model for change notifications, so assigning
     * mViewModel directly would skip those updates.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards, so every inflation ends in
        // inflateInternal with this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PharmacyStoreLocatorSearchBarBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.pharmacy_store_locator_search_bar, root, attachToRoot, component);
    }
    @NonNull
    public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is inflated with no parent and left unattached for the caller to place.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PharmacyStoreLocatorSearchBarBinding bind(@NonNull android.view.View view) {
        // The cast succeeds only when the given view was inflated from
        // pharmacy_store_locator_search_bar.
        return (PharmacyStoreLocatorSearchBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.pharmacy_store_locator_search_bar);
    }
}
