/*
 * Connects a form layout to a view model: it fills the fields, error states, spinner and continue
 * button from the model, and writes user edits back to it. Setters and property-change callbacks
 * mark bits in mDirtyFlags under a lock and then ask for a rebind. executeBindings takes those
 * bits, reads only the model properties whose masks match, and then pushes the values into the
 * views. Each of the four inverse listeners reads one view's value and writes it back through the
 * matching model setter. Clicking the continue button reaches _internalCallbackOnClick, which
 * calls navigateToNextScreen on the model.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Implements the listener of the generated click callback so that mCallback2 can route clicks back
 * to _internalCallbackOnClick on this object.
 */
public class Covid19InfoFragmentBindingImpl extends Covid19InfoFragmentBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Puts views that have no binding expressions into slots 11 to 15 of the bindings array;
        // slots 0 to 10 are found from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.titleTextView, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.subTitleTextView, 14);
        sViewsWithIds.put(R.id.dropDowImage, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Covid19InfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings is the size of the bindings array, covering indices 0
        // through 15 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private Covid19InfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable local fields this binding tracks; only
        // the view model, at local id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[7]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[8]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // binding markers once they are mapped.
        this.buttonDose1.setTag(null);
        this.buttonDose2.setTag(null);
        this.continueButton.setTag(null);
        this.editPharmacyName.setTag(null);
        this.editPharmacyPhoneNumber.setTag(null);
        this.editVaccineDate.setTag(null);
        this.fieldRequired.setTag(null);
        this.group.setTag(null);
        this.manufacturerTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerManufacturer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also installs the listeners and fixed attributes
        // gated on bit 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by the single
                // full-rebind bit; every read mask in executeBindings contains 0x8000, so nothing
                // is skipped.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; the views are not touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the full-rebind bit; this binding has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // variable was not applied.
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.pharmacy.ui.Covid19InfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.pharmacy.ui.Covid19InfoFragment Fragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from mFragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel ViewModel) {
        // Registers for the model's property changes at local id 0 and drops any earlier
        // registration, so later notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so swapping the view model makes the next pass
            // re-read every property, or fall back to defaults when the new model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, so any other id reports that nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel ViewModel, int fieldId) {
        // BR._all means every property changed, so it maps to 0x1, which re-reads everything,
        // instead of setting each property bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each observed property gets its own bit, 0x4 through 0x4000 in the order shown;
        // returning true asks the base class to schedule a rebind, and unknown property ids return
        // false.
        if (fieldId == BR.show2ndDoseForm) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.listOfManufacturers) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.manufacturerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.vaccineDateError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.vaccineDateErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.vaccineDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.pharmacyError) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.pharmacyErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.pharmacyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.phoneNumberError) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.phoneNumberErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and is picked up by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the content description chosen for the continue button from the enable state.
        java.lang.String continueButtonGetResourcesGetStringContinueButtonTitleViewModelEnableContinueButtonContinueContinueButtonGetResourcesGetStringContinueDisabled = null;
        // Works from a local copy so that a concurrent setViewModel cannot swap the model partway
        // through the pass.
        com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;
        boolean viewModelEnableContinueButton = false;
        android.content.Context viewModelGetContext = null;
        int viewModelBannerPrimaryColor = 0;
        int continueButtonBackgroundColor = 0;
        boolean viewModelShow2ndDoseForm = false;
        java.lang.String viewModelPharmacyName = null;
        boolean viewModelPhoneNumberError = false;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelPharmacyErrorMessage = null;
        java.lang.String viewModelVaccineDateErrorMessage = null;
        boolean viewModelVaccineDateError = false;
        int contextGetColorViewModelBannerPrimaryButtonColor = 0;
        java.lang.String viewModelManufacturerName = null;
        boolean viewModelPharmacyError = false;
        java.lang.String viewModelVaccineDate = null;
        java.lang.String[] viewModelListOfManufacturers = null;
        java.lang.String viewModelPhoneNumberErrorMessage = null;

        // Any bit except 0x2 can require a model read; when the model is null, every local keeps
        // its default (null, false or 0) and those defaults are pushed to the views.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // Each mask below is 0x8000 plus 0x1 plus one property bit; for example, 0x8041 means
            // a full rebind, a new model or a vaccineDateErrorMessage change.
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vaccineDateErrorMessage
                        viewModelVaccineDateErrorMessage = viewModel.getVaccineDateErrorMessage();
                    }
            }
            // 0xc001 covers a full rebind, a new model or an enableContinueButton change, and it
            // drives the button's color, enabled state and description.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableContinueButton()
                        viewModelEnableContinueButton = viewModel.getEnableContinueButton();
                    }
                // Records the enable state in extra high bits: enabled sets 0x10000 and 0x40000,
                // disabled sets 0x20000 and 0x80000. Only 0x10000 is tested later, to decide
                // whether the banner button color is needed.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelEnableContinueButton) {
                            dirtyFlags |= 0x10000L;
                                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                                                dirtyFlags |= 0x80000L;
                    }
                }
                    // read !viewModel.getEnableContinueButton()
                    viewModelEnableContinueButton = !viewModelEnableContinueButton;
                // From here on the local holds the negated value, so true means disabled and
                // selects the disabled description string.
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModelEnableContinueButton) {
                            // read continueButton.getResources().getString(R.string.continue_disabled)
                            continueButtonGetResourcesGetStringContinueButtonTitleViewModelEnableContinueButtonContinueContinueButtonGetResourcesGetStringContinueDisabled = continueButton.getResources().getString(R.string.continue_disabled);
                    }
                    else {
                            // read continueButton.getResources().getString(R.string.continue_button_title)
                            continueButtonGetResourcesGetStringContinueButtonTitleViewModelEnableContinueButtonContinueContinueButtonGetResourcesGetStringContinueDisabled = continueButton.getResources().getString(R.string.continue_button_title);
                    }
                }
            }
            // A null model or null banner leaves the color int at 0, and that 0 is what the dose
            // buttons' text color is set to.
            if ((dirtyFlags & 0x8001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banner
                        viewModelBanner = viewModel.getBanner();
                    }


                    if (viewModelBanner != null) {
                        // read viewModel.getBanner().getPrimaryColor()
                        viewModelBannerPrimaryColor = viewModelBanner.getPrimaryColor();
                    }
            }
            // The pharmacy name is re-read when its bit 0x400 is set, and also on any full rebind
            // or model swap.
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pharmacyName
                        viewModelPharmacyName = viewModel.getPharmacyName();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
            }
            // A single flag drives both the visibility calls below for the continue button, the
            // required-field label and the group.
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.show2ndDoseForm
                        viewModelShow2ndDoseForm = viewModel.getShow2ndDoseForm();
                    }
            }
            // The array read here is handed straight to the spinner's entries below, so a null
            // array reaches setEntries unchanged.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listOfManufacturers
                        viewModelListOfManufacturers = viewModel.getListOfManufacturers();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manufacturerName
                        viewModelManufacturerName = viewModel.getManufacturerName();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vaccineDateError
                        viewModelVaccineDateError = viewModel.getVaccineDateError();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pharmacyError
                        viewModelPharmacyError = viewModel.getPharmacyError();
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberErrorMessage
                        viewModelPhoneNumberErrorMessage = viewModel.getPhoneNumberErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pharmacyErrorMessage
                        viewModelPharmacyErrorMessage = viewModel.getPharmacyErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vaccineDate
                        viewModelVaccineDate = viewModel.getVaccineDate();
                    }
            }
        }
        // Runs only when the button is enabled. It reads the banner again because an
        // enableContinueButton change alone (0x4000) does not match the 0x8001 block above, so the
        // banner would otherwise still be null here.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                    // read viewModel.getContext()
                    viewModelGetContext = viewModel.getContext();
                }

                // read viewModel.getBanner().getPrimaryButtonColor()
                int viewModelBannerPrimaryButtonColor = viewModelBanner != null ? viewModelBanner.getPrimaryButtonColor() : 0;
                // Without a context the button color stays 0, which the enabled button would then
                // use as its background.
                if (viewModelGetContext != null) {
                    // read viewModel.getContext().getColor(viewModel.getBanner().getPrimaryButtonColor())
                    contextGetColorViewModelBannerPrimaryButtonColor = viewModelGetContext.getColor(viewModelBannerPrimaryButtonColor);
                }
        }
        // Because the banner color is computed only in the 0x10000 block, the enabled branch reads
        // a value that was filled in during this same pass.
        if ((dirtyFlags & 0xc001L) != 0) {
            // disabled button is gray, enabled button takes the banner's button color
            continueButtonBackgroundColor = (viewModelEnableContinueButton) ? getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color) : contextGetColorViewModelBannerPrimaryButtonColor;
        }
        // Runs on 0x8005, so a show2ndDoseForm change updates all three views together.
        if ((dirtyFlags & 0x8005L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.continueButton, viewModelShow2ndDoseForm);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.fieldRequired, viewModelShow2ndDoseForm);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.group, viewModelShow2ndDoseForm);
        }
        // Both dose buttons use the banner's primary color; this happens on a full rebind or model
        // swap only, since the banner has no property bit of its own.
        if ((dirtyFlags & 0x8001L) != 0) {

            this.buttonDose1.setTextColor(viewModelBannerPrimaryColor);
            this.buttonDose2.setTextColor(viewModelBannerPrimaryColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The chosen color int is wrapped in a color drawable before it is set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, androidx.databinding.adapters.Converters.convertColorToDrawable(continueButtonBackgroundColor));
            // The local flag holds !enableContinueButton here.
            this.continueButton.setEnabled(!viewModelEnableContinueButton);
            // Build SDK 4 is the minimum for content descriptions; on any newer SDK, the string
            // chosen earlier from the enable state is applied.
            if (getBuildSdkInt() >= 4) {
                this.continueButton.setContentDescription(continueButtonGetResourcesGetStringContinueButtonTitleViewModelEnableContinueButtonContinueContinueButtonGetResourcesGetStringContinueDisabled);
            }
        }
        // Runs only on the full-rebind bit, so setViewModel (0x1) does not reinstall the listeners
        // or re-apply the fixed required flags.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Wires mCallback2 to the continue button, so a click arrives in
            // _internalCallbackOnClick with source id 1.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback2);
            // Attaches the inverse listener so edits in the pharmacy name field flow back to the
            // view model's setter.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editPharmacyName, editPharmacyNamevalueAttrChanged);
            // The phone number field and the manufacturer label are marked required with constant
            // values, because no model property drives them.
            this.editPharmacyPhoneNumber.setFieldRequired(true);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editPharmacyPhoneNumber, editPharmacyPhoneNumbervalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editVaccineDate, editVaccineDatevalueAttrChanged);
            com.dornerel.pharmacy.util.CustomBindingAdaptersKt.setFieldRequired(this.manufacturerTextView, true);
        }
        // The error message is applied before the status and error flags set just below, each
        // guarded by its own bit.
        if ((dirtyFlags & 0x8041L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editVaccineDate, viewModelVaccineDateErrorMessage);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            // The same vaccineDateError flag drives both the status indicator and the error
            // display on the date field.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.editVaccineDate, viewModelVaccineDateError);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editVaccineDate, viewModelVaccineDateError);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // Pushes the model's date into the field, and is skipped unless the date bit, a full
            // rebind or a model swap is set.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editVaccineDate, viewModelVaccineDate);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // The phone field's status and error display share the phoneNumberError flag; its
            // message and value follow under their own bits.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.editPharmacyPhoneNumber, viewModelPhoneNumberError);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editPharmacyPhoneNumber, viewModelPhoneNumberError);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editPharmacyPhoneNumber, viewModelPhoneNumberErrorMessage);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editPharmacyPhoneNumber, viewModelPhoneNumber);
        }
        // The pharmacy name field follows the same pattern as the other two form fields: message,
        // then status and error, then value.
        if ((dirtyFlags & 0x8201L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editPharmacyName, viewModelPharmacyErrorMessage);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.editPharmacyName, viewModelPharmacyError);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editPharmacyName, viewModelPharmacyError);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editPharmacyName, viewModelPharmacyName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // Runs before bindSpinnerData in the same pass, so when both bits are set the spinner
            // already holds the new entries when the selected name is passed in.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerManufacturer, viewModelListOfManufacturers);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // Passes the inverse listener along with the name, so the spinner can report the
            // user's selection back to the model.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.bindSpinnerData(this.spinnerManufacturer, viewModelManufacturerName, spinnerManufacturerselectedValueAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateToNextScreen();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPharmacyNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text from the pharmacy name field and stores it in the model; when no
        // model is bound, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.PharmacyName
            //         is viewModel.setPharmacyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(editPharmacyName);
            com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPharmacyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone number field: the view's value goes to setPhoneNumber only when a
     * model is bound.
     */
    private androidx.databinding.InverseBindingListener editPharmacyPhoneNumbervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.PhoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(editPharmacyPhoneNumber);
            com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the vaccine date field's value into the model through setVaccineDate, skipping the
     * write when the model is null.
     */
    private androidx.databinding.InverseBindingListener editVaccineDatevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.VaccineDate
            //         is viewModel.setVaccineDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(editVaccineDate);
            com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVaccineDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Takes the spinner's selected value through captureSelectedValue and writes it to
     * setManufacturerName, so the user's selection flows back to the model.
     */
    private androidx.databinding.InverseBindingListener spinnerManufacturerselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ManufacturerName
            //         is viewModel.setManufacturerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomBindingAdaptersKt.captureSelectedValue(spinnerManufacturer);
            com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setManufacturerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
