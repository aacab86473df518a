/*
 * Fills one store row from its Store and forwards taps on the select button to the
 * StoreLocatorViewModel. setStore and setViewModel only record the value and set the single dirty
 * bit; the text and visibility are computed later in executeBindings. Neither object is registered
 * for change callbacks, so changes made inside a Store are not shown until a setter or
 * invalidateAll runs again.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

/** Binds the layout stores_list_item (written for the pharmacy mapper; the tree held no binding for it). */
public class StoresListItemBindingImpl extends StoresListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L marks every bit dirty until the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;

    public StoresListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0 and the five tagged views at 1 to 5, in the order
        // they are passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoresListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither the store nor the view model is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.storeName.setTag(null);
        this.storeAddress.setTag(null);
        this.storeDistance.setTag(null);
        this.currentStoreText.setTag(null);
        this.selectStoreButton.setTag(null);
        // The listener reads mStore and mViewModel at click time, so it acts on the row's current
        // store. A tap before both are set does nothing.
        this.selectStoreButton.setOnClickListener(v -> {
            if (mViewModel != null && mStore != null) mViewModel.storeSelected(mStore);
        });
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
        // Matches each variable id against BR constants, and returns false for an id this layout
        // does not declare.
        if (BR.store == variableId) {
            setStore((com.dornerel.pharmacy.pharmacylist.map.Store) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStore(@Nullable com.dornerel.pharmacy.pharmacylist.map.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.store);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the store is read, so a setter called during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.pharmacylist.map.Store store = mStore;
        // With a null store, the views keep the text from the last store bound to them.
        if (store != null) {
            // For example, index 3 and name Main St gives "3. Main St".
            this.storeName.setText(store.getStoreIndex() + ". " + store.getStoreName());
            this.storeAddress.setText(store.getAddress());
            this.storeAddress.setContentDescription(store.getAddressContentDescription());
            // The distance goes through the store_distance_miles string resource, with
            // getDistance() as its format argument.
            this.storeDistance.setText(this.storeDistance.getResources().getString(com.dornerel.pharmacy.R.string.store_distance_miles, store.getDistance()));
            // Shows the current-store text only when isCurrentStore() is true, and removes it from
            // the layout otherwise.
            this.currentStoreText.setVisibility(store.isCurrentStore() ? View.VISIBLE : View.GONE);
        }
    }
}
