/*
 * Keeps the store locator screen in step with its StoreLocatorViewModel. setViewModel registers
 * the model for change callbacks and marks the binding dirty, and onFieldChange marks it dirty
 * again whenever the model reports any change. executeBindings later pushes the model into the
 * views. A single dirty bit (1L) stands for every input, so any change recomputes the whole
 * layout. The included search bar is a child binding: it receives the same view model and is
 * invalidated, polled and executed together with this one.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

/** Binds the layout store_locator_fragment (written for the pharmacy mapper; the tree held no binding for it). */
public class StoreLocatorFragmentBindingImpl extends StoreLocatorFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four view slots: root at 0, no-location text at 1, search bar at 2 and
        // recycler view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view at index 0 contains the pharmacy_store_locator_search_bar layout,
        // and that its binding fills slot 2.
        sIncludes.setIncludes(0, new String[] {"pharmacy_store_locator_search_bar"}, new int[] {2}, new int[] {com.dornerel.pharmacy.R.layout.pharmacy_store_locator_search_bar});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L sets every bit, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to 1L.
     */
    private long mDirtyFlags = -1L;

    public StoreLocatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreLocatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.dornerel.pharmacy.databinding.PharmacyStoreLocatorSearchBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.noLocationFoundText.setTag(null);
        // Registers the search bar as a child, so that it is tied to this binding rather than
        // bound on its own.
        setContainedBinding(this.searchBar);
        this.storeRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The child has its own dirty flags, so invalidating this binding alone would not refresh
        // it.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the search bar alone also counts as pending, so callers waiting for
        // bindings also wait for the child.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        // Moves observable slot 0 to the new model, so change callbacks come only from the current
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Returning true for any field id means every property change on the model triggers a full
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the inputs are read, so a change that arrives during this
            // pass sets the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel = mViewModel;
        // Forwards the model only when it differs, so the search bar is not marked dirty on every
        // pass.
        if (this.searchBar.getViewModel() != viewModel) this.searchBar.setViewModel(viewModel);
        // With a null model, the text visibility and the list keep whatever they last showed.
        if (viewModel != null) {
            // For example, no-location error false and retrieve-stores error true gives VISIBLE,
            // while both false gives GONE.
            this.noLocationFoundText.setVisibility(viewModel.getNoLocationFoundError() || viewModel.getRetrieveStoresError() ? View.VISIBLE : View.GONE);
            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.storeRecyclerView, viewModel.getStoresList());
        }
        // Runs the child's bindings in this same pass, after its view model was updated above.
        executeBindingsOn(this.searchBar);
    }
}
