/*
 * Declares the views and nested bindings of the fragment_dug_arrival_confirmation layout as public
 * fields, together with the bindable handler and view-model slots that a subclass fills through
 * setHandler and setVm. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * When no component is given, DataBindingUtil's default component is used. getHandler and getVm
 * return whatever the subclass setter last stored.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel;

public abstract class FragmentDugArrivalConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCommonPickupWindowAddressBinding addressLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView arrivedStep1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView arrivedStep2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView arrivedStepsTitle;
    @NonNull
    public final CommonButtonLayoutBinding btnShareEtaRoot;
    @NonNull
    public final android.widget.ImageView imageViewDugLogo;
    @NonNull
    public final com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
  @Bindable
  protected OnTheWayClickHandler mHandler;
    @Bindable
  protected OnTheWayViewModel mVm;
    /**
     * _localFieldCount sizes the table of observed objects; the subclass passes 3, for the address
     * layout, the view model and the button binding.
     */
    protected FragmentDugArrivalConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutCommonPickupWindowAddressBinding addressLayout, androidx.appcompat.widget.AppCompatTextView arrivedStep1
        , androidx.appcompat.widget.AppCompatTextView arrivedStep2, androidx.appcompat.widget.AppCompatTextView arrivedStepsTitle
        , CommonButtonLayoutBinding btnShareEtaRoot, android.widget.ImageView imageViewDugLogo
        , com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView subtitle, androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        // Registering the included bindings as contained ones makes their rebind requests go
        // through this binding, so one pass updates both.
        setContainedBinding(this.addressLayout);
        this.arrivedStep1 = arrivedStep1;
        this.arrivedStep2 = arrivedStep2;
        this.arrivedStepsTitle = arrivedStepsTitle;
        this.btnShareEtaRoot = btnShareEtaRoot;
        setContainedBinding(this.btnShareEtaRoot);
        this.imageViewDugLogo = imageViewDugLogo;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations store the handler in mHandler and schedule a rebind.
     */
    public abstract void setHandler(@Nullable OnTheWayClickHandler Handler);
    @Nullable
    public OnTheWayClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Implementations store the view model in mVm, observe it and schedule a rebind.
     */
    public abstract void setVm(@Nullable OnTheWayViewModel Vm);
    @Nullable
    public OnTheWayViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout id maps to this binding type.
        return (FragmentDugArrivalConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dornerel.fulfillment.R.layout.fragment_dug_arrival_confirmation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDugArrivalConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dornerel.fulfillment.R.layout.fragment_dug_arrival_confirmation, null, false, component);
    }
    @NonNull
    public static FragmentDugArrivalConfirmationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDugArrivalConfirmationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentDugArrivalConfirmationBinding)bind(component, view, com.dornerel.fulfillment.R.layout.fragment_dug_arrival_confirmation);
    }
}
