/*
 * Concrete binding that binds nothing: every override is empty or returns false, so a rebind never
 * touches a view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BtnCheckoutSaveMvvmBindingImpl extends BtnCheckoutSaveMvvmBinding {
    public BtnCheckoutSaveMvvmBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // The first view in the array becomes the root; setRootTag then tags every view in the
        // array with this binding, and zero local fields means nothing is observed.
        super(bindingComponent, views[0], 0);
        setRootTag(views);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
