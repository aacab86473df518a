/*
 * Gives typed access to one row of the stores list: the name, address, distance and current-store
 * text views and the select button. It also holds the Store shown in the row and the
 * StoreLocatorViewModel that handles selection. The concrete subclass implements both setters and
 * writes mStore and mViewModel; the getters only read those fields back. Rows come from the
 * inflate overloads or are attached to an existing view through bind.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class StoresListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView storeName;
    @NonNull
    public final android.widget.TextView storeAddress;
    @NonNull
    public final android.widget.TextView storeDistance;
    /**
     * Shown only for the store flagged as the current one; the subclass sets it to GONE otherwise.
     */
    @NonNull
    public final android.widget.TextView currentStoreText;
    /**
     * The subclass wires its click handler to the view model, using the row's Store.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton selectStoreButton;
    /**
     * This is the store the row displays, and it may be null before the subclass's setStore runs.
     */
    @Bindable
    protected com.dornerel.pharmacy.pharmacylist.map.Store mStore;
    /**
     * Used only as the target of the select button's click, and may be null.
     */
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel mViewModel;
    protected StoresListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView storeName
        , android.widget.TextView storeAddress
        , android.widget.TextView storeDistance
        , android.widget.TextView currentStoreText
        , androidx.appcompat.widget.AppCompatButton selectStoreButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.storeDistance = storeDistance;
        this.currentStoreText = currentStoreText;
        this.selectStoreButton = selectStoreButton;
    }
    /**
     * Implementations are expected to record the store and schedule a rebind of the row's text.
     */
    public abstract void setStore(@Nullable com.dornerel.pharmacy.pharmacylist.map.Store store);
    @Nullable
    public com.dornerel.pharmacy.pharmacylist.map.Store getStore() {
        return mStore;
    }
    /**
     * Implementations are expected to record the model that receives the select-button clicks.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static StoresListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoresListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach here with stores_list_item as the layout.
        return androidx.databinding.ViewDataBinding.<StoresListItemBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.stores_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static StoresListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoresListItemBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view was inflated from stores_list_item.
        return (StoresListItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.stores_list_item);
    }
}
