/*
 * Keeps a primary-care-provider form in step with a ShopperInformationViewModel in both
 * directions. From model to view, change notices from the view model or its five FormEditTextModel
 * fields set bits in mDirtyFlags. executeBindings later takes and clears those bits and pushes
 * only the affected labels, error states, spinner entries, spinner selection, radio state and
 * container visibility into the views. From view to model, the InverseBindingListener fields copy
 * edited text back into each field model's label and copy the spinner choice into providerState,
 * while radio changes reach the view model through OnCheckedChangeListenerImpl. Until a view model
 * is set through setViewModel or setVariable, edits are dropped and the views are bound to null or
 * false values.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

public class ShopperInfoPrimaryCareProviderBindingImpl extends ShopperInfoPrimaryCareProviderBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding-array slots to the three views that have ids but no bound expressions,
        // placing them at 11, 12 and 13, after the bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.providerStateTextView, 12);
        sViewsWithIds.put(R.id.dropDowImage, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container whose visibility executeBindings derives from the view model's
     * primaryCareProvider answer; mboundView0 is the layout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelOnPrimaryCareProviderChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener primaryCareCityvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the city field reports a user edit: reads its text through the getValue
        // adapter and stores it as the city model's label. Copying mViewModel into a local keeps
        // the null check and the write on one reference even if setViewModel runs in between.
        @Override
        public void onChange() {
            // Inverse of viewModel.primaryCareCity.getLabel()
            //         is viewModel.primaryCareCity.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(primaryCareCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the edit is discarded; nothing in this binding keeps it.
            if (viewModelJavaLangObjectNull) {



                // viewModel.primaryCareCity != null
                boolean viewModelPrimaryCareCityJavaLangObjectNull = false;
                // viewModel.primaryCareCity
                com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareCity = viewModel.getPrimaryCareCity();

                viewModelPrimaryCareCityJavaLangObjectNull = (viewModelPrimaryCareCity) != (null);
                // A null city model also drops the value; the label is the only property this
                // listener writes.
                if (viewModelPrimaryCareCityJavaLangObjectNull) {




                    // If setLabel reports BR.label, onChangeViewModelPrimaryCareCity marks bit
                    // 0x10000 and the next pass binds the same text back into the field.
                    viewModelPrimaryCareCity.setLabel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener primaryCarePhonevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the city listener, for the phone field: the view's text goes to
        // primaryCarePhone.setLabel, and a null view model or null phone model drops it.
        @Override
        public void onChange() {
            // Inverse of viewModel.primaryCarePhone.getLabel()
            //         is viewModel.primaryCarePhone.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(primaryCarePhone);
            // localize variables for thread safety
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel.primaryCarePhone != null
            boolean viewModelPrimaryCarePhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.primaryCarePhone
                com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCarePhone = viewModel.getPrimaryCarePhone();

                // The phone model is fetched fresh on each edit, so an edit lands in whatever
                // model the view model holds at that moment.
                viewModelPrimaryCarePhoneJavaLangObjectNull = (viewModelPrimaryCarePhone) != (null);
                if (viewModelPrimaryCarePhoneJavaLangObjectNull) {




                    viewModelPrimaryCarePhone.setLabel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the primaryCareProviderAddress view but writes to the view model's primaryCareAddress.
     * The view and model names differ, so a rename on either side must keep this pairing.
     */
    private androidx.databinding.InverseBindingListener primaryCareProviderAddressvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primaryCareAddress.getLabel()
            //         is viewModel.primaryCareAddress.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(primaryCareProviderAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel.primaryCareAddress != null
            boolean viewModelPrimaryCareAddressJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.primaryCareAddress
                com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareAddress = viewModel.getPrimaryCareAddress();

                viewModelPrimaryCareAddressJavaLangObjectNull = (viewModelPrimaryCareAddress) != (null);
                if (viewModelPrimaryCareAddressJavaLangObjectNull) {




                    viewModelPrimaryCareAddress.setLabel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same text-to-label path for the provider-name field, writing into primaryCareProviderName
     * with the same two null checks.
     */
    private androidx.databinding.InverseBindingListener primaryCareProviderNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primaryCareProviderName.getLabel()
            //         is viewModel.primaryCareProviderName.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(primaryCareProviderName);
            // localize variables for thread safety
            // viewModel.primaryCareProviderName != null
            boolean viewModelPrimaryCareProviderNameJavaLangObjectNull = false;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel.primaryCareProviderName
            com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareProviderName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.primaryCareProviderName
                viewModelPrimaryCareProviderName = viewModel.getPrimaryCareProviderName();

                viewModelPrimaryCareProviderNameJavaLangObjectNull = (viewModelPrimaryCareProviderName) != (null);
                if (viewModelPrimaryCareProviderNameJavaLangObjectNull) {




                    viewModelPrimaryCareProviderName.setLabel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same text-to-label path for the zip-code field; as with the others, a null view model or
     * null zip model drops the edit.
     */
    private androidx.databinding.InverseBindingListener primaryCareZipCodevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primaryCareZipCode.getLabel()
            //         is viewModel.primaryCareZipCode.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(primaryCareZipCode);
            // localize variables for thread safety
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel.primaryCareZipCode != null
            boolean viewModelPrimaryCareZipCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.primaryCareZipCode
                com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareZipCode = viewModel.getPrimaryCareZipCode();

                viewModelPrimaryCareZipCodeJavaLangObjectNull = (viewModelPrimaryCareZipCode) != (null);
                if (viewModelPrimaryCareZipCodeJavaLangObjectNull) {




                    viewModelPrimaryCareZipCode.setLabel(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the spinner's selection changes: captureSelectedValue reads it as a String, and it
     * goes straight to setProviderState. There is no intermediate model object here, so only the
     * view model itself is null-checked.
     */
    private androidx.databinding.InverseBindingListener spinnerPrimaryStateselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.providerState
            //         is viewModel.setProviderState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomBindingAdaptersKt.captureSelectedValue(spinnerPrimaryState);
            // localize variables for thread safety
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If setProviderState reports BR.providerState, onChangeViewModel sets bit 0x80000
                // and the next pass passes the value back into bindSpinnerData.
                viewModel.setProviderState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-update bits, one per observed object or property: 0x1 to 0x10 are the five field
     * models, 0x20 the view model, 0x40 to 0x80000 single properties, and 0x100000 a full rebind.
     * It starts as all ones, but the constructor replaces that at once through invalidateAll;
     * later reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings collects the 14 views of the inflated layout into an array
     * indexed 0 to 13, which the private constructor then unpacks.
     */
    public ShopperInfoPrimaryCareProviderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopperInfoPrimaryCareProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 in
        // updateRegistration and onFieldChange. The array indexes passed here must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[7]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[10]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.noRadioButton.setTag(null);
        this.primaryCareCity.setTag(null);
        this.primaryCarePhone.setTag(null);
        this.primaryCareProviderAddress.setTag(null);
        this.primaryCareProviderName.setTag(null);
        this.primaryCareRadioGroup.setTag(null);
        this.primaryCareZipCode.setTag(null);
        this.spinnerPrimaryState.setTag(null);
        this.yesRadioButton.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes every value and installs
        // the edit listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns only 0x100000 rather than setting every bit. Every mask test in executeBindings
        // includes that bit, so this one bit forces every read and every view update, and any
        // narrower pending bits it overwrites are covered by the full pass.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is, between a change notice and the
            // executeBindings that clears the flags; with no included layouts there is nothing
            // else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel ViewModel) {
        // Observes the new view model in slot 5 in place of any previous one. Bit 0x20 then makes
        // every block that reads from the view model run again, so a null argument binds defaults
        // everywhere.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice to its handler by registration slot: 0 name, 1 phone, 2 zip, 3
        // address, 4 city, 5 the view model. Returning true asks the base class to schedule a
        // rebind; an unknown slot or property id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryCareProviderName((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryCarePhone((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryCareZipCode((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryCareAddress((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 4 :
                return onChangeViewModelPrimaryCareCity((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCareProviderName(com.dornerel.coreui.model.FormEditTextModel ViewModelPrimaryCareProviderName, int fieldId) {
        // Maps the name model's property ids to dirty bits: BR._all (the whole object) to 0x1,
        // showError to 0x40, errorMessage to 0x80 and label to 0x100. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCarePhone(com.dornerel.coreui.model.FormEditTextModel ViewModelPrimaryCarePhone, int fieldId) {
        // Phone model: _all to 0x2, errorMessage to 0x200, showError to 0x400, label to 0x800.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCareZipCode(com.dornerel.coreui.model.FormEditTextModel ViewModelPrimaryCareZipCode, int fieldId) {
        // Handles only _all (0x4) and label (0x1000); the zip view binds no error state, so other
        // property changes from this model return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCareAddress(com.dornerel.coreui.model.FormEditTextModel ViewModelPrimaryCareAddress, int fieldId) {
        // Address model: _all to 0x8, showError to 0x2000, errorMessage to 0x4000, label to
        // 0x8000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCareCity(com.dornerel.coreui.model.FormEditTextModel ViewModelPrimaryCareCity, int fieldId) {
        // Like zip, the city model binds only its label: _all to 0x10, label to 0x10000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel ViewModel, int fieldId) {
        // _all (0x20) re-reads everything taken from the view model; primaryCareProvider (0x20000)
        // drives the radio state and visibility, mappedStateList (0x40000) the spinner entries,
        // and providerState (0x80000) the spinner selection. The field-model getters have no ids
        // here, so a replaced field model is picked up only through _all, setViewModel or
        // invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.primaryCareProvider) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.mappedStateList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.providerState) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so notices that arrive during the pass
        // queue up for the next one. Values are then read under masks on this snapshot and applied
        // only where the same mask matches. Locals default to null or false, which is what the
        // views receive when the view model or a field model is null.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryCareProvidernoRadioButtonResourcesGetStringR0 = null;
        java.lang.String mboundView4ResourcesGetStringR0 = null;
        java.lang.String yesRadioButtonResourcesGetStringR0 = null;
        java.lang.String viewModelPrimaryCarePhoneErrorMessage = null;
        com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCarePhone = null;
        java.lang.String viewModelPrimaryCareProvider = null;
        java.lang.String viewModelPrimaryCareAddressErrorMessage = null;
        java.lang.String viewModelPrimaryCareCityLabel = null;
        java.lang.String viewModelPrimaryCarePhoneLabel = null;
        java.lang.String viewModelProviderState = null;
        java.lang.String viewModelPrimaryCareZipCodeLabel = null;
        boolean viewModelPrimaryCarePhoneShowError = false;
        java.lang.String viewModelPrimaryCareAddressLabel = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelPrimaryCareProviderNameErrorMessage = null;
        java.lang.String viewModelPrimaryCareProviderNameViewModelPrimaryCareProviderNameLabel = null;
        OnCheckedChangeListenerImpl viewModelImplPrimaryCareProviderChanged = null;
        com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareCity = null;
        boolean viewModelPrimaryCareAddressShowError = false;
        boolean viewModelPrimaryCareProviderEqualsNo = false;
        boolean viewModelPrimaryCareProviderEqualsYesVisible = false;
        boolean viewModelPrimaryCareProviderNameShowError = false;
        com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareAddress = null;
        java.lang.String[] viewModelMappedStateList = null;
        boolean viewModelPrimaryCareProviderEqualsYes = false;
        com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareProviderName = null;
        com.dornerel.coreui.model.FormEditTextModel viewModelPrimaryCareZipCode = null;

        // The mask 0x1001e1 is the full rebind bit 0x100000, the name properties 0x100, 0x80 and
        // 0x40, the view model 0x20 and the name object 0x1. A new view model or name object means
        // the name model must be fetched again, so those bits sit beside the single-property bits.
        if ((dirtyFlags & 0x1001e1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryCareProviderName
                    viewModelPrimaryCareProviderName = viewModel.getPrimaryCareProviderName();
                }
                // Points observer slot 0 at the current name model, so notices from a replaced
                // model stop arriving and a null model is no longer observed.
                updateRegistration(0, viewModelPrimaryCareProviderName);


                // Each inner mask keeps the outer object bits and adds one property bit, so a
                // showError change (0x40) reads only showError. The other locals stay at their
                // defaults, but they are not applied, because the apply steps below use the same
                // masks.
                if ((dirtyFlags & 0x100061L) != 0) {

                        if (viewModelPrimaryCareProviderName != null) {
                            // read viewModel.primaryCareProviderName.showError
                            viewModelPrimaryCareProviderNameShowError = viewModelPrimaryCareProviderName.getShowError();
                        }
                }
                if ((dirtyFlags & 0x100121L) != 0) {

                        if (viewModelPrimaryCareProviderName != null) {
                            // read viewModel.primaryCareProviderName.label
                            viewModelPrimaryCareProviderNameViewModelPrimaryCareProviderNameLabel = viewModelPrimaryCareProviderName.getLabel();
                        }
                }
                if ((dirtyFlags & 0x1000a1L) != 0) {

                        if (viewModelPrimaryCareProviderName != null) {
                            // read viewModel.primaryCareProviderName.errorMessage
                            viewModelPrimaryCareProviderNameErrorMessage = viewModelPrimaryCareProviderName.getErrorMessage();
                        }
                }
        }
        // Example: a phone label change sets 0x800. 0x100e22 & 0x800 is nonzero, so the phone
        // model is fetched; of the inner masks only 0x100822 matches, so only the label is read,
        // and later only setValue runs for the phone field.
        if ((dirtyFlags & 0x100e22L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryCarePhone
                    viewModelPrimaryCarePhone = viewModel.getPrimaryCarePhone();
                }
                updateRegistration(1, viewModelPrimaryCarePhone);


                if ((dirtyFlags & 0x100222L) != 0) {

                        if (viewModelPrimaryCarePhone != null) {
                            // read viewModel.primaryCarePhone.errorMessage
                            viewModelPrimaryCarePhoneErrorMessage = viewModelPrimaryCarePhone.getErrorMessage();
                        }
                }
                if ((dirtyFlags & 0x100422L) != 0) {

                        if (viewModelPrimaryCarePhone != null) {
                            // read viewModel.primaryCarePhone.showError
                            viewModelPrimaryCarePhoneShowError = viewModelPrimaryCarePhone.getShowError();
                        }
                }
                if ((dirtyFlags & 0x100822L) != 0) {

                        if (viewModelPrimaryCarePhone != null) {
                            // read viewModel.primaryCarePhone.label
                            viewModelPrimaryCarePhoneLabel = viewModelPrimaryCarePhone.getLabel();
                        }
                }
        }
        if ((dirtyFlags & 0x101024L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryCareZipCode
                    viewModelPrimaryCareZipCode = viewModel.getPrimaryCareZipCode();
                }
                updateRegistration(2, viewModelPrimaryCareZipCode);


                // Zip binds only its label, so the label is read whenever this block runs, with no
                // further mask.
                if (viewModelPrimaryCareZipCode != null) {
                    // read viewModel.primaryCareZipCode.label
                    viewModelPrimaryCareZipCodeLabel = viewModelPrimaryCareZipCode.getLabel();
                }
        }
        // The radio listener depends only on the view model itself (0x20) or a full rebind.
        if ((dirtyFlags & 0x100020L) != 0) {

                // One OnCheckedChangeListenerImpl is created the first time it is needed and then
                // reused; setValue retargets it at the current view model.
                if (viewModel != null) {
                    // read viewModel::onPrimaryCareProviderChanged
                    viewModelImplPrimaryCareProviderChanged = (((mViewModelOnPrimaryCareProviderChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnPrimaryCareProviderChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnPrimaryCareProviderChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                }
        }
        // The mask 0x10e028 covers the address object 0x8, the view model 0x20, showError 0x2000,
        // errorMessage 0x4000, label 0x8000 and the full rebind bit.
        if ((dirtyFlags & 0x10e028L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryCareAddress
                    viewModelPrimaryCareAddress = viewModel.getPrimaryCareAddress();
                }
                updateRegistration(3, viewModelPrimaryCareAddress);


                if ((dirtyFlags & 0x108028L) != 0) {

                        if (viewModelPrimaryCareAddress != null) {
                            // read viewModel.primaryCareAddress.label
                            viewModelPrimaryCareAddressLabel = viewModelPrimaryCareAddress.getLabel();
                        }
                }
                if ((dirtyFlags & 0x102028L) != 0) {

                        if (viewModelPrimaryCareAddress != null) {
                            // read viewModel.primaryCareAddress.showError
                            viewModelPrimaryCareAddressShowError = viewModelPrimaryCareAddress.getShowError();
                        }
                }
                if ((dirtyFlags & 0x104028L) != 0) {

                        if (viewModelPrimaryCareAddress != null) {
                            // read viewModel.primaryCareAddress.errorMessage
                            viewModelPrimaryCareAddressErrorMessage = viewModelPrimaryCareAddress.getErrorMessage();
                        }
                }
        }
        // providerState and mappedStateList are plain view-model properties with their own bits;
        // they have no sub-model, so nothing is registered for them.
        if ((dirtyFlags & 0x180020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.providerState
                    viewModelProviderState = viewModel.getProviderState();
                }
        }
        if ((dirtyFlags & 0x140020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mappedStateList
                    viewModelMappedStateList = viewModel.getMappedStateList();
                }
        }
        // City follows the zip pattern: re-registers slot 4, then reads the label whenever the
        // block runs.
        if ((dirtyFlags & 0x110030L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryCareCity
                    viewModelPrimaryCareCity = viewModel.getPrimaryCareCity();
                }
                updateRegistration(4, viewModelPrimaryCareCity);


                if (viewModelPrimaryCareCity != null) {
                    // read viewModel.primaryCareCity.label
                    viewModelPrimaryCareCityLabel = viewModelPrimaryCareCity.getLabel();
                }
        }
        // Derives three flags by comparing the provider answer with the yes and no string
        // resources, which are looked up again on each pass where this block runs. With a null
        // view model the answer stays null and all three flags come out false.
        if ((dirtyFlags & 0x120020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryCareProvider
                    viewModelPrimaryCareProvider = viewModel.getPrimaryCareProvider();
                }


                // read @string/shopper_info_primary_care_no
                viewModelPrimaryCareProvidernoRadioButtonResourcesGetStringR0 = noRadioButton.getResources().getString(R.string.shopper_info_primary_care_no);
                // read @string/shopper_info_primary_care_yes
                mboundView4ResourcesGetStringR0 = mboundView4.getResources().getString(R.string.shopper_info_primary_care_yes);
                // read @string/shopper_info_primary_care_yes
                yesRadioButtonResourcesGetStringR0 = yesRadioButton.getResources().getString(R.string.shopper_info_primary_care_yes);


                // read viewModel.primaryCareProvider == @string/shopper_info_primary_care_no
                viewModelPrimaryCareProviderEqualsNo = (viewModelPrimaryCareProvider) == (viewModelPrimaryCareProvidernoRadioButtonResourcesGetStringR0);
                // read viewModel.primaryCareProvider == @string/shopper_info_primary_care_yes
                viewModelPrimaryCareProviderEqualsYes = (viewModelPrimaryCareProvider) == (yesRadioButtonResourcesGetStringR0);
                // read viewModel.primaryCareProvider == @string/shopper_info_primary_care_yes
                viewModelPrimaryCareProviderEqualsYesVisible = (viewModelPrimaryCareProvider) == (mboundView4ResourcesGetStringR0);
        }
        if ((dirtyFlags & 0x120020L) != 0) {

            // Applies the flags: container 4 is shown or hidden through the custom setVisibility
            // adapter, and each radio button is checked from its own flag.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView4, viewModelPrimaryCareProviderEqualsYesVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noRadioButton, viewModelPrimaryCareProviderEqualsNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesRadioButton, viewModelPrimaryCareProviderEqualsYes);
        }
        if ((dirtyFlags & 0x110030L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareCity, viewModelPrimaryCareCityLabel);
        }
        // Only a full rebind (invalidateAll, including the call in the constructor) attaches the
        // view-to-model listeners, since they are fixed fields; setViewModel alone does not attach
        // them again.
        if ((dirtyFlags & 0x100000L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareCity, primaryCareCityvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCarePhone, primaryCarePhonevalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareProviderAddress, primaryCareProviderAddressvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareProviderName, primaryCareProviderNamevalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareZipCode, primaryCareZipCodevalueAttrChanged);
        }
        if ((dirtyFlags & 0x100222L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCarePhone, viewModelPrimaryCarePhoneErrorMessage);
        }
        if ((dirtyFlags & 0x100422L) != 0) {

            // One showError value drives both the error display and the status display of the
            // phone field; the name and address fields do the same below.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCarePhone, viewModelPrimaryCarePhoneShowError);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.primaryCarePhone, viewModelPrimaryCarePhoneShowError);
        }
        if ((dirtyFlags & 0x100822L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCarePhone, viewModelPrimaryCarePhoneLabel);
        }
        if ((dirtyFlags & 0x102028L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.primaryCareProviderAddress, viewModelPrimaryCareAddressShowError);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCareProviderAddress, viewModelPrimaryCareAddressShowError);
        }
        if ((dirtyFlags & 0x104028L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCareProviderAddress, viewModelPrimaryCareAddressErrorMessage);
        }
        if ((dirtyFlags & 0x108028L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareProviderAddress, viewModelPrimaryCareAddressLabel);
        }
        if ((dirtyFlags & 0x100061L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.primaryCareProviderName, viewModelPrimaryCareProviderNameShowError);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCareProviderName, viewModelPrimaryCareProviderNameShowError);
        }
        if ((dirtyFlags & 0x1000a1L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCareProviderName, viewModelPrimaryCareProviderNameErrorMessage);
        }
        if ((dirtyFlags & 0x100121L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareProviderName, viewModelPrimaryCareProviderNameViewModelPrimaryCareProviderNameLabel);
        }
        // Radio changes go to the view model through the listener object. No inverse listener is
        // passed, so this binding writes the checked id back to no bound property.
        if ((dirtyFlags & 0x100020L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.primaryCareRadioGroup, viewModelImplPrimaryCareProviderChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x101024L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareZipCode, viewModelPrimaryCareZipCodeLabel);
        }
        if ((dirtyFlags & 0x140020L) != 0) {

            // Spinner entries come from mappedStateList; a null view model passes null entries.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerPrimaryState, viewModelMappedStateList);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Runs after setEntries in the same pass, so when the list and the selection change
            // together the new entries are in place before bindSpinnerData applies the selection
            // and attaches the spinner's edit listener.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.bindSpinnerData(this.spinnerPrimaryState, viewModelProviderState, spinnerPrimaryStateselectedValueAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * View model that receives radio changes; executeBindings sets it through setValue.
         */
        private com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings passes a null listener to the
            // radio group rather than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) {
        // Passes the group and the checked id unchanged to the view model's
        // onPrimaryCareProviderChanged.
        this.value.onPrimaryCareProviderChanged(arg0, arg1);
        }
    }
}
