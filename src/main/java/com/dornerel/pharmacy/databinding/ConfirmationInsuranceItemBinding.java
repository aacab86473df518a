package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ConfirmationInsuranceItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier3;
    @NonNull
    public final android.view.View dividerLine2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editInsuranceTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView insuranceTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusComplete;
    @Bindable
    protected java.lang.String mContentDescription;
    /**
     * A boxed Boolean, so the completed status can be null as well as true or false, and it is
     * null until a value is stored.
     */
    @Bindable
    protected java.lang.Boolean mCompletedStatus;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.ConfirmationViewModel mViewModel;
    /**
     * The base constructor receives the binding component, the root view and the count of locally
     * observed fields. The view arguments are stored in the same order as the fields are declared.
     */
    protected ConfirmationInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier3
        , android.view.View dividerLine2
        , androidx.appcompat.widget.AppCompatTextView editInsuranceTextView
        , androidx.appcompat.widget.AppCompatTextView insuranceTitle
        , androidx.appcompat.widget.AppCompatTextView statusComplete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier3 = barrier3;
        this.dividerLine2 = dividerLine2;
        this.editInsuranceTextView = editInsuranceTextView;
        this.insuranceTitle = insuranceTitle;
        this.statusComplete = statusComplete;
    }
    public abstract void setContentDescription(@Nullable java.lang.String contentDescription);
    @Nullable
    public java.lang.String getContentDescription() {
        return mContentDescription;
    }
    public abstract void setCompletedStatus(@Nullable java.lang.Boolean completedStatus);
    @Nullable
    public java.lang.Boolean getCompletedStatus() {
        return mCompletedStatus;
    }
    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.ConfirmationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ConfirmationInsuranceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the library's default binding component, which is null
        // unless the app set one with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationInsuranceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates the layout by its id into
        // root, attaches it only when attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<ConfirmationInsuranceItemBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.confirmation_insurance_item, root, attachToRoot, component);
    }
    @NonNull
    public static ConfirmationInsuranceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and unattached, so no container layout params are applied; the
        // caller attaches the root itself.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationInsuranceItemBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from confirmation_insurance_item. The layout id is passed
        // so the library returns this layout's binding type, which the cast relies on.
        return (ConfirmationInsuranceItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.confirmation_insurance_item);
    }
}
