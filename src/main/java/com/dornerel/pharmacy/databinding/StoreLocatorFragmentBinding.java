/*
 * Gives typed access to the views of the store_locator_fragment layout and holds the
 * StoreLocatorViewModel that the layout displays. A caller gets an instance from one of the static
 * inflate overloads or by binding an existing view. Every path passes the same layout resource to
 * the library's inflateInternal or bind. The view model lives in mViewModel: the concrete
 * subclass's setViewModel writes it, and getViewModel only reads it back.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class StoreLocatorFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView noLocationFoundText;
    @NonNull
    public final com.dornerel.pharmacy.databinding.PharmacyStoreLocatorSearchBarBinding searchBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeRecyclerView;
    /**
     * Only the subclass's setViewModel writes this field, and it stays null until a view model is
     * set.
     */
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel mViewModel;
    /**
     * The three views arrive already looked up and cast by the subclass constructor, which passes
     * them here in slot order.
     */
    protected StoreLocatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noLocationFoundText
        , com.dornerel.pharmacy.databinding.PharmacyStoreLocatorSearchBarBinding searchBar
        , androidx.recyclerview.widget.RecyclerView storeRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noLocationFoundText = noLocationFoundText;
        this.searchBar = searchBar;
        this.storeRecyclerView = storeRecyclerView;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind; the base class does
     * neither.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so custom binding adapters come from whatever
        // component is globally registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StoreLocatorFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.store_locator_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StoreLocatorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorFragmentBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view was inflated from store_locator_fragment, whose layout id is
        // passed along for the lookup.
        return (StoreLocatorFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.store_locator_fragment);
    }
}
