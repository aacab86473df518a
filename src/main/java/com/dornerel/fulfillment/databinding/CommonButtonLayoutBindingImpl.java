/*
 * Applies the five bound values to the button and its root FrameLayout, tracking what changed in
 * the mDirtyFlags bitmask. Each setter stores its value, sets its bit under the lock, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. Bit 0x20 marks everything, so invalidateAll, which
 * the constructor runs, makes the first binding apply all values.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.BR;

public class CommonButtonLayoutBindingImpl extends CommonButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CommonButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's two views: the root FrameLayout at index 0 and the button
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.commonButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x20 already matches every mask
                // in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, leaving every variable unchanged.
        boolean variableSet = true;
        if (BR.buttonLabelName == variableId) {
            setButtonLabelName((java.lang.String) variable);
        }
        else if (BR.buttonContentDescription == variableId) {
            setButtonContentDescription((java.lang.String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonLabelName(@Nullable java.lang.String ButtonLabelName) {
        this.mButtonLabelName = ButtonLabelName;
        synchronized(this) {
            // The lock keeps a bit set here from being lost while executeBindings swaps the flags
            // out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonLabelName);
        super.requestRebind();
    }
    public void setButtonContentDescription(@Nullable java.lang.String ButtonContentDescription) {
        this.mButtonContentDescription = ButtonContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonContentDescription);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during
            // binding sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonLabelName = mButtonLabelName;
        java.lang.String buttonContentDescription = mButtonContentDescription;
        // An unset isEnabled (as in the include of "On the way") leaves the button enabled.
        boolean isEnabled = mIsEnabled == null || mIsEnabled;
        // A null isVisible unboxes to false, so the whole layout stays gone until isVisible is set
        // to true.
        boolean isVisible = ViewDataBinding.safeUnbox(mIsVisible);
        android.view.View.OnClickListener onClick = mOnClick;

        // Each mask joins one value's bit with 0x20. For example, after setIsEnabled(false) only
        // 0x4 is set, so only the 0x24 test passes and only setEnabled runs.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonButton, buttonLabelName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.commonButton.setContentDescription(buttonContentDescription);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.commonButton.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility goes on the root FrameLayout, not the button, so hiding it makes the
            // whole layout take no room.
            this.mboundView0.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.commonButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonLabelName
        flag 1 (0x2L): buttonContentDescription
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): isVisible
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
