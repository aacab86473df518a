/*
 * Binds one store row: a DugObject supplies the name, address and checked state, an int resource
 * supplies the banner image, and clicks on the select button or the address container call the
 * item listener with the store and position. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits were set. The listener and position are only read at click time, so changing
 * them never causes a rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.listener.ItemClickListener;
import com.dornerel.mcommerce.android.model.DugObject;

public class DugStoreItemLayoutBindingImpl extends DugStoreItemLayoutBinding
        implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {
    /**
     * Maps three layout view ids to slots 5, 6 and 7 of the binding array, which the private
     * constructor passes to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.accordionText, 5);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.dugAddressContainer, 6);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.stroeItemDivider, 7);
    }

    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final View.OnClickListener mCallback1;

    /**
     * Collects the layout's views into an array of 8 slots, using sViewsWithIds for slots 5 to 7,
     * and hands it to the private constructor.
     */
    public DugStoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DugStoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.CompoundButton) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]);
        // Slots 1 to 3 hold the banner image, store name and address views that executeBindings
        // writes to.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnSelect.setTag(null);
        setRootTag(root);
        // The select button and the address container share this one click listener, built with
        // this binding as its target and id 1; _internalCallbackOnClick ignores the id.
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x10 alone already triggers all three blocks in
            // executeBindings: the masks 0x11, 0x14 and 0x10 each include it.
            mDirtyFlags = 0x10L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (101 == variableId) {
            setStore((DugObject) variable);
        } else if (168 == variableId) {
            setItemClickListener((ItemClickListener<DugObject>) variable);
        } else if (126 == variableId) {
            setBannerImage((Integer) variable);
        } else if (60 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x1 marks the store as changed, so the next pass rewrites the name, address and checked
     * state together.
     */
    public void setStore(DugObject store) {
        this.mStore = store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    /**
     * Sets no dirty bit and requests no rebind, because the listener is only read inside
     * _internalCallbackOnClick; a new value applies from the next click.
     */
    public void setItemClickListener(ItemClickListener<DugObject> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setBannerImage(int bannerImage) {
        this.mBannerImage = bannerImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerImage);
        super.requestRebind();
    }

    /**
     * Like the listener, the position is only read at click time, so it needs no rebind.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so bits that a setter sets during this pass
        // stay for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DugObject store = mStore;
        // Runs for the store bit or the full-refresh bit; a null store gives null text in both
        // views and an unchecked button.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, store == null ? null : store.getStoreName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, store == null ? null : store.getFullAddress());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSelect, store != null && store.isSelected());
        }
        // A zero resource id is skipped and the previous image stays: setBannerImage(0) sets 0x4,
        // but this block then does nothing.
        if ((dirtyFlags & 0x14L) != 0 && mBannerImage != 0) {
            this.mboundView1.setImageResource(mBannerImage);
        }
        // Listeners are attached only on a full refresh, and the constructor's invalidateAll
        // ensures that the first pass is one.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSelect.setOnClickListener(mCallback1);
            this.dugAddressContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no listener a click does nothing; otherwise the listener receives the store and
        // position current at click time, and the store is null if setStore was never called.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClicked(mStore, mPosition);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
