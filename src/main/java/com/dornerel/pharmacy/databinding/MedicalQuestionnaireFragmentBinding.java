package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the two views of medical_questionnaire_fragment, a continue button and a RecyclerView,
 * plus its bound MedicalQuestionnaireViewModel. Both view fields are set once by the constructor.
 * setViewModel is abstract and left to a subclass, and getViewModel returns the stored field. The
 * static inflate and bind methods create instances through the data binding library using the
 * layout's id.
 */
public abstract class MedicalQuestionnaireFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton continueButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView questionnaireRecyclerView;
    /**
     * Null until a view model is stored, so getViewModel can return null.
     */
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel mViewModel;
    protected MedicalQuestionnaireFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton continueButton
        , androidx.recyclerview.widget.RecyclerView questionnaireRecyclerView
        ) {
        // The super call hands ViewDataBinding the binding component, the root view and the number
        // of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.questionnaireRecyclerView = questionnaireRecyclerView;
    }
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MedicalQuestionnaireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicalQuestionnaireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overload the others call. It inflates the layout by id into root, attaching it only
        // when attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<MedicalQuestionnaireFragmentBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.medical_questionnaire_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MedicalQuestionnaireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicalQuestionnaireFragmentBinding bind(@NonNull android.view.View view) {
        // Binds an existing view of this layout instead of inflating one; the cast matches the
        // layout id passed in.
        return (MedicalQuestionnaireFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.medical_questionnaire_fragment);
    }
}
