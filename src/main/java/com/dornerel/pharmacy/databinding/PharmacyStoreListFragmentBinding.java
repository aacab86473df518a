/*
 * Entry point for the pharmacy_store_list_fragment layout, which names no views and declares no
 * variables, so this binding carries only the root view kept by ViewDataBinding. Its static
 * factories either inflate the layout or wrap an existing view, and each one resolves to the
 * layout id pharmacy_store_list_fragment.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PharmacyStoreListFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * There are no view fields to assign, so the base class keeps only the root and the local
     * field count.
     */
    protected PharmacyStoreListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static PharmacyStoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers without a custom component
        // use the same inflate path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PharmacyStoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PharmacyStoreListFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.pharmacy_store_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PharmacyStoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, and the caller adds it to a
        // container later.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PharmacyStoreListFragmentBinding bind(@NonNull android.view.View view) {
        // Looks up or creates the binding for a view that is already inflated, and the cast
        // expects that view to come from this layout.
        return (PharmacyStoreListFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.pharmacy_store_list_fragment);
    }
}
