/*
 * Shows a header string in a single TextView. setHeader stores the value, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock on this, and
 * it copies mHeader into the text view only when bit 0x1 was set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dornerel.mcommerce.android.BR;

public class HeaderOrderItemBindingImpl extends HeaderOrderItemBinding {
    private final android.widget.TextView mboundView1;

    public HeaderOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the tagged views; slot 1 is the TextView bound
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HeaderOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting bit 0x1 makes the first bind pass write the header, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Only variable id 388 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (388 == variableId) {
            setHeader((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setHeader(java.lang.String header) {
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mHeader);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
