/*
 * Binds one requirement string to the requirementText view of the requirements_item layout. The
 * string is held in mRequirement, written by the subclass's setRequirement and read through
 * getRequirement, and the static inflate and bind methods produce the binding for the layout id
 * requirements_item.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RequirementsItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView requirementText;
    /**
     * Null until setRequirement runs, and the concrete binding then copies this value into
     * requirementText.
     */
    @Bindable
    protected java.lang.String mRequirement;
    /**
     * The subclass passes a local field count of 0 because a plain String cannot be observed, and
     * requirementText is stored in a final field.
     */
    protected RequirementsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView requirementText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requirementText = requirementText;
    }
    /**
     * The concrete binding stores the value, marks itself dirty and requests a rebind, so the text
     * updates on the next binding pass rather than during this call.
     */
    public abstract void setRequirement(@Nullable java.lang.String requirement);
    @Nullable
    public java.lang.String getRequirement() {
        return mRequirement;
    }
    @NonNull
    public static RequirementsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the overload that calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequirementsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.requirements_item, root, attachToRoot, component);
    }
    @NonNull
    public static RequirementsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The item is inflated with no parent and not attached, and the caller places it.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequirementsItemBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view, and the cast expects a view inflated from requirements_item.
        return (RequirementsItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.requirements_item);
    }
}
