/*
 * Binds one insurance row on a confirmation screen. It shows a title and its content description,
 * a completed or incomplete status label, and an edit link whose color and visibility come from a
 * ConfirmationViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind, and property changes reported by the view model through onFieldChange set bits too.
 * executeBindings takes and clears the flags under the lock, then recomputes and writes only the
 * values whose mask overlaps them. Bit 0x20, set by invalidateAll, is in every mask, so a full
 * invalidation refreshes every view.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

public class ConfirmationInsuranceItemBindingImpl extends ConfirmationInsuranceItemBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to slots in the bindings array: the barrier goes
     * to slot 4 and the divider to slot 5, after the root and three text views that mapBindings
     * finds by tag in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier3, 4);
        sViewsWithIds.put(R.id.dividerLine2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmationInsuranceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the total number of slots mapBindings fills, matching the highest index used in
        // the constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmationInsuranceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single view model slot 0
        // registered in setViewModel.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so the views keep
        // no leftover tag.
        this.editInsuranceTextView.setTag(null);
        this.insuranceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusComplete.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first executeBindings pass write
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits, which loses nothing because
            // 0x20 alone passes every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id leaves every view untouched and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.contentDescription == variableId) {
            setContentDescription((String) variable);
        } else if (BR.completedStatus == variableId) {
            setCompletedStatus((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized (this) {
            // Bit meanings: 0x1 view model, 0x2 content description, 0x4 completed status, 0x8
            // title, 0x10 a showThankYouView change, 0x20 full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }

    @Override
    public void setCompletedStatus(@Nullable Boolean CompletedStatus) {
        this.mCompletedStatus = CompletedStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.completedStatus);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel) {
        // Registers the view model as observed local field 0, so its property notifications arrive
        // in onFieldChange with localFieldId 0.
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
        // Only slot 0 is registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed and is handled like a new view model (0x1).
        // showThankYouView sets only 0x10, which reaches only the visibility step. Any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showThankYouView) {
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
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDescription = mContentDescription;
        java.lang.Boolean completedStatus = mCompletedStatus;
        java.lang.String title = mTitle;
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        int viewModelBannerLinkColor = 0;
        boolean viewModelShowThankYouView = false;
        boolean viewModelShowThankYouViewGetter1 = false;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        int colorStateListVal = 0;
        android.content.Context viewModelContext = null;
        java.lang.String completedStatusCompletedStatusResourcesGetStringStatusCompletestatusComplete = null;
        boolean completedStatusCompletedStatusUnboxComplete = false;

        if ((dirtyFlags & 0x24L) != 0) {


            // safeUnbox turns a null Boolean into false, so an unset status shows the
            // in_complete_text string.
            completedStatusCompletedStatusUnboxComplete = androidx.databinding.ViewDataBinding.safeUnbox(completedStatus);
            if ((dirtyFlags & 0x24L) != 0) {
                if (completedStatusCompletedStatusUnboxComplete) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read completedStatus.unboxComplete ? @string/completed_text : @string/in_complete_text
        completedStatusCompletedStatusResourcesGetStringStatusCompletestatusComplete = ((completedStatusCompletedStatusUnboxComplete) ? (statusComplete.getResources().getString(R.string.completed_text)) : (statusComplete.getResources().getString(R.string.in_complete_text)));
        }
        // Example: a showThankYouView change sets 0x10. 0x10 & 0x31 is nonzero but 0x10 & 0x21 is
        // zero, so only the visibility is recomputed and the text color is neither read nor
        // written.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                // A null view model leaves banner and context null, so colorStateListVal stays 0.
                if (viewModel != null) {
                    // read ViewModel.getBanner()
                    viewModelBanner = viewModel.getBanner();
                    // read ViewModel.Context
                    viewModelContext = viewModel.getContext();
                }

                if (viewModelBanner != null) {
                    // read ViewModel.Banner.linkColor
                    viewModelBannerLinkColor = viewModelBanner.getLinkColor();
                }
                // getColor resolves the banner's linkColor resource id to a color int through the
                // view model's Context.
                if (viewModelContext != null) {
                    // read ViewModel.Context.getColor(ViewModel.Banner.linkColor)
                    colorStateListVal = viewModelContext.getColor(viewModelBannerLinkColor);
                }
            }

            // With no view model, showThankYouView reads as false and its negation true, and that
            // value is what reaches setVisibility.
            if (viewModel != null) {
                // read ViewModel.showThankYouView
                viewModelShowThankYouView = viewModel.getShowThankYouView();
            }
            // read !ViewModel.showThankYouView
            viewModelShowThankYouViewGetter1 = !viewModelShowThankYouView;
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full rebind (0x20) runs this, so the announcement is set once per
            // invalidateAll and not on each variable change.
            CustomBindingAdaptersKt.addButtonAnnouncement(this.editInsuranceTextView, true);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.editInsuranceTextView.setTextColor(colorStateListVal);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CustomBindingAdaptersKt.setVisibility(this.editInsuranceTextView, viewModelShowThankYouViewGetter1);
        }
        // Example: setTitle sets 0x8. 0x8 & 0x28 is nonzero, so the title text updates, while
        // 0x24, 0x31, 0x21, 0x22 and 0x20 all miss 0x8 and no other view is touched.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.insuranceTitle.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusComplete, completedStatusCompletedStatusResourcesGetStringStatusCompletestatusComplete);
        }
    }
}
