package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of confirmation_location_item and its one bound variable, a
 * ConfirmationViewModel. The nine final view fields are assigned once in the constructor and never
 * change. setViewModel is abstract, so a subclass decides how a new view model reaches the views,
 * and getViewModel returns the stored field. Instances are made by the static inflate and bind
 * methods, which hand the layout's resource id to the data binding library.
 */
public abstract class ConfirmationLocationItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier6;
    @NonNull
    public final android.view.View dividerLine2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editLocationTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scheduleIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scheduleLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scheduleLocationIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scheduleTime;
    /**
     * Starts null, so getViewModel returns null until a view model has been stored.
     */
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.ConfirmationViewModel mViewModel;
    /**
     * _localFieldCount goes up to ViewDataBinding, which uses it as the number of observable
     * fields it tracks. The view arguments follow the order of the field declarations.
     */
    protected ConfirmationLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier6
        , android.view.View dividerLine2
        , androidx.appcompat.widget.AppCompatTextView editLocationTextView
        , androidx.appcompat.widget.AppCompatTextView locationTitle
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.appcompat.widget.AppCompatImageView scheduleIcon
        , androidx.appcompat.widget.AppCompatTextView scheduleLocation
        , androidx.appcompat.widget.AppCompatImageView scheduleLocationIcon
        , androidx.appcompat.widget.AppCompatTextView scheduleTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier6 = barrier6;
        this.dividerLine2 = dividerLine2;
        this.editLocationTextView = editLocationTextView;
        this.locationTitle = locationTitle;
        this.parentLayout = parentLayout;
        this.scheduleIcon = scheduleIcon;
        this.scheduleLocation = scheduleLocation;
        this.scheduleLocationIcon = scheduleLocationIcon;
        this.scheduleTime = scheduleTime;
    }
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.ConfirmationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ConfirmationLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so a component set for the whole app reaches
        // bindings inflated without one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. inflateInternal inflates the layout by its id into root,
        // attaches it only when attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ConfirmationLocationItemBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.confirmation_location_item, root, attachToRoot, component);
    }
    @NonNull
    public static ConfirmationLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller places it.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationLocationItemBinding bind(@NonNull android.view.View view) {
        // Binds a view that already holds this layout instead of inflating a new one; the layout
        // id tells the library which binding type to return for the cast.
        return (ConfirmationLocationItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.confirmation_location_item);
    }
}
