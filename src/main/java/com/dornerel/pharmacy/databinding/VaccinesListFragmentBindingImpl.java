/*
 * Binds a VaccinesListViewModel to a layout of a ConstraintLayout root, a RecyclerView, a continue
 * AppCompatButton and a title text view. Setters and observed property changes OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The button's background and content
 * description follow enableContinueButton, the list follows vaccineList, and a button click calls
 * onClickContinue when a view model is set.
 */
package com.dornerel.pharmacy.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.util.Banners;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.generated.callback.OnClickListener;
import com.dornerel.pharmacy.viewmodel.BaseObservableViewModel;
import com.dornerel.pharmacy.viewmodel.VaccinesListViewModel;

import java.util.ArrayList;

public class VaccinesListFragmentBindingImpl extends VaccinesListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title view is looked up by its id; its slot 3 matches the cast passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback19;

    public VaccinesListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: the root at 0, the list at 1, the button at 2 and the
        // title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VaccinesListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; the view model is the only one, at local field
        // id 0.
        super(bindingComponent, root, 1
        , (AppCompatButton) bindings[2]
        , (RecyclerView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
        this.continueButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value of mDirtyFlags is
                // replaced by 0x8 during construction.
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
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VaccinesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VaccinesListViewModel ViewModel) {
        // Registering at slot 0 routes the view model's property notifications to case 0 of
        // onFieldChange.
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
                return onChangeViewModel((VaccinesListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VaccinesListViewModel ViewModel, int fieldId) {
        // BR._all marks 0x1, which falls inside both the 0xd button mask and the 0xb list mask, so
        // everything is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineList) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int continueButtonBackgroundColor = 0;
        int enabledButtonColor = 0;
        int bannerPrimaryButtonColor = 0;
        String continueButtonContentDescription = null;
        boolean continueButtonDisabled = false;
        ArrayList vaccineList = null;
        Banners banner = null;
        Context context = null;
        VaccinesListViewModel viewModel = mViewModel;

        // 0xf covers the four input bits: 0x1 view model, 0x2 list, 0x4 button flag, 0x8 full
        // invalidation.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8; a change to vaccineList alone (0x2) skips this block and leaves
            // the button as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean enableContinueButton = false;
                if (viewModel != null) {
                    // read viewModel.enableContinueButton
                    enableContinueButton = viewModel.getEnableContinueButton();
                }
                // read !enableContinueButton
                continueButtonDisabled = !enableContinueButton;
                // The derived bit 0x10 marks the enabled case; for example, enableContinueButton
                // false sets 0x20 instead, so the banner color block below is skipped.
                if(continueButtonDisabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // read !enableContinueButton ? @string/continue_disabled : @string/continue_button_title
                continueButtonContentDescription = ((continueButtonDisabled) ? (continueButton.getResources().getString(R.string.continue_disabled)) : (continueButton.getResources().getString(R.string.continue_button_title)));
            }
            // 0xb is 0x1|0x2|0x8, so only a button-flag change (0x4) leaves the list unread.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vaccineList
                    vaccineList = viewModel.getVaccineList();
                }
            }
        }

        // the banner color is only read when the button is enabled
        if ((dirtyFlags & 0x10L) != 0) {
                // With no view model, banner and context stay null and enabledButtonColor remains
                // 0.
                if (viewModel != null) {
                    // read viewModel.banner
                    banner = viewModel.getBanner();
                    // read viewModel.context
                    context = viewModel.getContext();
                }
                if (banner != null) {
                    // read viewModel.banner.primaryButtonColor
                    bannerPrimaryButtonColor = banner.getPrimaryButtonColor();
                }
                // The banner supplies a color resource id, which the view model's context resolves
                // to a color value.
                if (context != null) {
                    // read viewModel.context.getColor(viewModel.banner.primaryButtonColor)
                    enabledButtonColor = context.getColor(bannerPrimaryButtonColor);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // When disabled the gray resource color is used and enabledButtonColor, never
                // computed, is ignored.
                continueButtonBackgroundColor = ((continueButtonDisabled) ? (getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color)) : (enabledButtonColor));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The color is wrapped in a drawable because setBackground takes a Drawable, not a
            // color int.
            ViewBindingAdapter.setBackground(this.continueButton, Converters.convertColorToDrawable(continueButtonBackgroundColor));
            if(getBuildSdkInt() >= 4) {
                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        // 0x8 is set only by invalidateAll, so the click listener is attached at construction and
        // on later full invalidations, not on property changes.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback19);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vaccineList is passed through as is when there is no view model.
            BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, vaccineList);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VaccinesListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
