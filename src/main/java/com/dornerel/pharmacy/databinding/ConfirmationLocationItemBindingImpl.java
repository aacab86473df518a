/*
 * Binds the location and time row of a confirmation screen from a ConfirmationViewModel, the only
 * variable it accepts. Each view model property it shows has its own dirty bit, set in
 * onChangeViewModel when the model reports that property, so executeBindings rereads only the
 * getters whose mask matches. The edit link gets a click callback, attached on a full rebind, that
 * calls navigateToVaccineSchedulerScreen on whichever view model is set when the click happens.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

public class ConfirmationLocationItemBindingImpl extends ConfirmationLocationItemBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Untagged views get slots 5 to 8, while the tagged root and four text views occupy slots
        // 0 to 4.
        sViewsWithIds.put(R.id.scheduleIcon, 5);
        sViewsWithIds.put(R.id.scheduleLocationIcon, 6);
        sViewsWithIds.put(R.id.barrier6, 7);
        sViewsWithIds.put(R.id.dividerLine2, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmationLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the total slot count for the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConfirmationLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the view model at slot 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.editLocationTextView.setTag(null);
        this.locationTitle.setTag(null);
        this.parentLayout.setTag(null);
        this.scheduleLocation.setTag(null);
        this.scheduleTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so this alone refreshes every view,
            // the one-time setup included.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmationViewModel ViewModel) {
        // Observing the view model as local field 0 routes its property notifications through
        // onFieldChange to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConfirmationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ConfirmationViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which every mask includes, so all getters are reread. The other bits
        // are showThankYouView 0x2, displayDate 0x4, addressContentDescription 0x8 and
        // vaccinationLocation 0x10, and an unknown property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showThankYouView) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.displayDate) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.addressContentDescription) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.vaccinationLocation) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps bits set by a concurrent
        // setter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        int viewModelBannerLinkColor = 0;
        java.lang.String viewModelVaccinationLocation = null;
        boolean viewModelShowThankYouView = false;
        boolean notViewModelShowThankYouView = false;
        java.lang.String viewModelDisplayDate = null;
        java.lang.String viewModelAddressContentDescription = null;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        int colorStateListVal = 0;
        android.content.Context viewModelContext = null;

        // 0x3f covers bits 0x1 to 0x20, so the view model is read only when some bit is pending.
        if ((dirtyFlags & 0x3fL) != 0) {



            // Example: a vaccinationLocation change sets 0x10. 0x10 & 0x31 is nonzero while 0x25,
            // 0x29, 0x23 and 0x21 all miss it, so only getVaccinationLocation is called and only
            // the scheduleLocation text is written.
            if ((dirtyFlags & 0x31L) != 0) {

                // read ViewModel != null ? ViewModel.getVaccinationLocation() : null
                viewModelVaccinationLocation = ((viewModel != null) ? (viewModel.getVaccinationLocation()) : (null));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                // read ViewModel != null ? ViewModel.getDisplayDate() : null
                viewModelDisplayDate = ((viewModel != null) ? (viewModel.getDisplayDate()) : (null));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // read ViewModel != null ? ViewModel.getAddressContentDescription() : null
                viewModelAddressContentDescription = ((viewModel != null) ? (viewModel.getAddressContentDescription()) : (null));
            }

            if ((dirtyFlags & 0x23L) != 0) {

                // A null view model leaves the flag false, so its negation true is what drives the
                // edit link visibility.
                if (viewModel != null) {
                    // read ViewModel.showThankYouView
                    viewModelShowThankYouView = viewModel.getShowThankYouView();
                }
                // read !ViewModel.showThankYouView
                notViewModelShowThankYouView = !viewModelShowThankYouView;
            }
            // Banner and context are read only for a new view model or a full rebind (mask 0x21),
            // not for single property changes.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getBanner()
                    viewModelBanner = viewModel.getBanner();
                    // read ViewModel.Context
                    viewModelContext = viewModel.getContext();
                }

                // Without a banner the link color id stays 0; without a context colorStateListVal
                // stays 0.
                if (viewModelBanner != null) {
                    // read ViewModel.Banner.linkColor
                    viewModelBannerLinkColor = viewModelBanner.getLinkColor();
                }
                if (viewModelContext != null) {
                    // read ViewModel.Context.getColor(ViewModel.Banner.linkColor)
                    colorStateListVal = viewModelContext.getColor(viewModelBannerLinkColor);
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This block runs only on a full rebind: mCallback10 never changes, and the title's
            // content description comes from resources, not from the view model.
            CustomBindingAdaptersKt.addButtonAnnouncement(this.editLocationTextView, true);
            InstrumentationCallbacks.setOnClickListenerCalled(this.editLocationTextView, mCallback10);
            if (getBuildSdkInt() >= 4) {
                // The description is the confirmation_location_title string followed by "
                // heading".
                this.locationTitle.setContentDescription(this.locationTitle.getResources().getString(R.string.confirmation_location_title) + " heading");
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.editLocationTextView.setTextColor(colorStateListVal);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            CustomBindingAdaptersKt.setVisibility(this.editLocationTextView, notViewModelShowThankYouView);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // Gives the location text a separate spoken description taken from the view model.
                this.scheduleLocation.setContentDescription(viewModelAddressContentDescription);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleLocation, viewModelVaccinationLocation);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTime, viewModelDisplayDate);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ConfirmationViewModel viewModel = mViewModel;


        // The check and the call use one local copy of mViewModel, read when the click happens, so
        // a null model makes the click do nothing. sourceId is not checked because this binding
        // creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.navigateToVaccineSchedulerScreen();
        }
    }
}
