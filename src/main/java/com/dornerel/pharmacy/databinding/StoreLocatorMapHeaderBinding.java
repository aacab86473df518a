/*
 * Gives typed access to the title TextView of the store_locator_map_header layout. It declares no
 * bindable variables, so it only exposes that view. Instances come from the static inflate
 * overloads or from bind on an existing view, and each of them reaches the library with this one
 * layout resource.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class StoreLocatorMapHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView mapHeaderTitle;
    /**
     * The title view is already located by the subclass, which looks it up by id.
     */
    protected StoreLocatorMapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mapHeaderTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapHeaderTitle = mapHeaderTitle;
    }
    @NonNull
    public static StoreLocatorMapHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorMapHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; the layout resource fixes which XML is inflated.
        return androidx.databinding.ViewDataBinding.<StoreLocatorMapHeaderBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.store_locator_map_header, root, attachToRoot, component);
    }
    @NonNull
    public static StoreLocatorMapHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with a null parent, so the caller must add the root view to a
        // container.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreLocatorMapHeaderBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view came from store_locator_map_header.
        return (StoreLocatorMapHeaderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.store_locator_map_header);
    }
}
