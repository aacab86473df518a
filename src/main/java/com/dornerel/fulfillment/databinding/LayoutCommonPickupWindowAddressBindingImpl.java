/*
 * Implements the pickup-window block's three String variables with a dirty mask that has one bit
 * per variable. Each setter stores its value, sets its bit and asks for a rebind. executeBindings
 * later copies only the flagged values into their text views. A fourth bit marks a full refresh,
 * and the constructor sets it so the first pass fills all three views. mDirtyFlags is read and
 * written under the object's lock, while the views are updated outside it.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.BR;

public class LayoutCommonPickupWindowAddressBindingImpl extends LayoutCommonPickupWindowAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCommonPickupWindowAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects four views into an array. With no include list
        // and no id table, the views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonPickupWindowAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 the pre-pickup message, 2 the pickup time and 3 the
        // address. The arguments follow the base constructor's address, time, message order. The 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the views are
        // found.
        this.mboundView0.setTag(null);
        this.pickupAddressText.setTag(null);
        this.pickupTimeText.setTag(null);
        this.prePickUpMessageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x8 is in every mask that executeBindings tests
                // (0x9, 0xa and 0xc), so this bit alone forces all three texts to be rewritten.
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

    /**
     * Returns false for any id other than the three variables. A non-String value for one of them
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prePickUpMessage == variableId) {
            setPrePickUpMessage((java.lang.String) variable);
        }
        else if (BR.pickupAddress == variableId) {
            setPickupAddress((java.lang.String) variable);
        }
        else if (BR.pickupTime == variableId) {
            setPickupTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so any pass that picks up the bit reads the new
     * string.
     */
    public void setPrePickUpMessage(@Nullable java.lang.String PrePickUpMessage) {
        this.mPrePickUpMessage = PrePickUpMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about BR.prePickUpMessage. The text view itself
        // changes only in executeBindings.
        notifyPropertyChanged(BR.prePickUpMessage);
        super.requestRebind();
    }
    public void setPickupAddress(@Nullable java.lang.String PickupAddress) {
        this.mPickupAddress = PickupAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pickupAddress);
        super.requestRebind();
    }
    public void setPickupTime(@Nullable java.lang.String PickupTime) {
        this.mPickupTime = PickupTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pickupTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPickupAddress alone, the mask is 0x2. 0x9 & 0x2 is 0, 0xa & 0x2 is
        // 0x2, and 0xc & 0x2 is 0, so only pickupAddressText is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prePickUpMessageText, mPrePickUpMessage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddressText, mPickupAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTimeText, mPickupTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prePickUpMessage
        flag 1 (0x2L): pickupAddress
        flag 2 (0x4L): pickupTime
        flag 3 (0x8L): null
    flag mapping end*/
}
