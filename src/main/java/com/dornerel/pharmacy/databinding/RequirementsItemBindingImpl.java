/*
 * Displays a single string. setRequirement, reached directly or through setVariable with
 * BR.requirement, stores the value, marks the binding dirty and requests a rebind. executeBindings
 * then writes the stored string into requirementText. Because the string is not observed, the view
 * only changes after another setRequirement or invalidateAll.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

/** Binds the layout requirements_item (written for the pharmacy mapper; the tree held no binding for it). */
public class RequirementsItemBindingImpl extends RequirementsItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L keeps the binding pending from construction until invalidateAll narrows it to 1L.
     */
    private long mDirtyFlags = -1L;

    public RequirementsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, the root at 0 and requirementText at 1, and both are found by
        // binding tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RequirementsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find requirementText, now that the view is held in a
        // field.
        this.requirementText.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes the current mRequirement, which is null at this
        // point.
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
        if (BR.requirement == variableId) {
            // A value that is not a String fails the cast with ClassCastException, and any id
            // other than BR.requirement returns false.
            setRequirement((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRequirement(@Nullable java.lang.String Requirement) {
        this.mRequirement = Requirement;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.requirement);
        // Listeners are notified first, and requestRebind then schedules executeBindings to show
        // the new text.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so nothing marks it dirty through this
        // path and it returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null mRequirement is passed straight to setText, which TextView shows as empty text.
        this.requirementText.setText(mRequirement);
    }
}
