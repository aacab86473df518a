/*
 * Gives typed access to the two AppCompatTextViews of the medical_questionnaire_header layout and
 * holds the MedicalQuestionnaireViewModel assigned to it. Each inflate overload and bind ends in
 * the data binding library's lookup for this layout id, which builds the concrete subclass that
 * fills the two view fields in this constructor. That subclass supplies setViewModel and any
 * updates made from the view model.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MedicalQuestionnaireHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel mViewModel;
    /**
     * The view arguments are stored once in final fields, and _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass may register.
     */
    protected MedicalQuestionnaireHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView subTitleTextView
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }
    /**
     * Left to the concrete subclass, and getViewModel only reports what that implementation stores
     * in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MedicalQuestionnaireHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the library's default component and delegates to the four-argument form, so all
        // inflation of this layout goes through one path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicalQuestionnaireHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MedicalQuestionnaireHeaderBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.medical_questionnaire_header, root, attachToRoot, component);
    }
    @NonNull
    public static MedicalQuestionnaireHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and, under
        // LayoutInflater's rules, its layout_ attributes are not resolved against a parent.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicalQuestionnaireHeaderBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, and the cast holds only if that view came from
        // medical_questionnaire_header.
        return (MedicalQuestionnaireHeaderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.medical_questionnaire_header);
    }
}
