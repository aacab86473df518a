/*
 * Binds a MedicalQuestionModel and a MedicalQuestionnaireViewModel to one question row: the
 * question and detail texts, the yes, no and unsure radio buttons, a check-list layout, an
 * additional-info field and a years field. Only the view model is observed (slot 0, and only for
 * BR._all). The question model reaches the views through its setter, which sets flag 1 and
 * requests a rebind. executeBindings takes a snapshot of the flags, reads the model, derives
 * visibility, margins, backgrounds and text colours, and writes them to the views. Two inverse
 * listeners copy what the user types in the additional-info and years fields back into the model's
 * setters. The text watchers that fire those listeners are attached only on a full invalidation
 * (flag 3), which the constructor triggers.
 */
package com.dornerel.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

public class QuestionViewBindingImpl extends QuestionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views need ids but no binding expression, and they take slots 12 to 17 of the
        // bindings array.
        sViewsWithIds.put(R.id.orTextView, 12);
        sViewsWithIds.put(R.id.divider_line, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
        sViewsWithIds.put(R.id.barrier4, 15);
        sViewsWithIds.put(R.id.barrier5, 16);
        sViewsWithIds.put(R.id.barrier6, 17);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener additionalInfoEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the additional-info text changes. It reads the field's current text as a
        // String and stores it in the bound model.
        @Override
        public void onChange() {
            // Inverse of medicalQuestionModel.additionalInfoValue
            //         is medicalQuestionModel.setAdditionalInfoValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(additionalInfoEditText);
            // localize variables for thread safety
            // medicalQuestionModel != null
            boolean medicalQuestionModelJavaLangObjectNull = false;
            // medicalQuestionModel
            com.dornerel.pharmacy.model.MedicalQuestionModel medicalQuestionModel = mMedicalQuestionModel;



            // When no model is bound, the typed text is dropped, not stored.
            medicalQuestionModelJavaLangObjectNull = (medicalQuestionModel) != (null);
            if (medicalQuestionModelJavaLangObjectNull) {




                medicalQuestionModel.setAdditionalInfoValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener yearsInfoEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for the years field. The text goes to setNoOfYears as a raw String,
        // with no number parsing here.
        @Override
        public void onChange() {
            // Inverse of medicalQuestionModel.noOfYears
            //         is medicalQuestionModel.setNoOfYears((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearsInfoEditText);
            // localize variables for thread safety
            // medicalQuestionModel != null
            boolean medicalQuestionModelJavaLangObjectNull = false;
            // medicalQuestionModel
            com.dornerel.pharmacy.model.MedicalQuestionModel medicalQuestionModel = mMedicalQuestionModel;



            medicalQuestionModelJavaLangObjectNull = (medicalQuestionModel) != (null);
            if (medicalQuestionModelJavaLangObjectNull) {




                medicalQuestionModel.setNoOfYears(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public QuestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold indexes 0 to 17, the highest being the last barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the view model. The casts must follow the parameter order of
        // the superclass constructor.
        super(bindingComponent, root, 1
            , (com.dornerel.coreui.EditTextPicker) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            );
        this.additionalInfoEditText.setTag(null);
        this.checkboxParentLayout.setTag(null);
        this.group2.setTag(null);
        this.itemParentLayout.setTag(null);
        this.labelText.setTag(null);
        this.noButton.setTag(null);
        this.questionDetailTextView.setTag(null);
        this.questionTextView.setTag(null);
        this.radioGroup.setTag(null);
        this.unsureButton.setTag(null);
        this.yearsInfoEditText.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // This call sets flag 3, which is also the only flag that attaches the two text watchers
        // and the years hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it is contained in both 0xa (model) and 0xb (model or view
                // model), so every write block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is handed to its setter. An unknown id returns false.
        if (BR.medicalQuestionModel == variableId) {
            setMedicalQuestionModel((com.dornerel.pharmacy.model.MedicalQuestionModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicalQuestionModel(@Nullable com.dornerel.pharmacy.model.MedicalQuestionModel MedicalQuestionModel) {
        // The model is stored but not registered for change callbacks. After mutating it in place,
        // call this setter again or invalidateAll so the views refresh.
        this.mMedicalQuestionModel = MedicalQuestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.medicalQuestionModel);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel ViewModel) {
        // Registers the view model in slot 0 so that its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel ViewModel, int fieldId) {
        // Only BR._all is acted on. A notification for any single property returns false and sets
        // no bit, so it causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes made during the pass schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.model.MedicalQuestionModel medicalQuestionModel = mMedicalQuestionModel;
        com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel = mViewModel;
        boolean medicalQuestionModelIsDateField = false;
        boolean medicalQuestionModelShowYearsView = false;
        java.util.ArrayList<java.lang.String> medicalQuestionModelCheckList = null;
        boolean medicalQuestionModelShowAdditionalInfoView = false;
        java.lang.String medicalQuestionModelQuestionDetail = null;
        boolean medicalQuestionModelShowUnSure = false;
        java.lang.String medicalQuestionModelAdditionalInfoValue = null;
        java.lang.String medicalQuestionModelAdditionalInfoHint = null;
        java.lang.String medicalQuestionModelNoOfYears = null;
        java.lang.String medicalQuestionModelQuestion = null;
        boolean medicalQuestionModelShowYes = false;
        boolean medicalQuestionModelShowNo = false;
        java.lang.String medicalQuestionModelAdditionalInfoLabel = null;
        com.dornerel.pharmacy.ui.CHOICES medicalQuestionModelSelectedOption = null;
        boolean selectedOptionIsNo = false;
        boolean selectedOptionIsUnsure = false;
        boolean selectedOptionIsYes = false;
        int additionalInfoEditTextMaxLength = 0;
        java.lang.String unsureButtonContentDescription = null;
        boolean checkListNotEmpty = false;
        boolean questionDetailNotEmpty = false;
        boolean additionalInfoLabelNotEmpty = false;
        float checkboxParentLayoutMarginBottom = 0;
        float questionDetailTextViewMarginBottom = 0;
        android.graphics.drawable.Drawable noButtonBackground = null;
        android.graphics.drawable.Drawable unsureButtonBackground = null;
        android.graphics.drawable.Drawable yesButtonBackground = null;
        boolean showYesOrNo = false;
        boolean radioGroupVisible = false;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        int viewModelBannerPrimaryColor = 0;
        int yesButtonTextColor = 0;
        int unsureButtonTextColor = 0;
        int noButtonTextColor = 0;

        // 0xb covers a view model change, a model change and a full invalidation. Only the text
        // colours and the selected option depend on the view model.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa covers a model change or a full invalidation. When only the view model changed
            // (0x1), this block is skipped and the later 0xa writes are skipped too, so the
            // model-driven views keep their values.
            if ((dirtyFlags & 0xaL) != 0) {
                if (medicalQuestionModel != null) {
                    // read medicalQuestionModel.isDateField()
                    medicalQuestionModelIsDateField = medicalQuestionModel.isDateField();
                    // read medicalQuestionModel.showYearsView
                    medicalQuestionModelShowYearsView = medicalQuestionModel.getShowYearsView();
                    // read medicalQuestionModel.checkList
                    medicalQuestionModelCheckList = medicalQuestionModel.getCheckList();
                    // read medicalQuestionModel.showAdditionalInfoView
                    medicalQuestionModelShowAdditionalInfoView = medicalQuestionModel.getShowAdditionalInfoView();
                    // read medicalQuestionModel.questionDetail
                    medicalQuestionModelQuestionDetail = medicalQuestionModel.getQuestionDetail();
                    // read medicalQuestionModel.showUnSure
                    medicalQuestionModelShowUnSure = medicalQuestionModel.getShowUnSure();
                    // read medicalQuestionModel.additionalInfoValue
                    medicalQuestionModelAdditionalInfoValue = medicalQuestionModel.getAdditionalInfoValue();
                    // read medicalQuestionModel.additionalInfoHint
                    medicalQuestionModelAdditionalInfoHint = medicalQuestionModel.getAdditionalInfoHint();
                    // read medicalQuestionModel.noOfYears
                    medicalQuestionModelNoOfYears = medicalQuestionModel.getNoOfYears();
                    // read medicalQuestionModel.question
                    medicalQuestionModelQuestion = medicalQuestionModel.getQuestion();
                    // read medicalQuestionModel.showYes
                    medicalQuestionModelShowYes = medicalQuestionModel.getShowYes();
                    // read medicalQuestionModel.showNo
                    medicalQuestionModelShowNo = medicalQuestionModel.getShowNo();
                    // read medicalQuestionModel.additionalInfoLabel
                    medicalQuestionModelAdditionalInfoLabel = medicalQuestionModel.getAdditionalInfoLabel();
                }
                // In this pass, each derived condition records the side that was taken as a bit in
                // the local dirtyFlags copy. These bits exist only in the local copy for this
                // pass.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (medicalQuestionModelIsDateField) {
                                    dirtyFlags |= 0x80L;
                    }
                    else {
                                    dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (medicalQuestionModelShowYearsView) {
                                    dirtyFlags |= 0x8000L;
                    }
                    else {
                                    dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (medicalQuestionModelShowYes) {
                                    dirtyFlags |= 0x800L;
                    }
                    else {
                                    dirtyFlags |= 0x400L;
                    }
                }

                // read medicalQuestionModel.isDateField() ? 10 : 100
                additionalInfoEditTextMaxLength = ((medicalQuestionModelIsDateField) ? (10) : (100));
                // read medicalQuestionModel.showYearsView ? "or Unsure" : "Unsure"
                unsureButtonContentDescription = ((medicalQuestionModelShowYearsView) ? ("or Unsure") : ("Unsure"));

                // The empty flags default to false, so a null value counts as not empty. For
                // example, a null checkList gives checkListNotEmpty = true, which shows the
                // check-list layout with a margin_5 bottom margin.
                boolean medicalQuestionModelCheckListEmpty = false;
                if (medicalQuestionModelCheckList != null) {
                    // read medicalQuestionModel.checkList.empty
                    medicalQuestionModelCheckListEmpty = medicalQuestionModelCheckList.isEmpty();
                }
                boolean medicalQuestionModelQuestionDetailEmpty = false;
                if (medicalQuestionModelQuestionDetail != null) {
                    // read medicalQuestionModel.questionDetail.empty
                    medicalQuestionModelQuestionDetailEmpty = medicalQuestionModelQuestionDetail.isEmpty();
                }
                boolean medicalQuestionModelAdditionalInfoLabelEmpty = false;
                if (medicalQuestionModelAdditionalInfoLabel != null) {
                    // read medicalQuestionModel.additionalInfoLabel.empty
                    medicalQuestionModelAdditionalInfoLabelEmpty = medicalQuestionModelAdditionalInfoLabel.isEmpty();
                }
                checkListNotEmpty = !medicalQuestionModelCheckListEmpty;
                questionDetailNotEmpty = !medicalQuestionModelQuestionDetailEmpty;
                additionalInfoLabelNotEmpty = !medicalQuestionModelAdditionalInfoLabelEmpty;

                if ((dirtyFlags & 0xaL) != 0) {
                    if (checkListNotEmpty) {
                                    dirtyFlags |= 0x20L;
                    }
                    else {
                                    dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (questionDetailNotEmpty) {
                                    dirtyFlags |= 0x80000L;
                    }
                    else {
                                    dirtyFlags |= 0x40000L;
                    }
                }

                // read checkListNotEmpty ? checkboxParentLayout.getResources().getDimension(R.dimen.margin_5) : checkboxParentLayout.getResources().getDimension(R.dimen.margin_0)
                checkboxParentLayoutMarginBottom = checkboxParentLayout.getResources().getDimension((checkListNotEmpty) ? (R.dimen.margin_5) : (R.dimen.margin_0));
                // read questionDetailNotEmpty ? questionDetailTextView.getResources().getDimension(R.dimen.margin_4) : questionDetailTextView.getResources().getDimension(R.dimen.margin_0)
                questionDetailTextViewMarginBottom = ((questionDetailNotEmpty) ? (questionDetailTextView.getResources().getDimension(R.dimen.margin_4)) : (questionDetailTextView.getResources().getDimension(R.dimen.margin_0)));
            }

            // The selected option is read under 0xb, not 0xa, because the button text colours
            // below also depend on the view model's banner.
            if (medicalQuestionModel != null) {
                // read medicalQuestionModel.selectedOption
                medicalQuestionModelSelectedOption = medicalQuestionModel.getSelectedOption();
            }
            // A null model or a null selection makes all three checks false, so every button gets
            // the unselected background and the banner text colour.
            selectedOptionIsNo = (medicalQuestionModelSelectedOption) == (com.dornerel.pharmacy.ui.CHOICES.NO);
            selectedOptionIsUnsure = (medicalQuestionModelSelectedOption) == (com.dornerel.pharmacy.ui.CHOICES.UNSURE);
            selectedOptionIsYes = (medicalQuestionModelSelectedOption) == (com.dornerel.pharmacy.ui.CHOICES.YES);

            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedOptionIsNo) {
                                dirtyFlags |= 0x800000L;
                }
                else {
                                dirtyFlags |= 0x400000L;
                }
            }
            // Under 0xb, the "not No", "not Unsure" and "not Yes" bits (0x1000000, 0x100000 and
            // 0x10000) form the mask of the banner block. The selection can equal at most one of
            // the three choices, so at least two of these bits are set and the banner is read
            // whenever 0xb matched. For example, with YES selected, 0x100000 and 0x1000000 are
            // set.
            if ((dirtyFlags & 0xbL) != 0) {
                if (selectedOptionIsNo) {
                                dirtyFlags |= 0x2000000L;
                }
                else {
                                dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedOptionIsUnsure) {
                                dirtyFlags |= 0x200L;
                }
                else {
                                dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (selectedOptionIsUnsure) {
                                dirtyFlags |= 0x200000L;
                }
                else {
                                dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedOptionIsYes) {
                                dirtyFlags |= 0x2000L;
                }
                else {
                                dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (selectedOptionIsYes) {
                                dirtyFlags |= 0x20000L;
                }
                else {
                                dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                // Backgrounds depend only on the model's selection, so they are resolved only
                // under 0xa. The selected button gets btn_selected_background and the others
                // btn_unselected_background.
                noButtonBackground = getDrawableFromResource(noButton, (selectedOptionIsNo) ? (R.drawable.btn_selected_background) : (R.drawable.btn_unselected_background));
                unsureButtonBackground = getDrawableFromResource(unsureButton, (selectedOptionIsUnsure) ? (R.drawable.btn_selected_background) : (R.drawable.btn_unselected_background));
                yesButtonBackground = getDrawableFromResource(yesButton, (selectedOptionIsYes) ? (R.drawable.btn_selected_background) : (R.drawable.btn_unselected_background));
            }
        }

        // True when the Yes or the No button is shown.
        if ((dirtyFlags & 0xaL) != 0) {
            // read medicalQuestionModel.showYes ? true : medicalQuestionModel.showNo
            showYesOrNo = ((medicalQuestionModelShowYes) ? (true) : (medicalQuestionModelShowNo));
            if ((dirtyFlags & 0xaL) != 0) {
                if (showYesOrNo) {
                                dirtyFlags |= 0x8000000L;
                }
                else {
                                dirtyFlags |= 0x4000000L;
                }
            }
        }

        // the banner colour is only needed while some option is not selected
        if ((dirtyFlags & 0x1110000L) != 0) {

                // A null view model or banner leaves the colour at 0, and 0 is then applied as the
                // text colour of the unselected buttons.
                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
                if (viewModelBanner != null) {
                    // read viewModel.banner.primaryColor
                    viewModelBannerPrimaryColor = viewModelBanner.getPrimaryColor();
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The selected button's text is white and every other button takes the banner's
            // primary colour. For example, with NO selected, No is white while Yes and Unsure use
            // the banner colour.
            yesButtonTextColor = ((selectedOptionIsYes) ? (getColorFromResource(yesButton, R.color.white)) : (viewModelBannerPrimaryColor));
            unsureButtonTextColor = ((selectedOptionIsUnsure) ? (getColorFromResource(unsureButton, R.color.white)) : (viewModelBannerPrimaryColor));
            noButtonTextColor = ((selectedOptionIsNo) ? (getColorFromResource(noButton, R.color.white)) : (viewModelBannerPrimaryColor));
        }

        // The radio group is visible when any of Yes, No or Unsure is shown. It is hidden only
        // when all three flags are false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read showYesOrNo ? true : medicalQuestionModel.showUnSure
            radioGroupVisible = ((showYesOrNo) ? (true) : (medicalQuestionModelShowUnSure));
        }

        // Every write in this block comes from the model, so it runs on a model change or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.additionalInfoEditText, additionalInfoEditTextMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfoEditText, medicalQuestionModelAdditionalInfoValue);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.additionalInfoEditText, medicalQuestionModelShowAdditionalInfoView);
            this.additionalInfoEditText.setHint(medicalQuestionModelAdditionalInfoHint);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.checkboxParentLayout, checkListNotEmpty);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setLayoutMarginBottom(this.checkboxParentLayout, checkboxParentLayoutMarginBottom);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.group2, medicalQuestionModelShowYearsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, medicalQuestionModelAdditionalInfoLabel);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.labelText, additionalInfoLabelNotEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noButton, noButtonBackground);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noButton, selectedOptionIsNo);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.noButton, medicalQuestionModelShowNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionDetailTextView, medicalQuestionModelQuestionDetail);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.questionDetailTextView, questionDetailNotEmpty);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setLayoutMarginBottom(this.questionDetailTextView, questionDetailTextViewMarginBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, medicalQuestionModelQuestion);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.radioGroup, radioGroupVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.unsureButton, unsureButtonBackground);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unsureButton, selectedOptionIsUnsure);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.unsureButton, medicalQuestionModelShowUnSure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearsInfoEditText, medicalQuestionModelNoOfYears);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.yesButton, yesButtonBackground);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesButton, selectedOptionIsYes);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.yesButton, medicalQuestionModelShowYes);
            // View.setContentDescription is available from platform API level 4, so the call is
            // guarded on that level.
            if (getBuildSdkInt() >= 4) {
                this.unsureButton.setContentDescription(unsureButtonContentDescription);
            }
        }
        // Only flag 3 reaches this block, so the watchers are attached on a full invalidation, as
        // at construction, and are not re-added on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // medicalQuestionModel.additionalInfoValue = callbackArg_0
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalInfoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, additionalInfoEditTextandroidTextAttrChanged);
            // The years hint comes from a fixed string resource and does not depend on the model,
            // so it is set only here.
            this.yearsInfoEditText.setHint(this.yearsInfoEditText.getResources().getString(R.string.enter_years));
            // medicalQuestionModel.noOfYears = callbackArg_0
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearsInfoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearsInfoEditTextandroidTextAttrChanged);
        }
        // Under 0xb, a view model change on its own recolours the buttons' text without touching
        // any other view.
        if ((dirtyFlags & 0xbL) != 0) {

            this.noButton.setTextColor(noButtonTextColor);
            this.unsureButton.setTextColor(unsureButtonTextColor);
            this.yesButton.setTextColor(yesButtonTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): medicalQuestionModel
        flag 3 (0x8L): null
    flag mapping end*/
}
