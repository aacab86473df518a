/*
 * Binds one time slot row: it shows a VaccinationTimeModel's time on a button and colours that
 * text white when the slot is selected, otherwise in the banner's primary colour from the
 * VaccineSchedulerViewModel. The model and the view model arrive through their setters, each of
 * which ORs a dirty bit and requests a rebind, and executeBindings then consumes the bits. Only
 * the view model is registered for change callbacks, and of those only a whole-object (_all)
 * change marks anything dirty. The first pass, forced by invalidateAll, also adds a ripple to the
 * button.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

public class VaccineTimeSlotBindingImpl extends VaccineTimeSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills just the two
        // tagged slots: 0 for the root layout and 1 for the slot button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Fields
    private long mDirtyFlags = -1L;

    public VaccineTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VaccineTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching updateRegistration slot 0 for the
        // view model. bindings[1] is the AppCompatButton stored as itemParentLayout, and the text
        // and colour are set on it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.itemParentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both view masks in executeBindings (0xd and 0xc)
                // include it, and it alone triggers addRipple.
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
        // Ids other than position, vaccineTimeSlotModel and vaccineSchedulerViewModel return
        // false.
        boolean variableSet = true;
            if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.vaccineTimeSlotModel == variableId) {
                setVaccineTimeSlotModel((com.dornerel.pharmacy.model.VaccinationTimeModel) variable);
            }
            else if (BR.vaccineSchedulerViewModel == variableId) {
                setVaccineSchedulerViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stores the position; no dirty bit or rebind follows, so setting it alone does not
        // refresh the row.
        this.mPosition = Position;
    }
    @Override
    public void setVaccineTimeSlotModel(@Nullable com.dornerel.pharmacy.model.VaccinationTimeModel VaccineTimeSlotModel) {
        // The model is not registered as observable, so bit 0x4 and this rebind are how a new
        // model reaches the view. A change inside the same model object shows only on a later pass
        // that re-reads it.
        this.mVaccineTimeSlotModel = VaccineTimeSlotModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vaccineTimeSlotModel);
        super.requestRebind();
    }
    @Override
    public void setVaccineSchedulerViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel VaccineSchedulerViewModel) {
        // Registers the view model as local field 0 so its _all notifications reach onFieldChange,
        // and sets 0x1 so the text colour is recomputed.
        updateRegistration(0, VaccineSchedulerViewModel);
        this.mVaccineSchedulerViewModel = VaccineSchedulerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vaccineSchedulerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVaccineSchedulerViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVaccineSchedulerViewModel(com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel VaccineSchedulerViewModel, int fieldId) {
        // Only a whole-object change counts. Single-property notifications return false and leave
        // the row as it is.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0x10 and 0x20, set below, live only in this local copy and choose which colour
            // source is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vaccineTimeSlotModel
        com.dornerel.pharmacy.model.VaccinationTimeModel vaccineTimeSlotModel = mVaccineTimeSlotModel;
        // vaccineSchedulerViewModel
        com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel vaccineSchedulerViewModel = mVaccineSchedulerViewModel;
        // vaccineTimeSlotModel != null
        boolean vaccineTimeSlotModelJavaLangObjectNull = false;
        // vaccineTimeSlotModel.isSelected() ? com.dornerel.pharmacy.R.color.white : banner primary color
        int vaccineTimeSlotModelIsSelectedTextColor = 0;
        // vaccineSchedulerViewModel != null
        boolean vaccineSchedulerViewModelJavaLangObjectNull = false;
        // vaccineTimeSlotModel.getVaccineTime()
        java.lang.String vaccineTimeSlotModelGetVaccineTime = null;
        // vaccineTimeSlotModel.isSelected()
        boolean vaccineTimeSlotModelIsSelected = false;
        // vaccineSchedulerViewModel.getBanner()
        com.dornerel.coreui.util.Banners vaccineSchedulerViewModelGetBanner = null;
        // vaccineSchedulerViewModel.getContext()
        android.content.Context vaccineSchedulerViewModelGetContext = null;
        // vaccineSchedulerViewModel.getContext().getColor(vaccineSchedulerViewModel.getBanner().getPrimaryColor())
        int vaccineSchedulerViewModelGetContextGetColorBannerPrimaryColor = 0;
        // vaccineSchedulerViewModel.getBanner().getPrimaryColor()
        int vaccineSchedulerViewModelGetBannerGetPrimaryColor = 0;


        // 0xd means view model, model or full refresh, all of which affect the text colour. A null
        // model leaves the time null and isSelected false.
        if ((dirtyFlags & 0xdL) != 0) {
                // read vaccineTimeSlotModel != null
                vaccineTimeSlotModelJavaLangObjectNull = (vaccineTimeSlotModel) != (null);
            // The time text depends only on the model (0x4) or a full refresh (0x8), not on the
            // view model.
            if ((dirtyFlags & 0xcL) != 0 && vaccineTimeSlotModelJavaLangObjectNull) {
                    // read vaccineTimeSlotModel.getVaccineTime()
                    vaccineTimeSlotModelGetVaccineTime = vaccineTimeSlotModel.getVaccineTime();
            }

            if (vaccineTimeSlotModelJavaLangObjectNull) {
                    // read vaccineTimeSlotModel.isSelected()
                    vaccineTimeSlotModelIsSelected = vaccineTimeSlotModel.isSelected();
            }
                // Example: an unselected slot sets 0x10, so the next block fetches the banner
                // primary colour. A selected slot sets 0x20, and the white resource is used
                // without touching the view model.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vaccineTimeSlotModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The banner's primary colour is used as a resource id for Context.getColor. Without a
        // view model or a context, the resolved colour stays 0.
        if ((dirtyFlags & 0x10L) != 0) {
                // read vaccineSchedulerViewModel != null
                vaccineSchedulerViewModelJavaLangObjectNull = (vaccineSchedulerViewModel) != (null);
            if (vaccineSchedulerViewModelJavaLangObjectNull) {
                    // read vaccineSchedulerViewModel.getContext()
                    vaccineSchedulerViewModelGetContext = vaccineSchedulerViewModel.getContext();
                    // read vaccineSchedulerViewModel.getBanner()
                    vaccineSchedulerViewModelGetBanner = vaccineSchedulerViewModel.getBanner();
            }

            if (vaccineSchedulerViewModelGetBanner != null) {
                    // read vaccineSchedulerViewModel.getBanner().getPrimaryColor()
                    vaccineSchedulerViewModelGetBannerGetPrimaryColor = vaccineSchedulerViewModelGetBanner.getPrimaryColor();
            }
            if (vaccineSchedulerViewModelGetContext != null) {
                    vaccineSchedulerViewModelGetContextGetColorBannerPrimaryColor = vaccineSchedulerViewModelGetContext.getColor(vaccineSchedulerViewModelGetBannerGetPrimaryColor);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                vaccineTimeSlotModelIsSelectedTextColor = vaccineTimeSlotModelIsSelected ? getColorFromResource(this.itemParentLayout, com.dornerel.pharmacy.R.color.white) : vaccineSchedulerViewModelGetContextGetColorBannerPrimaryColor;
        }
        // Full refresh only, so the ripple is added once per invalidateAll, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.itemParentLayout, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemParentLayout, vaccineTimeSlotModelGetVaccineTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.itemParentLayout.setTextColor(vaccineTimeSlotModelIsSelectedTextColor);
        }
    }
}
