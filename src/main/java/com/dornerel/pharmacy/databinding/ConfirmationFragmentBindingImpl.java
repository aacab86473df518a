/*
 * Connects the confirmation screen's views to a ConfirmationViewModel, reading its properties into
 * text, colors, visibility and enabled state, and writing checkbox and signature edits back into
 * it. Property changes arrive through onFieldChange, which sets bits in a shared dirty-flag word
 * under a lock. A later executeBindings pass snapshots and clears that word, then updates only the
 * views whose masks overlap it. Three included item bindings get the same view model, lifecycle
 * owner, invalidation and execution as this one. Clicks and checked changes return through
 * numbered callbacks that call view-model actions.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.generated.callback.OnCheckedChangeListener;
import com.dornerel.pharmacy.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces so the four callback objects built in the
 * constructor can route events back here, each tagged with its own source id.
 */
public class ConfirmationFragmentBindingImpl extends ConfirmationFragmentBinding implements com.dornerel.pharmacy.generated.callback.OnCheckedChangeListener.Listener, com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside slot 1 of the 36-slot binding array that mapBindings
     * fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slots 20 to 22 receive the location item binding and two insurance item bindings; the
        // second and third reuse the same insurance item layout and differ only by slot.
        sIncludes.setIncludes(1, 
            new String[] {"confirmation_location_item", "confirmation_insurance_item", "confirmation_insurance_item"},
            new int[] {20, 21, 22},
            new int[] {com.dornerel.pharmacy.R.layout.confirmation_location_item,
                com.dornerel.pharmacy.R.layout.confirmation_insurance_item,
                com.dornerel.pharmacy.R.layout.confirmation_insurance_item});
        // These views have an id but no binding expression; mapping each id to a slot from 23 to
        // 35 lets mapBindings place them in the same array, so the constructor can hand them to
        // the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.scrollView, 23);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.titleTextView, 24);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.stepCompleteImageView, 25);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.appointmentScheduleTextView, 26);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.emailConfirmationTextView, 27);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.dividerLine3, 28);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.appointmentDetailsTextView, 29);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.dividerLine1, 30);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.dividerLine2, 31);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.consentParent, 32);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.consentScrollView, 33);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.barrier4, 34);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.barrier5, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container at slot 1 that holds the three included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final OnClickListener mCallback4;
    /**
     * Callback objects kept as fields so the same listener instances are installed once, during
     * the initial bind.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnCheckedChangeListener mCallback3;
    // binding inverse listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, copying the new state into the view
        // model; with no view model set the value is dropped.
        @Override
        public void onChange() {
            // inverse of viewModel.signatureConsentChecked
            boolean checked = checkbox.isChecked();
            // Copies the field once so the null check and the setter call see the same view model.
            com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSignatureConsentChecked(checked);
            }
        }
    };
    /**
     * Counterpart for the signature field: reads the text through the form edit text's getValue
     * adapter and stores it with setSignature, again only when a view model is set.
     */
    private androidx.databinding.InverseBindingListener signatureValueEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.signature
            String value = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(signatureValueEditText);
            com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSignature(value);
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 36-slot array, using sIncludes and
     * sViewsWithIds to place included bindings and id-only views.
     */
    public ConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId cases 0 to 3 in
        // onFieldChange; the array slots are cast in the order the base class constructor takes
        // its views.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ScrollView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) bindings[21]
            , (com.dornerel.pharmacy.databinding.ConfirmationLocationItemBinding) bindings[20]
            , (com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ScrollView) bindings[23]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view, including the two
        // containers read straight from slots 0 and 1.
        this.checkbox.setTag(null);
        this.consentLabelTextView.setTag(null);
        this.consentValueEditText.setTag(null);
        this.continueButton.setTag(null);
        this.editTextView.setTag(null);
        this.editVaccineTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.group3.setTag(null);
        this.group4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.proofInfo.setTag(null);
        this.proofInfoFooter.setTag(null);
        this.proofInfoFooter2.setTag(null);
        this.signatureValueEditText.setTag(null);
        this.updateInfoTextView.setTag(null);
        this.vaccineLabelTextView.setTag(null);
        this.vaccineValueTextView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 4);
        // Ids 1, 2 and 4 choose the branch in _internalCallbackOnClick; id 3 goes to
        // _internalCallbackOnCheckedChanged.
        mCallback1 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dornerel.pharmacy.generated.callback.OnCheckedChangeListener(this, 3);
        // Marks the initial bind as pending so the first executeBindings installs listeners and
        // fills every view.
        invalidateAll();
    }

    /**
     * Sets only the initial-bind bit 0x20000, replacing rather than adding to the word; because
     * every view-model mask in executeBindings contains 0x20000, all update blocks run on the next
     * pass. The included bindings are invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        locationLayout.invalidateAll();
        insurance.invalidateAll();
        medicalQuestionnaire.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own dirty word first, then each include in turn, and returns at
        // the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationLayout.hasPendingBindings()) {
            return true;
        }
        if (insurance.hasPendingBindings()) {
            return true;
        }
        if (medicalQuestionnaire.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its setter and returns false for ids this layout does not declare, so
     * the caller can tell the variable was ignored; a wrong object type for a known id fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.pharmacy.ui.ConfirmationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit is set and no rebind is requested, so this call alone
     * does not lead to executeBindings.
     */
    public void setFragment(@Nullable com.dornerel.pharmacy.ui.ConfirmationFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Registers the view model as observed field 3 so its property notifications reach
     * onChangeViewModel, then sets bit 0x8, which every view-model mask in executeBindings
     * contains, so a new view model refreshes all of its views. With null, the getters are skipped
     * and views get null, false, 0 or 0.0.
     */
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three includes so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        locationLayout.setLifecycleOwner(lifecycleOwner);
        insurance.setLifecycleOwner(lifecycleOwner);
        medicalQuestionnaire.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot 0 to 3 to its handler; slot 1 is the medical
     * questionnaire and slot 2 the insurance item, both of the insurance item type. A true result
     * means a dirty bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationLayout((com.dornerel.pharmacy.databinding.ConfirmationLocationItemBinding) object, fieldId);
            case 1 :
                return onChangeMedicalQuestionnaire((com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) object, fieldId);
            case 2 :
                return onChangeInsurance((com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For an included binding only a whole-object change (BR._all) counts, setting that include's
     * own bit; single-field changes return false.
     */
    private boolean onChangeLocationLayout(com.dornerel.pharmacy.databinding.ConfirmationLocationItemBinding LocationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicalQuestionnaire(com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding MedicalQuestionnaire, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsurance(com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding Insurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit from 0x20 to 0x10000, while BR._all sets
     * 0x8, the whole-view-model bit; unknown ids return false so nothing is rebound. For example,
     * a fullName notice sets 0x40, which matches only the 0x20048 mask, refreshing just the name
     * text and its description.
     */
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showThankYouView) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emailId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.smsOptIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.insuranceCompletedStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.medicalQuestionnaireCompletedStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.consentByState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.signatureConsentChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask below combines a property bit with 0x8 (new view model) and 0x20000 (initial
     * bind), so a view updates when its own property changes, when the view model is replaced, or
     * on the first pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty word under the lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        String viewModelEmailId = null;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        int continueButtonBackgroundColor = 0;
        boolean viewModelEnableContinueButtonInverted;
        boolean viewModelInsuranceCompletedStatus;
        boolean viewModelMedicalQuestionnaireCompletedStatus;
        boolean viewModelCovidVaccineSelected;
        String viewModelFullName;
        String nameTextViewContentDescription;
        String viewModelSignature;
        boolean viewModelSmsOptIn;
        float nameTextViewMarginBottom;
        String viewModelVaccineName;
        String viewModelMobileNo;
        String viewModelConsentByState;
        boolean viewModelSignatureConsentChecked;
        String continueButtonContentDescription;
        boolean viewModelShowThankYouView;
        boolean viewModelShowThankYouViewInverted;
        boolean viewModelEnableContinueButton;
        android.content.Context viewModelContext;
        int viewModelBannerLinkColor;

        // 0x3ffe8 covers bit 3 and bits 5 to 17, meaning any view-model or initial-bind change; if
        // none is set, every value falls to its default in the else branch.
        if ((dirtyFlags & 0x3ffe8L) != 0) {
            // 0x30008 is enableContinueButton (0x10000) plus initial bind and view-model bits.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableContinueButton
                    viewModelEnableContinueButton = viewModel.getEnableContinueButton();
                } else {
                    viewModelEnableContinueButton = false;
                }
                viewModelEnableContinueButtonInverted = !viewModelEnableContinueButton;
                // Only the enabled case sets 0x40000, which later decides whether the banner's
                // primary button color is read. E.g. enableContinueButton false gives inverted
                // true, a continue_disabled description, and 0x40000 left clear.
                if (viewModelEnableContinueButtonInverted) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
                continueButtonContentDescription = ((viewModelEnableContinueButtonInverted) ? (continueButton.getResources().getString(R.string.continue_disabled)) : (continueButton.getResources().getString(R.string.continue_button_title)));
            } else {
                continueButtonContentDescription = null;
                viewModelEnableContinueButton = false;
                viewModelEnableContinueButtonInverted = false;
            }
            if ((dirtyFlags & 0x20008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.banner and viewModel.context
                    viewModelBanner = viewModel.getBanner();
                    viewModelContext = viewModel.getContext();
                } else {
                    viewModelBanner = null;
                    viewModelContext = null;
                }
                // With no banner the color resource is 0, and with no context the link color
                // itself is 0.
                int linkColorResource = viewModelBanner != null ? viewModelBanner.getLinkColor() : 0;
                if (viewModelContext != null) {
                    viewModelBannerLinkColor = viewModelContext.getColor(linkColorResource);
                } else {
                    viewModelBannerLinkColor = 0;
                }
            } else {
                viewModelBanner = null;
                viewModelContext = null;
                viewModelBannerLinkColor = 0;
            }
            // Each of these values is read only when its property bit, 0x8 or 0x20000 is set and a
            // view model exists; otherwise it is false or null.
            viewModelInsuranceCompletedStatus = (dirtyFlags & 0x20808L) != 0 && viewModel != null ? viewModel.getInsuranceCompletedStatus() : false;
            viewModelVaccineName = (dirtyFlags & 0x20408L) != 0 && viewModel != null ? viewModel.getVaccineName() : null;
            viewModelMedicalQuestionnaireCompletedStatus = (dirtyFlags & 0x21008L) != 0 && viewModel != null ? viewModel.getMedicalQuestionnaireCompletedStatus() : false;
            viewModelMobileNo = (dirtyFlags & 0x20108L) != 0 && viewModel != null ? viewModel.getMobileNo() : null;
            viewModelConsentByState = (dirtyFlags & 0x22008L) != 0 && viewModel != null ? viewModel.getConsentByState() : null;
            viewModelSignatureConsentChecked = (dirtyFlags & 0x24008L) != 0 && viewModel != null ? viewModel.getSignatureConsentChecked() : false;
            if ((dirtyFlags & 0x20048L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                } else {
                    viewModelFullName = null;
                }
                // The name's accessibility text appends " heading"; a null name gives "null
                // heading" by Java string concatenation.
                nameTextViewContentDescription = viewModelFullName + " heading";
            } else {
                viewModelFullName = null;
                nameTextViewContentDescription = null;
            }
            if ((dirtyFlags & 0x28008L) != 0 && viewModel != null) {
                // read viewModel.signature
                viewModelSignature = viewModel.getSignature();
            } else {
                viewModelSignature = null;
            }
            if ((dirtyFlags & 0x20028L) != 0) {
                if (viewModel != null) {
                    // read viewModel.covidVaccineSelected and viewModel.showThankYouView
                    viewModelCovidVaccineSelected = viewModel.getCovidVaccineSelected();
                    viewModelShowThankYouView = viewModel.getShowThankYouView();
                } else {
                    viewModelCovidVaccineSelected = false;
                    viewModelShowThankYouView = false;
                }
                dirtyFlags |= viewModelCovidVaccineSelected ? 0x2000000L : 0x1000000L;
                dirtyFlags |= viewModelShowThankYouView ? 0x200000L : 0x100000L;
                // read viewModelShowThankYouView ? @dimen/margin_24 : @dimen/margin_42
                nameTextViewMarginBottom = ((viewModelShowThankYouView) ? (nameTextView.getResources().getDimension(R.dimen.margin_24)) : (nameTextView.getResources().getDimension(R.dimen.margin_42)));
                viewModelShowThankYouViewInverted = !viewModelShowThankYouView;
            } else {
                viewModelCovidVaccineSelected = false;
                viewModelShowThankYouViewInverted = false;
                viewModelShowThankYouView = false;
                nameTextViewMarginBottom = 0.0F;
            }
            // The email stays at its initial null when its bit is clear or no view model is set.
            if ((dirtyFlags & 0x20088L) != 0 && viewModel != null) {
                // read viewModel.emailId
                viewModelEmailId = viewModel.getEmailId();
            }
            if ((dirtyFlags & 0x20208L) != 0 && viewModel != null) {
                // read viewModel.smsOptIn
                viewModelSmsOptIn = viewModel.getSmsOptIn();
            } else {
                viewModelSmsOptIn = false;
            }
        } else {
            viewModelConsentByState = null;
            continueButtonContentDescription = null;
            viewModelContext = null;
            viewModelMobileNo = null;
            viewModelFullName = null;
            nameTextViewContentDescription = null;
            viewModelSignature = null;
            viewModelVaccineName = null;
            viewModelShowThankYouView = false;
            viewModelBannerLinkColor = 0;
            viewModelSignatureConsentChecked = false;
            viewModelCovidVaccineSelected = false;
            viewModelEnableContinueButton = false;
            viewModelShowThankYouViewInverted = false;
            viewModelEnableContinueButtonInverted = false;
            viewModelInsuranceCompletedStatus = false;
            viewModelMedicalQuestionnaireCompletedStatus = false;
            viewModelSmsOptIn = false;
            nameTextViewMarginBottom = 0.0F;
        }
        // primary button color is only needed while the continue button is enabled
        int viewModelBannerPrimaryButtonColor;
        // Banner and context are read again here because the earlier read only happens under the
        // 0x20008 mask, which a lone enableContinueButton change does not hit.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelBanner = viewModel.getBanner();
                viewModelContext = viewModel.getContext();
            }
            int primaryButtonColorResource = viewModelBanner != null ? viewModelBanner.getPrimaryButtonColor() : 0;
            if (viewModelContext != null) {
                viewModelBannerPrimaryButtonColor = viewModelContext.getColor(primaryButtonColorResource);
            } else {
                viewModelBannerPrimaryButtonColor = 0;
            }
        } else {
            viewModelBannerPrimaryButtonColor = 0;
        }
        // read viewModelCovidVaccineSelected ? viewModelShowThankYouView : false
        boolean proofInfoVisible;
        // Proof info is visible only when a COVID vaccine is selected and the thank-you view is
        // shown; both values come from the 0x20028 read, so without that bit the result is false.
        if ((dirtyFlags & 0x20028L) != 0 && viewModelCovidVaccineSelected) {
            proofInfoVisible = viewModelShowThankYouView;
        } else {
            proofInfoVisible = false;
        }
        // A disabled button takes the light gray color in place of the banner color, which is 0 on
        // that path anyway. An enabled button keeps the banner's primary color: enable true sets
        // 0x40000, the color is read through context.getColor, and it becomes the background
        // below.
        if ((dirtyFlags & 0x30008L) != 0) {
            if (viewModelEnableContinueButtonInverted) {
                viewModelBannerPrimaryButtonColor = getColorFromResource(continueButton, com.dornerel.pharmacy.R.color.coreui_light_gray_rect_color);
            }
            continueButtonBackgroundColor = viewModelBannerPrimaryButtonColor;
        }
        // Initial bind only: installs listeners and the checkbox hit area, and sets the fixed
        // titles and descriptions of the two insurance-type includes, which do not depend on
        // view-model values. The checkbox and signature hooks attach the inverse listeners
        // declared above.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setExtraHitArea(this.checkbox, this.checkbox.getResources().getDimension(R.dimen.margin_30));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (androidx.databinding.InverseBindingListener)checkboxandroidCheckedAttrChanged);
            // Click callbacks 4, 1 and 2 go to the continue, edit and edit-vaccine views through
            // the instrumentation helper's click-listener hook.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback4);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.editTextView, mCallback1);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.editTextView, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.editVaccineTextView, true);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.editVaccineTextView, mCallback2);
            this.insurance.setTitle(getRoot().getResources().getString(R.string.insurance_text));
            this.insurance.setContentDescription(getRoot().getResources().getString(R.string.insurance_text) + " heading");
            this.medicalQuestionnaire.setTitle(getRoot().getResources().getString(R.string.medical_questionnaire_text));
            this.medicalQuestionnaire.setContentDescription(getRoot().getResources().getString(R.string.medical_questionnaire_text) + " heading");
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.signatureValueEditText, signatureValueEditTextvalueAttrChanged);
            // Content descriptions are applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.consentLabelTextView.setContentDescription(this.consentLabelTextView.getResources().getString(R.string.immunization_consent_text) + " heading");
                this.vaccineLabelTextView.setContentDescription(this.vaccineLabelTextView.getResources().getString(R.string.vaccine_label) + " heading");
            }
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelSignatureConsentChecked);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentValueEditText, viewModelConsentByState);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // The background becomes a solid color drawable, and the enabled state and description
            // change with it under the same mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, androidx.databinding.adapters.Converters.convertColorToDrawable(continueButtonBackgroundColor));
            this.continueButton.setEnabled(viewModelEnableContinueButton);
            if (getBuildSdkInt() >= 4) {
                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        // One flag drives several views: with thanks shown, group3 and, for a COVID vaccine, the
        // proof views appear, while the continue button and group4 are hidden.
        if ((dirtyFlags & 0x20028L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.continueButton, viewModelShowThankYouViewInverted);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.group3, viewModelShowThankYouView);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.group4, viewModelShowThankYouViewInverted);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setLayoutMarginBottom(this.nameTextView, nameTextViewMarginBottom);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.proofInfo, proofInfoVisible);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.proofInfoFooter, proofInfoVisible);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.proofInfoFooter2, proofInfoVisible);
        }
        // Link color goes to the edit and email views; the includes receive the view model here,
        // so they follow a new view model or the initial bind.
        if ((dirtyFlags & 0x20008L) != 0) {
            this.editTextView.setTextColor(viewModelBannerLinkColor);
            this.editVaccineTextView.setTextColor(viewModelBannerLinkColor);
            this.emailTextView.setTextColor(viewModelBannerLinkColor);
            this.insurance.setViewModel(viewModel);
            this.locationLayout.setViewModel(viewModel);
            this.medicalQuestionnaire.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, viewModelEmailId);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            this.insurance.setCompletedStatus(viewModelInsuranceCompletedStatus);
        }
        if ((dirtyFlags & 0x21008L) != 0) {
            this.medicalQuestionnaire.setCompletedStatus(viewModelMedicalQuestionnaireCompletedStatus);
        }
        if ((dirtyFlags & 0x20108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextView, viewModelMobileNo);
        }
        if ((dirtyFlags & 0x20048L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelFullName);
            if (getBuildSdkInt() >= 4) {
                this.nameTextView.setContentDescription(nameTextViewContentDescription);
            }
        }
        // Puts the view model's signature into the field; user edits go the other way through
        // signatureValueEditTextvalueAttrChanged.
        if ((dirtyFlags & 0x28008L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.signatureValueEditText, viewModelSignature);
        }
        if ((dirtyFlags & 0x20208L) != 0) {
            // The update-info text shows only when SMS opt-in is true.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.updateInfoTextView, viewModelSmsOptIn);
        }
        if ((dirtyFlags & 0x20408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineValueTextView, viewModelVaccineName);
        }
        // Includes run after this binding's own updates, so a view model handed to them above is
        // bound in the same pass.
        executeBindingsOn(locationLayout);
        executeBindingsOn(insurance);
        executeBindingsOn(medicalQuestionnaire);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because id 3 is the only checked-change callback; the button and
        // its new state reach the view model only when one is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignatureConsentCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each listener got in the constructor: 4 from the continue button, 1
        // from the edit view, 2 from the edit-vaccine view. Other ids do nothing, and a null view
        // model drops the click.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToShopperInfoScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToVaccineListScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationLayout
        flag 1 (0x2L): medicalQuestionnaire
        flag 2 (0x4L): insurance
        flag 3 (0x8L): viewModel
        flags 5 to 16 (0x20L to 0x10000L): viewModel properties
        flag 17 (0x20000L): initial bind
        flag 18 (0x40000L): continue button enabled
     flag mapping end*/
}
