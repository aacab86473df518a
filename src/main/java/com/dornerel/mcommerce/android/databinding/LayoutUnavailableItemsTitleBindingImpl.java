/*
 * Binds an UnavailableItem to the title row: the item name goes into the one TextView and the
 * root's visibility follows the item's ObservableBoolean. Setters and field callbacks only set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears them under
 * the lock and updates just the affected views. Bit 0x1 marks the observed flag, 0x2 the model and
 * 0x4 a full invalidation.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem;

public class LayoutUnavailableItemsTitleBindingImpl extends LayoutUnavailableItemsTitleBinding {
    private final android.widget.TextView mboundView1;

    public LayoutUnavailableItemsTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped and no views are looked up by id; slot 1 holds the bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutUnavailableItemsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the full-refresh bit alone, so the next pass
            // updates both the text and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (294 == variableId) {
            setModel((UnavailableItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(UnavailableItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnavailableItem model = mModel;
        androidx.databinding.ObservableBoolean visible = model == null ? null : model.getVisibile();
        // Re-registers local field 0 on every pass, so a new model's flag replaces the old
        // listener and later flag changes arrive through onFieldChange with id 0.
        updateRegistration(0, visible);
        // Text depends on the model only: a flag change alone (0x1) skips it, while setModel (0x2)
        // or invalidateAll (0x4) passes the mask.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model == null ? null : model.getItemName());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Shown only when the flag exists and is true; a null model or null flag hides the row
            // with GONE, which also frees its layout space.
            getRoot().setVisibility(visible != null && visible.get() ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
