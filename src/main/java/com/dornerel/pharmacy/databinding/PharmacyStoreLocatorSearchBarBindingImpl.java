/*
 * Connects the search bar views to a StoreLocatorViewModel in both directions. Listeners installed
 * once in the constructor forward typed zip code text and taps on search, current location and
 * clear to the view model, and each one is skipped while no view model is set. In the other
 * direction, setViewModel registers the view model in observable slot 0, so any of its property
 * changes reach onFieldChange and mark the binding dirty. executeBindings then copies the zip code
 * into the EditText and shows or hides the clear button.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

/** Binds the layout pharmacy_store_locator_search_bar (written for the pharmacy mapper; the tree held no binding for it). */
public class PharmacyStoreLocatorSearchBarBindingImpl extends PharmacyStoreLocatorSearchBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L sets every bit until the constructor's invalidateAll resets it to 1L, and after that
     * only the lowest bit is ever set.
     */
    private long mDirtyFlags = -1L;

    public PharmacyStoreLocatorSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, the root at index 0 and the four views at 1 to 4, and with no
        // id map mapBindings finds them by the binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PharmacyStoreLocatorSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the lookup tags from the four views once they are held in fields.
        this.clearZipCodeButton.setTag(null);
        this.currentLocationButton.setTag(null);
        this.searchButton.setTag(null);
        this.zipCodeEditText.setTag(null);
        // Only onTextChanged forwards, and it does so for every edit, including the setText call
        // made in executeBindings.
        this.zipCodeEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mViewModel != null) mViewModel.onZipCodeTextChanged(s, start, before, count);
            }
            @Override public void afterTextChanged(android.text.Editable s) {}
        });
        this.searchButton.setOnClickListener(v -> {
            // The zip code is read from the view model rather than from zipCodeEditText, so the
            // search uses the value the view model holds at the moment of the tap.
            if (mViewModel != null) mViewModel.requestStores(mViewModel.getZipCode());
        });
        this.currentLocationButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.requestLocation();
        });
        this.clearZipCodeButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.clearZipCode();
        });
        setRootTag(root);
        // Schedules the first executeBindings, which only clears the flags because no view model
        // is set yet.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // StoreLocatorViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        // updateRegistration moves slot 0's observer from the previous view model to this one, and
        // a null argument just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // After listeners are notified, requestRebind schedules executeBindings so the views pick
        // up the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the registered view model, whatever its fieldId, sets the single dirty
        // bit, and returning true asks the library to schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the views are updated, so a change that arrives during the
        // update marks the binding dirty again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // setText fires the TextWatcher installed in the constructor, which calls back into
            // the view model. Comparing first means that, for example, a view model holding 12345
            // while the field also shows 12345 causes no write and no callback.
            if (!viewModel.getZipCode().equals(this.zipCodeEditText.getText().toString())) this.zipCodeEditText.setText(viewModel.getZipCode());
            // True shows the clear button, and false uses GONE, so the button takes up no layout
            // space rather than leaving a gap.
            this.clearZipCodeButton.setVisibility(viewModel.getCloseButtonVisibility() ? View.VISIBLE : View.GONE);
        }
    }
}
