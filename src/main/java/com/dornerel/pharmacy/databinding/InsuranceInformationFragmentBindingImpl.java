/*
 * Keeps the insurance form's views and an InsuranceInformationViewModel in step in both
 * directions. Property changes from the view model set bits in mDirtyFlags through onFieldChange
 * and onChangeViewModel. requestRebind then leads to executeBindings, which calls only the getters
 * whose bits are set and writes the body text, the footer visibility, the four form fields and the
 * continue button's color, enabled state and content description. Text typed into the four form
 * fields flows back through the inverse listeners into the view model's setters. A click on the
 * continue button reaches _internalCallbackOnClick, which calls navigateToNextScreen on the view
 * model.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

public class InsuranceInformationFragmentBindingImpl extends InsuranceInformationFragmentBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids are located by id rather than by binding tag. The numbers are their
     * slots in the bindings array, so the scroll view lands at index 8 and the title at index 9,
     * matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.insuranceInformationTitleTextView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private InverseBindingListener insuranceInformationGroupNumberEditTextvalueAttrChanged = new InverseBindingListener() {
        // Reads the group number field's current value and pushes it into the view model; with no
        // view model attached, the edit is dropped. The field gets this listener from
        // setValueChanged, which runs only in a pass with flag 0x200 set.
        @Override
        public void onChange() {
            // edit text value -> viewModel.groupNumber
            java.lang.String value = CustomFormEditTextBindingAdaptersKt.getValue(insuranceInformationGroupNumberEditText);
            com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setGroupNumber(value);
            }
        }
    };
    /**
     * Same round trip for the ID number field, ending in setIdNumber; a null view model drops the
     * value.
     */
    private InverseBindingListener insuranceInformationIdNumberEditTextvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edit text value -> viewModel.idNumber
            java.lang.String value = CustomFormEditTextBindingAdaptersKt.getValue(insuranceInformationIdNumberEditText);
            com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setIdNumber(value);
            }
        }
    };
    /**
     * Same round trip for the payer ID field, ending in setPayerId.
     */
    private InverseBindingListener insuranceInformationPayerIdEditTextvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edit text value -> viewModel.payerId
            java.lang.String value = CustomFormEditTextBindingAdaptersKt.getValue(insuranceInformationPayerIdEditText);
            com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPayerId(value);
            }
        }
    };
    /**
     * Same round trip for the plan name field, ending in setPlanName.
     */
    private InverseBindingListener insuranceInformationPlanNameEditTextvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edit text value -> viewModel.planName
            java.lang.String value = CustomFormEditTextBindingAdaptersKt.getValue(insuranceInformationPlanNameEditText);
            com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPlanName(value);
            }
        }
    };

    /**
     * Scans the root's view hierarchy into a ten-slot array (indices 0 to 9) and hands it to the
     * private constructor.
     */
    public InsuranceInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InsuranceInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields. Only slot 0, the view model, is
        // ever registered, in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.continueButton.setTag(null);
        this.insuranceInformationBodyTextView.setTag(null);
        this.insuranceInformationFooterTextView.setTag(null);
        this.insuranceInformationGroupNumberEditText.setTag(null);
        this.insuranceInformationIdNumberEditText.setTag(null);
        this.insuranceInformationPayerIdEditText.setTag(null);
        this.insuranceInformationPlanNameEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view and wires the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x200, the full-rebind bit, which every mask in executeBindings contains. One
        // pass therefore refreshes every view and attaches the click and value-change listeners.
        // This also replaces mDirtyFlags' all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x200 before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the fragment and viewModel ids, so the caller can tell when an id
        // is unknown. An object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.pharmacy.ui.InsuranceInformationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.pharmacy.ui.InsuranceInformationFragment Fragment) {
        // Only stores the fragment. No dirty bit is set and executeBindings never reads mFragment,
        // so this causes no rebind.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel ViewModel) {
        // Registering at local field 0 makes the view model's property-change events arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask (0x205 through 0x301), so swapping the view
            // model refreshes every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit so that the next pass calls only that getter;
     * BR._all maps to 0x1 and refreshes everything. Returning true tells the base class a rebind
     * is needed; an unrecognised property id returns false and changes nothing. For example, a
     * planName notification sets 0x8, and only the 0x209 blocks run: getPlanName is called and the
     * plan name field is rewritten.
     */
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.insuranceInfoBodyText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.planName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.idNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.groupNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.payerId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.covidVaccineSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0, and these are the values the views receive when
        // the view model is null.
        java.lang.String viewModelInsuranceInfoBodyText = null;
        boolean viewModelEnableContinueButtonNot = false;
        java.lang.String viewModelIdNumber = null;
        boolean viewModelCovidVaccineSelected = false;
        java.lang.String continueButtonContentDescription = null;
        java.lang.String viewModelGroupNumber = null;
        boolean viewModelEnableContinueButton = false;
        com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;
        int continueButtonBackgroundColor = 0;
        android.content.Context viewModelGetContext = null;
        int viewModelBannerPrimaryButtonColor = 0;
        int primaryButtonColor = 0;
        java.lang.String viewModelPayerId = null;
        java.lang.String viewModelPlanName = null;
        com.dornerel.coreui.util.Banners viewModelBanner = null;

        // 0x3fd covers every bit from 0x1 to 0x200 except the unused 0x2. If none of those bits is
        // set, no getter is called.
        if ((dirtyFlags & 0x3fdL) != 0) {

            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idNumber
                    viewModelIdNumber = viewModel.getIdNumber();
                }
            }
            // 0x301 is the full-rebind bit, the view-model swap bit or an enableContinueButton
            // change. The negation is computed even with a null view model; it is then true, which
            // gives the disabled look.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableContinueButton
                    viewModelEnableContinueButton = viewModel.getEnableContinueButton();
                }

                // read !viewModel.enableContinueButton
                viewModelEnableContinueButtonNot = !viewModelEnableContinueButton;
                // Sets bits for work that belongs to one branch, later in this same pass: 0x400
                // and 0x1000 when the button is enabled, 0x800 and 0x2000 when it is disabled. Of
                // these, only 0x400 is tested afterwards.
                if(viewModelEnableContinueButtonNot) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                // read (!viewModel.enableContinueButton) ? @string/continue_disabled : @string/continue_button_title
                continueButtonContentDescription = continueButton.getResources().getString(viewModelEnableContinueButtonNot ? R.string.continue_disabled : R.string.continue_button_title);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.planName
                    viewModelPlanName = viewModel.getPlanName();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.covidVaccineSelected
                    viewModelCovidVaccineSelected = viewModel.getCovidVaccineSelected();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    // read viewModel.insuranceInfoBodyText
                    viewModelInsuranceInfoBodyText = viewModel.getInsuranceInfoBodyText();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payerId
                    viewModelPayerId = viewModel.getPayerId();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupNumber
                    viewModelGroupNumber = viewModel.getGroupNumber();
                }
            }
        }
        // Runs only when the button is enabled. It reads the banner's primary button color
        // resource id and resolves it through the view model's Context. If the view model, the
        // banner or the context is null, primaryButtonColor stays 0.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Banner
                    viewModelBanner = viewModel.getBanner();
                    // read viewModel.getContext()
                    viewModelGetContext = viewModel.getContext();
                }

                if (viewModelBanner != null) {
                    // read viewModel.Banner.getPrimaryButtonColor()
                    viewModelBannerPrimaryButtonColor = viewModelBanner.getPrimaryButtonColor();
                }

                // Context.getColor turns a resource id into a packed ARGB int and throws
                // Resources.NotFoundException for an id it cannot resolve.
                if (viewModelGetContext != null) {
                    // resolve the banner's primary button color resource
                    primaryButtonColor = viewModelGetContext.getColor(viewModelBannerPrimaryButtonColor);
                }
        }
        // Example: enableContinueButton false gives the light gray resource color; true gives
        // primaryButtonColor from the block above.
        if ((dirtyFlags & 0x301L) != 0) {

                // read !viewModel.enableContinueButton ? @color/coreui_light_gray_rect_color : the banner's primary button color
                continueButtonBackgroundColor = ((viewModelEnableContinueButtonNot) ? (getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color)) : (primaryButtonColor));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Converters wraps the color int in a ColorDrawable before it becomes the button's
            // background.
            ViewBindingAdapter.setBackground(this.continueButton, Converters.convertColorToDrawable(continueButtonBackgroundColor));
            this.continueButton.setEnabled(viewModelEnableContinueButton);
            if (getBuildSdkInt() >= 4) {

                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        // Listener wiring happens only when 0x200 is set, that is, on the first pass or after
        // invalidateAll, and not on ordinary property changes.
        if ((dirtyFlags & 0x200L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback17);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.insuranceInformationGroupNumberEditText, insuranceInformationGroupNumberEditTextvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.insuranceInformationIdNumberEditText, insuranceInformationIdNumberEditTextvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.insuranceInformationPayerIdEditText, insuranceInformationPayerIdEditTextvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.insuranceInformationPlanNameEditText, insuranceInformationPlanNameEditTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceInformationBodyTextView, viewModelInsuranceInfoBodyText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Footer visibility follows covidVaccineSelected and is rewritten only for bits 0x80,
            // 0x1 or 0x200.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.insuranceInformationFooterTextView, viewModelCovidVaccineSelected);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Each field is rewritten only when its own bit, the view-model bit or 0x200 is set.
            // For group number that mask is 0x221.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.insuranceInformationGroupNumberEditText, viewModelGroupNumber);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.insuranceInformationIdNumberEditText, viewModelIdNumber);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.insuranceInformationPayerIdEditText, viewModelPayerId);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.insuranceInformationPlanNameEditText, viewModelPlanName);
        }
    }

    /**
     * sourceId is not checked, because mCallback17 with id 1 is the only callback. mViewModel is
     * read once into a local so that the null check and the call see the same object; with no view
     * model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateToNextScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x4L: viewModel.insuranceInfoBodyText
        0x8L: viewModel.planName
        0x10L: viewModel.idNumber
        0x20L: viewModel.groupNumber
        0x40L: viewModel.payerId
        0x80L: viewModel.covidVaccineSelected
        0x100L: viewModel.enableContinueButton
        0x200L: null
        0x400L, 0x1000L: !viewModel.enableContinueButton is false
        0x800L, 0x2000L: !viewModel.enableContinueButton is true
    flag mapping end*/
}
