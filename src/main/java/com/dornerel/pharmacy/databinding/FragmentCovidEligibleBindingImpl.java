/*
 * Connects the COVID eligibility screen's views to a Covid19EligibleViewModel. It finds the views
 * once, watches the view model for property changes and redraws only the views whose inputs
 * changed. Each change event sets a bit in mDirtyFlags, with one bit per view-model property and
 * 0x80 for a full refresh, and requestRebind schedules executeBindings. executeBindings takes a
 * snapshot of those bits, clears them, reads only the getters it needs and pushes the values into
 * the views. Clicks on four views go through numbered callbacks into _internalCallbackOnClick,
 * which forwards each one to a view-model action. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.EligibilityState;

public class FragmentCovidEligibleBindingImpl extends FragmentCovidEligibleBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get a slot in the mapped array:
        // the state requirements text lands at index 15 and the proof text at index 16, matching
        // the casts passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_requirements, 15);
        sViewsWithIds.put(R.id.proof_eligibility, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array (indexes 0 through 16) with
     * the views it finds, which the private constructor then unpacks by index.
     */
    public FragmentCovidEligibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCovidEligibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Views found through their layout tags have those tags cleared once mapped, and
        // setRootTag then tags the root with this binding so the binding can be looked up from the
        // root view later.
        this.additionalDetails.setTag(null);
        this.covid19EligibleTitle.setTag(null);
        this.editVaccinationLocation.setTag(null);
        this.eligibleBtn.setTag(null);
        this.eligibleConfirmationTxt.setTag(null);
        this.groupAvailableInventory.setTag(null);
        this.groupError.setTag(null);
        this.groupNotAvailableInventory.setTag(null);
        this.inventoryNotAvailableNotify.setTag(null);
        this.inventoryNotAvailableTextView.setTag(null);
        this.locationRequirements.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notEligibleBtn.setTag(null);
        this.recyclerView.setTag(null);
        this.vaccinationLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets the texts and visibility and
        // also attaches the click listeners, which are attached only under the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone already matches every mask checked in
                // executeBindings, since each mask includes that bit. This also replaces the
                // all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; there are no
            // included layouts to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and the binding is left
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel ViewModel) {
        // Registers the new view model in observer slot 0 before storing it, so its later property
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole view model was replaced, so every view-model-dependent block
            // in executeBindings reads its getter again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one observed field exists, so any other localFieldId is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel ViewModel, int fieldId) {
        // Each property id maps to its own dirty bit: 0x2 current eligibility state, 0x4
        // vaccination location, 0x8 description, 0x10 requirements list, 0x20 button text color,
        // 0x40 disclaimer. BR._all sets 0x1, the same bit as a new view model. Returning true asks
        // for a rebind; unknown ids return false and leave the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentEligibilityState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.vaccinationLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.covidEligibilityDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.requirementsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.btnTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.covidEligibilityDisclaimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null texts, color
        // 0, no requirements list, and false for every state comparison except the not-API_ERROR
        // one.
        int viewModelBtnTextColor = 0;
        com.dornerel.pharmacy.viewmodel.EligibilityState viewModelCurrentEligibilityState = null;
        java.lang.String covid19EligibleTitleText = null;
        android.text.SpannableString viewModelCovidNotAvailableNotifyText = null;
        java.lang.String viewModelVaccinationLocation = null;
        boolean viewModelCurrentEligibilityStateInventoryAvailable = false;
        java.lang.String viewModelCovidEligibilityDescription = null;
        com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel viewModel = mViewModel;
        boolean viewModelCurrentEligibilityStateInventoryNotAvailable = false;
        java.lang.String viewModelCovidEligibilityDisclaimer = null;
        boolean viewModelCurrentEligibilityStateNotApiError = false;
        boolean viewModelCurrentEligibilityStateApiError = false;
        boolean groupErrorVisible = false;
        boolean showEligibleTitle = false;
        java.util.List<java.lang.String> viewModelRequirementsList = null;
        android.text.SpannableString viewModelCovidNotAvailableText = null;

        // Each inner mask is 0x80 plus 0x1 plus the property's own bit. For example, 0x89 reads
        // the description again when a full refresh, a new view model or a description change is
        // pending.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCovidEligibilityDescription()
                    viewModelCovidEligibilityDescription = viewModel.getCovidEligibilityDescription();
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCovidNotAvailableText()
                    viewModelCovidNotAvailableText = viewModel.getCovidNotAvailableText();
                    // read viewModel.getCovidNotAvailableNotifyText()
                    viewModelCovidNotAvailableNotifyText = viewModel.getCovidNotAvailableNotifyText();
                }
            }
            // The state comparisons below run even when the view model is null. The state is then
            // null, so only the not-API_ERROR flag becomes true and the eligible button stays
            // enabled.
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCurrentEligibilityState()
                    viewModelCurrentEligibilityState = viewModel.getCurrentEligibilityState();
                }

                    // read viewModel.currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE
                    viewModelCurrentEligibilityStateInventoryAvailable = viewModelCurrentEligibilityState == EligibilityState.INVENTORY_AVAILABLE;
                    // read viewModel.currentEligibilityState == EligibilityState.INVENTORY_NOT_AVAILABLE
                    viewModelCurrentEligibilityStateInventoryNotAvailable = viewModelCurrentEligibilityState == EligibilityState.INVENTORY_NOT_AVAILABLE;
                    // read viewModel.currentEligibilityState != EligibilityState.API_ERROR
                    viewModelCurrentEligibilityStateNotApiError = viewModelCurrentEligibilityState != EligibilityState.API_ERROR;
                    // read viewModel.currentEligibilityState == EligibilityState.API_ERROR
                    viewModelCurrentEligibilityStateApiError = viewModelCurrentEligibilityState == EligibilityState.API_ERROR;
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelCurrentEligibilityStateInventoryAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelCurrentEligibilityStateApiError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVaccinationLocation()
                    viewModelVaccinationLocation = viewModel.getVaccinationLocation();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRequirementsList()
                    viewModelRequirementsList = viewModel.getRequirementsList();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBtnTextColor()
                    viewModelBtnTextColor = viewModel.getBtnTextColor();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCovidEligibilityDisclaimer()
                    viewModelCovidEligibilityDisclaimer = viewModel.getCovidEligibilityDisclaimer();
                }
            }
        }
        // Worked cases: API_ERROR shows the error group, uses the eligible title and disables the
        // button. INVENTORY_AVAILABLE shows both the available group and the error group, uses the
        // eligible title and enables the button. INVENTORY_NOT_AVAILABLE shows only the
        // not-available group, uses the dashboard title and enables the button.
        if ((dirtyFlags & 0x83L) != 0) {
                // API_ERROR or INVENTORY_AVAILABLE
                groupErrorVisible = viewModelCurrentEligibilityStateApiError ? true : viewModelCurrentEligibilityStateInventoryAvailable;
                // INVENTORY_AVAILABLE or API_ERROR
                showEligibleTitle = viewModelCurrentEligibilityStateInventoryAvailable ? true : viewModelCurrentEligibilityStateApiError;
            if((dirtyFlags & 0x83L) != 0) {
                if(showEligibleTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Both title strings are looked up through the title view's own resources, so the
                // lookup uses that view's context.
                covid19EligibleTitleText = ((showEligibleTitle) ? (covid19EligibleTitle.getResources().getString(R.string.covid_19_eligible_title)) : (covid19EligibleTitle.getResources().getString(R.string.vaccine_dashboard_title)));
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {
            // additionalDetails and notEligibleBtn both take the color from getBtnTextColor, so a
            // change under bit 0x20 recolors the two together.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.additionalDetails, viewModelBtnTextColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.notEligibleBtn, viewModelBtnTextColor);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covid19EligibleTitle, covid19EligibleTitleText);
            // The eligible button is disabled only when the state is exactly API_ERROR.
            this.eligibleBtn.setEnabled(viewModelCurrentEligibilityStateNotApiError);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.groupAvailableInventory, viewModelCurrentEligibilityStateInventoryAvailable);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.groupError, groupErrorVisible);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.groupNotAvailableInventory, viewModelCurrentEligibilityStateInventoryNotAvailable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are set only on a full refresh (bit 0x80), which the constructor triggers
            // through invalidateAll. Each view and its listener are handed to an instrumentation
            // helper.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.editVaccinationLocation,mCallback5);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.eligibleBtn,mCallback6);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.notEligibleBtn,mCallback7);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.vaccinationLocation,mCallback4);
        }
        // The location text is bound only to editVaccinationLocation; vaccinationLocation gets a
        // click listener but no text from here.
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVaccinationLocation, viewModelVaccinationLocation);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eligibleConfirmationTxt, viewModelCovidEligibilityDisclaimer);
        }
        // Both not-available texts come from the view model as SpannableString values and are
        // refreshed only on bit 0x1 or 0x80, since no property bit is tied to them.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryNotAvailableNotify, viewModelCovidNotAvailableNotifyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryNotAvailableTextView, viewModelCovidNotAvailableText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationRequirements, viewModelCovidEligibilityDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The requirements list goes to a static helper on BaseObservableViewModel along with
            // the RecyclerView; the list is null when no view model is set.
            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, viewModelRequirementsList);
        }
    }

    /**
     * A click while no view model is set does nothing. Ids 1 and 2 both open the store locator, 3
     * moves on to the next screen and 4 opens the not-eligible web page.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchStoreLocator();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchStoreLocator();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchNextScreen();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchNotEligibleWebPage();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
