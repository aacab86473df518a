package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DugStoreItemLayoutBindingImpl extends DugStoreItemLayoutBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.accordionText, 2);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.btnSelect, 3);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.dugAddressContainer, 4);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.stroeItemDivider, 5);
    }

    private final android.widget.ImageView mboundView1;

    public DugStoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DugStoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.CompoundButton) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (126 == variableId) {
            setBannerImage((Integer) variable);
        } else if (60 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBannerImage(int bannerImage) {
        this.mBannerImage = bannerImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (mBannerImage != 0) {
                this.mboundView1.setImageResource(mBannerImage);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
