/*
 * Typed handle for the shopper_info_primary_care_provider layout. It holds a radio choice between
 * yes and no buttons, FormEditText fields for a primary care provider's name, address, city, zip
 * code and phone, a state TextView and spinner, a drop-down image and a plain view. The
 * constructor stores all twelve views in final fields, and the ShopperInformationViewModel is kept
 * in mViewModel for a subclass's setViewModel to bind. The inflate and bind factories resolve
 * through the layout id shopper_info_primary_care_provider.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ShopperInfoPrimaryCareProviderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dropDowImage;
    @NonNull
    public final android.view.View empty;
    @NonNull
    public final android.widget.RadioButton noRadioButton;
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText primaryCareCity;
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText primaryCarePhone;
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText primaryCareProviderAddress;
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText primaryCareProviderName;
    @NonNull
    public final android.widget.RadioGroup primaryCareRadioGroup;
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText primaryCareZipCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView providerStateTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerPrimaryState;
    @NonNull
    public final android.widget.RadioButton yesRadioButton;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel mViewModel;
    /**
     * _localFieldCount is handed to ViewDataBinding, and each of the twelve views is assigned once
     * to the final field of the same name.
     */
    protected ShopperInfoPrimaryCareProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dropDowImage
        , android.view.View empty
        , android.widget.RadioButton noRadioButton
        , com.dornerel.coreui.customviews.FormEditText primaryCareCity
        , com.dornerel.coreui.customviews.FormEditText primaryCarePhone
        , com.dornerel.coreui.customviews.FormEditText primaryCareProviderAddress
        , com.dornerel.coreui.customviews.FormEditText primaryCareProviderName
        , android.widget.RadioGroup primaryCareRadioGroup
        , com.dornerel.coreui.customviews.FormEditText primaryCareZipCode
        , androidx.appcompat.widget.AppCompatTextView providerStateTextView
        , androidx.appcompat.widget.AppCompatSpinner spinnerPrimaryState
        , android.widget.RadioButton yesRadioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDowImage = dropDowImage;
        this.empty = empty;
        this.noRadioButton = noRadioButton;
        this.primaryCareCity = primaryCareCity;
        this.primaryCarePhone = primaryCarePhone;
        this.primaryCareProviderAddress = primaryCareProviderAddress;
        this.primaryCareProviderName = primaryCareProviderName;
        this.primaryCareRadioGroup = primaryCareRadioGroup;
        this.primaryCareZipCode = primaryCareZipCode;
        this.providerStateTextView = providerStateTextView;
        this.spinnerPrimaryState = spinnerPrimaryState;
        this.yesRadioButton = yesRadioButton;
    }
    /**
     * Left to the concrete binding, which decides how the view model is connected to these views.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the overload that calls
        // inflateInternal with this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ShopperInfoPrimaryCareProviderBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.shopper_info_primary_care_provider, root, attachToRoot, component);
    }
    @NonNull
    public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is inflated with no parent and not attached, so its layout_ attributes wait
        // until the caller adds it to a container.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopperInfoPrimaryCareProviderBinding bind(@NonNull android.view.View view) {
        // Returns the binding for an existing view, and the cast holds only when that view came
        // from shopper_info_primary_care_provider.
        return (ShopperInfoPrimaryCareProviderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.shopper_info_primary_care_provider);
    }
}
