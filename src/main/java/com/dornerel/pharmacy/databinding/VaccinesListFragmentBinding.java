/*
 * Declares the typed binding for the vaccines_list_fragment layout. It holds the continue button,
 * recycler view and title view as final fields, plus the bindable VaccinesListViewModel that a
 * subclass sets through setViewModel. The static inflate and bind methods create an instance for
 * that layout or attach one to an inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VaccinesListFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton continueButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.VaccinesListViewModel mViewModel;
    protected VaccinesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton continueButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        ) {
        // The subclass passes in the three views it located in the layout along with its count of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccinesListViewModel ViewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.VaccinesListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static VaccinesListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VaccinesListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.vaccines_list_fragment using root as the parent, attaches it only when
        // attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<VaccinesListFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccines_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VaccinesListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VaccinesListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent layout params apply.
        return androidx.databinding.ViewDataBinding.<VaccinesListFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccines_list_fragment, null, false, component);
    }
    @NonNull
    public static VaccinesListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VaccinesListFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast requires that view to
        // come from vaccines_list_fragment.
        return (VaccinesListFragmentBinding)bind(component, view, com.dornerel.pharmacy.R.layout.vaccines_list_fragment);
    }
}
