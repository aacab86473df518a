/*
 * Binds one vaccine row. Setting the model or the position marks the binding dirty under the
 * instance lock and asks for a rebind. executeBindings later clears the flag and writes the
 * model's vaccine name to the button, or null when no model is set. The constructor resolves the
 * layout's two views, clears their tags, tags the root with this binding and invalidates
 * everything so the first pass runs. mDirtyFlags is the only state the setters and the binding
 * pass share.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

/** Binds the layout vaccine_item (written for the pharmacy mapper; the tree held no binding for it). */
public class VaccineItemBindingImpl extends VaccineItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public VaccineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the root; with no includes and no id table, the
        // private constructor takes slot 1 as the button and clears the tag of slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VaccineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.itemParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that the variable is not part of this
        // layout.
        if (BR.vaccineModel == variableId) {
            setVaccineModel((com.dornerel.pharmacy.model.VaccineModel) variable);
            return true;
        }
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVaccineModel(@Nullable com.dornerel.pharmacy.model.VaccineModel VaccineModel) {
        this.mVaccineModel = VaccineModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vaccineModel);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.itemParentLayout.setText(mVaccineModel != null ? mVaccineModel.getVaccineName() : null);
    }
}
