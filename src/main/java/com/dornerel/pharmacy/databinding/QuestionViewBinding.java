/*
 * Typed handle for the question_view layout, holding eighteen views of one question row and the
 * three values bound to it: the MedicalQuestionModel shown, the row position and the shared
 * MedicalQuestionnaireViewModel. Its views include question and detail text, a RadioGroup with
 * yes, no and unsure buttons, an EditTextPicker and a years EditText, and ConstraintLayout
 * Barriers and a Group alongside a divider. Setters for the three values are left to a subclass,
 * and the inflate and bind factories all resolve through the layout id question_view. The getters
 * return whatever the subclass's setters have stored, with null or 0 before any call.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class QuestionViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dornerel.coreui.EditTextPicker additionalInfoEditText;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier2;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier4;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier5;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier6;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat checkboxParentLayout;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final androidx.constraintlayout.widget.Group group2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemParentLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.RadioButton noButton;
    @NonNull
    public final android.widget.TextView orTextView;
    @NonNull
    public final android.widget.TextView questionDetailTextView;
    @NonNull
    public final android.widget.TextView questionTextView;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton unsureButton;
    @NonNull
    public final android.widget.EditText yearsInfoEditText;
    @NonNull
    public final android.widget.RadioButton yesButton;
    @Bindable
    protected com.dornerel.pharmacy.model.MedicalQuestionModel mMedicalQuestionModel;
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel mViewModel;
    /**
     * _localFieldCount goes to ViewDataBinding, and the eighteen view references are stored in
     * final fields, so they cannot be swapped after construction.
     */
    protected QuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dornerel.coreui.EditTextPicker additionalInfoEditText
        , androidx.constraintlayout.widget.Barrier barrier2
        , androidx.constraintlayout.widget.Barrier barrier4
        , androidx.constraintlayout.widget.Barrier barrier5
        , androidx.constraintlayout.widget.Barrier barrier6
        , androidx.appcompat.widget.LinearLayoutCompat checkboxParentLayout
        , android.view.View dividerLine
        , androidx.constraintlayout.widget.Group group2
        , androidx.constraintlayout.widget.ConstraintLayout itemParentLayout
        , android.widget.TextView labelText
        , android.widget.RadioButton noButton
        , android.widget.TextView orTextView
        , android.widget.TextView questionDetailTextView
        , android.widget.TextView questionTextView
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton unsureButton
        , android.widget.EditText yearsInfoEditText
        , android.widget.RadioButton yesButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfoEditText = additionalInfoEditText;
        this.barrier2 = barrier2;
        this.barrier4 = barrier4;
        this.barrier5 = barrier5;
        this.barrier6 = barrier6;
        this.checkboxParentLayout = checkboxParentLayout;
        this.dividerLine = dividerLine;
        this.group2 = group2;
        this.itemParentLayout = itemParentLayout;
        this.labelText = labelText;
        this.noButton = noButton;
        this.orTextView = orTextView;
        this.questionDetailTextView = questionDetailTextView;
        this.questionTextView = questionTextView;
        this.radioGroup = radioGroup;
        this.unsureButton = unsureButton;
        this.yearsInfoEditText = yearsInfoEditText;
        this.yesButton = yesButton;
    }
    /**
     * Implemented by the concrete binding, and getMedicalQuestionModel returns only what that
     * implementation stores in mMedicalQuestionModel.
     */
    public abstract void setMedicalQuestionModel(@Nullable com.dornerel.pharmacy.model.MedicalQuestionModel medicalQuestionModel);
    @Nullable
    public com.dornerel.pharmacy.model.MedicalQuestionModel getMedicalQuestionModel() {
        return mMedicalQuestionModel;
    }
    /**
     * Takes a primitive int, so unlike the two object setters it cannot clear the value with null.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    /**
     * Left to the subclass, and getViewModel reads back mViewModel as that implementation leaves
     * it.
     */
    public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards, so every inflation ends in
        // inflateInternal for question_view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<QuestionViewBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.question_view, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The row is inflated with no parent and not attached, so under LayoutInflater's rules its
        // root layout_ attributes are not applied until it is added to a container.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionViewBinding bind(@NonNull android.view.View view) {
        // The cast succeeds only if the view was inflated from question_view.
        return (QuestionViewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.question_view);
    }
}
