/*
 * Declares the view fields and the inflate and bind entry points for the insurance information
 * layout, and leaves the fragment and view-model setters to a subclass. The constructor only
 * stores the views it is handed. The inflate overloads route to inflateInternal with
 * R.layout.insurance_information_fragment, and the bind overloads cast the binding found for an
 * existing view. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.ui.InsuranceInformationFragment;
import com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel;

public abstract class InsuranceInformationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final AppCompatTextView insuranceInformationBodyTextView;
    @NonNull
    public final AppCompatTextView insuranceInformationFooterTextView;
    @NonNull
    public final FormEditText insuranceInformationGroupNumberEditText;
    @NonNull
    public final FormEditText insuranceInformationIdNumberEditText;
    @NonNull
    public final FormEditText insuranceInformationPayerIdEditText;
    @NonNull
    public final FormEditText insuranceInformationPlanNameEditText;
    @NonNull
    public final AppCompatTextView insuranceInformationTitleTextView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Both variables are set only through the abstract setters below; each getter returns whatever
     * value is stored, null before any assignment.
     */
    @Bindable
    protected InsuranceInformationFragment mFragment;
    @Bindable
    protected InsuranceInformationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * each view arrives already cast to its field type.
     */
    protected InsuranceInformationFragmentBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount,
                                                  AppCompatButton continueButton,
                                                  AppCompatTextView insuranceInformationBodyTextView,
                                                  AppCompatTextView insuranceInformationFooterTextView,
                                                  FormEditText insuranceInformationGroupNumberEditText,
                                                  FormEditText insuranceInformationIdNumberEditText,
                                                  FormEditText insuranceInformationPayerIdEditText,
                                                  FormEditText insuranceInformationPlanNameEditText,
                                                  AppCompatTextView insuranceInformationTitleTextView,
                                                  ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.insuranceInformationBodyTextView = insuranceInformationBodyTextView;
        this.insuranceInformationFooterTextView = insuranceInformationFooterTextView;
        this.insuranceInformationGroupNumberEditText =
                insuranceInformationGroupNumberEditText;
        this.insuranceInformationIdNumberEditText = insuranceInformationIdNumberEditText;
        this.insuranceInformationPayerIdEditText = insuranceInformationPayerIdEditText;
        this.insuranceInformationPlanNameEditText = insuranceInformationPlanNameEditText;
        this.insuranceInformationTitleTextView = insuranceInformationTitleTextView;
        this.scrollView = scrollView;
    }

    /**
     * getFragment reads mFragment, so an implementation must assign that field for the getter to
     * return the new value.
     */
    public abstract void setFragment(@Nullable InsuranceInformationFragment fragment);

    @Nullable
    public InsuranceInformationFragment getFragment() {
        return mFragment;
    }

    /**
     * As with setFragment, getViewModel reads mViewModel, so an implementation must assign that
     * field.
     */
    public abstract void setViewModel(@Nullable InsuranceInformationViewModel viewModel);

    @Nullable
    public InsuranceInformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, as with LayoutInflater.inflate;
     * root may be null only when attachToRoot is false.
     */
    @NonNull
    public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the variant below, so the layout id appears in
        // only these two inflate calls and the bind call.
        return inflateInternal(
                inflater,
                R.layout.insurance_information_fragment,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new root view is not attached anywhere and gets
        // no layout params from a parent.
        return inflateInternal(
                inflater,
                R.layout.insurance_information_fragment,
                null,
                false,
                bindingComponent);
    }

    /**
     * Expects a view that was inflated from insurance_information_fragment; the result is cast to
     * this binding type in the overload below.
     */
    public static InsuranceInformationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceInformationFragmentBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        return (InsuranceInformationFragmentBinding) bind(
                bindingComponent,
                view,
                R.layout.insurance_information_fragment);
    }
}
