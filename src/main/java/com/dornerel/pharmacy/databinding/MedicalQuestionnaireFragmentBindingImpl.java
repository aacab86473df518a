/*
 * Binds the medical questionnaire screen, a question list and a continue button, to a
 * MedicalQuestionnaireViewModel. Property changes set bits in mDirtyFlags through onFieldChange
 * and onChangeViewModel. executeBindings then calls only the affected getters: it passes the list
 * to the recycler view through setRecyclerViewProperties and styles the continue button from
 * enableContinueButton. Button clicks go through _internalCallbackOnClick to navigateToNextScreen.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

public class MedicalQuestionnaireFragmentBindingImpl extends MedicalQuestionnaireFragmentBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups. The root, the recycler view and the button are all found through
     * their binding tags, in slots 0, 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MedicalQuestionnaireFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into a three-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MedicalQuestionnaireFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the views.
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionnaireRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is contained in masks 0xf, 0xb and 0xd. The first
                // pass therefore fills the list, styles the button and attaches the click
                // callback.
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
        // Returns true only for the viewModel id; any other id is reported as not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel ViewModel) {
        // Registers the view model at local field 0. The 0x1 bit set below appears in 0xb and 0xd,
        // so a new view model refreshes both the list and the button.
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
    /**
     * Sends questionsList to 0x2, enableContinueButton to 0x4 and BR._all to 0x1; other ids return
     * false. Example: a questionsList change sets 0x2, which matches 0xb but not 0xd, so only the
     * recycler view is updated.
     */
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during binding wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String continueButtonContentDescription = null;
        java.util.ArrayList<com.dornerel.pharmacy.model.MedicalQuestionModel> viewModelQuestionsList = null;
        boolean viewModelEnableContinueButtonNot = false;
        com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel = mViewModel;
        boolean viewModelEnableContinueButton = false;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        int continueButtonBackgroundColor = 0;
        android.content.Context viewModelGetContext = null;
        int viewModelBannerPrimaryButtonColor = 0;
        int primaryButtonColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.questionsList
                    viewModelQuestionsList = viewModel.getQuestionsList();
                }
            }
            // 0xd is the full rebind, the view-model swap or an enableContinueButton change. With
            // a null view model the negation is true and the button gets the disabled look.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableContinueButton
                    viewModelEnableContinueButton = viewModel.getEnableContinueButton();
                }

                // read !viewModel.enableContinueButton
                viewModelEnableContinueButtonNot = !viewModelEnableContinueButton;
                // The enabled branch sets 0x10, and only 0x10 is tested later; it gates the banner
                // color lookup.
                if(viewModelEnableContinueButtonNot) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read (!viewModel.enableContinueButton) ? @string/continue_disabled : @string/continue_button_title
                continueButtonContentDescription = viewModelEnableContinueButtonNot ? continueButton.getResources().getString(R.string.continue_disabled) : continueButton.getResources().getString(R.string.continue_button_title);
            }
        }
        // Runs only when the button is enabled. primaryButtonColor stays 0 if the view model, the
        // banner or the context is null.
        if ((dirtyFlags & 0x10L) != 0) {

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

                if (viewModelGetContext != null) {
                    // resolve the banner's primary button color resource
                    primaryButtonColor = viewModelGetContext.getColor(viewModelBannerPrimaryButtonColor);
                }
        }
        // Example: a disabled button gets the light gray resource color, and an enabled one gets
        // the banner's resolved primary color.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !viewModel.enableContinueButton ? @color/coreui_light_gray_rect_color : the banner's primary button color
                continueButtonBackgroundColor = ((viewModelEnableContinueButtonNot) ? (getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color)) : (primaryButtonColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.continueButton, Converters.convertColorToDrawable(continueButtonBackgroundColor));
            this.continueButton.setEnabled(viewModelEnableContinueButton);
            if (getBuildSdkInt() >= 4) {

                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        // The click callback is attached only on a full rebind, not on property changes.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback3);
        }
        // The list is passed as is, so it is null when no view model is set.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.questionnaireRecyclerView, viewModelQuestionsList);
        }
    }

    /**
     * sourceId is not checked because mCallback3 is the only callback. With no view model, the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel = mViewModel;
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
        0x2L: viewModel.questionsList
        0x4L: viewModel.enableContinueButton
        0x8L: null
        0x10L, 0x40L: !viewModel.enableContinueButton is false
        0x20L, 0x80L: !viewModel.enableContinueButton is true
    flag mapping end*/
}
