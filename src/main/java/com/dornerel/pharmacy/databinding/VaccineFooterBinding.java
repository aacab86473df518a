/*
 * Gives typed access to the footer TextView of the vaccine_footer layout. It declares no bindable
 * variables and only exposes that view. Instances come from the inflate overloads or from bind on
 * an existing view, and all of them use this one layout resource.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VaccineFooterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * The footer view is already located by the subclass, which looks it up by id.
     */
    protected VaccineFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }
    @NonNull
    public static VaccineFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with vaccine_footer as the layout.
        return androidx.databinding.ViewDataBinding.<VaccineFooterBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccine_footer, root, attachToRoot, component);
    }
    @NonNull
    public static VaccineFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineFooterBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view was inflated from vaccine_footer.
        return (VaccineFooterBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.vaccine_footer);
    }
}
