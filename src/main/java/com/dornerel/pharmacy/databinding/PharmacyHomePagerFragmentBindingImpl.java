/*
 * Binds a PharmacyHomePagerViewModel to a layout made of a ConstraintLayout root, two FrameLayout
 * containers, a skip TextView and a StepProgressView. The view model is registered as observable
 * slot 0, so its property-change callbacks reach onChangeViewModel, which sets one dirty bit per
 * property. setViewModel and invalidateAll set broader bits and request a rebind. executeBindings
 * then takes a snapshot of the bits under the instance lock, reads only the getters whose bits are
 * set, and pushes each value to its view. All of these methods share mDirtyFlags, and every access
 * to it synchronizes on this instance.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.pharmacylist.viewmodel.PharmacyHomePagerViewModel;

public class PharmacyHomePagerFragmentBindingImpl extends PharmacyHomePagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views get an id but no binding expression. The numbers are their slots in the
        // array that mapBindings fills: slots 0 to 2 hold the root, stepProgressView and skipText.
        sViewsWithIds.put(R.id.pharmacy_fragment_container, 3);
        sViewsWithIds.put(R.id.locations_list_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PharmacyHomePagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects views into an array of 5 entries, enough to hold
        // the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PharmacyHomePagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only the view model, as localFieldId 0. The
        // casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dornerel.coreui.customviews.StepProgressView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, so the markers do not stay on
        // the live views.
        this.mboundView0.setTag(null);
        this.skipText.setTag(null);
        this.stepProgressView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it (0xc1, 0x89, 0x91,
                // 0x85, 0xa1, 0x83). A full invalidation therefore rewrites all views without
                // setting any view-model bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a change sets a bit until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, which tells the caller this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((PharmacyHomePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PharmacyHomePagerViewModel ViewModel) {
        // Moves the property-change registration in slot 0 from the old view model to the new one.
        // Flag 0x1 is part of all six getter masks, so replacing the model rereads every value.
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
                // Slot 0 is the one registered in setViewModel. Any other slot is ignored and
                // returns false.
                return onChangeViewModel((PharmacyHomePagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PharmacyHomePagerViewModel ViewModel, int fieldId) {
        // BR._all maps to flag 0, which rereads everything. Each named property sets only its own
        // bit; for example, a stepsCount change sets 0x8, which matches only mask 0x89, so only
        // setStepsCount runs. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentStepContentDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedIndicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.stepsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.currentStep) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.skipVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.pharmacylist.viewmodel.PharmacyHomePagerViewModel viewModel = mViewModel;
        boolean viewModelSkipVisibility = false;
        int viewModelStepsCount = 0;
        java.lang.String viewModelCurrentStepContentDesc = null;
        int viewModelCurrentStep = 0;
        android.graphics.drawable.Drawable viewModelSelectedIndicator = null;
        int viewModelPrimaryColor = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's bit plus bit 0 (model replaced) and bit 7 (full
            // invalidation); for example, 0xc1 = 0x40 + 0x01 + 0x80. When viewModel is null, the
            // defaults false, 0 and null are what get pushed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSkipVisibility()
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStepsCount()
                        viewModelStepsCount = viewModel.getStepsCount();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentStep()
                        viewModelCurrentStep = viewModel.getCurrentStep();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedIndicator()
                        viewModelSelectedIndicator = viewModel.getSelectedIndicator();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrimaryColor()
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentStepContentDesc()
                        viewModelCurrentStepContentDesc = viewModel.getCurrentStepContentDesc();
                    }
            }
        }
        // The writes reuse the read masks, so a view is touched only when its value was read in
        // this pass.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.skipText.setTextColor(viewModelPrimaryColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setInvisible(this.skipText, viewModelSkipVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // View.setContentDescription is available from platform API level 4, so the call is
            // guarded on that level.
            if (getBuildSdkInt() >= 4) {
                this.stepProgressView.setContentDescription(viewModelCurrentStepContentDesc);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.dornerel.coreui.customviews.StepProgressViewKt.setSelectedIndicator(this.stepProgressView, viewModelSelectedIndicator);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.dornerel.coreui.customviews.StepProgressViewKt.setStepsCount(this.stepProgressView, viewModelStepsCount);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.dornerel.coreui.customviews.StepProgressViewKt.setCurrentStep(this.stepProgressView, viewModelCurrentStep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentStepContentDesc
        flag 2 (0x4L): viewModel.selectedIndicator
        flag 3 (0x8L): viewModel.stepsCount
        flag 4 (0x10L): viewModel.currentStep
        flag 5 (0x20L): viewModel.primaryColor
        flag 6 (0x40L): viewModel.skipVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
