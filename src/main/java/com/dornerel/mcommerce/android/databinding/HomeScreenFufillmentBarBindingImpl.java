/*
 * Binds a HomeViewModel to two TextViews and forwards their clicks to a HomeFragment. The view
 * model is tracked as observable local field 0. Both setViewModel and a change reported for that
 * field set dirty bit 0x1, which leads executeBindings to recompute the bar's visibility and both
 * texts. The fragment is read only inside the click listeners.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.HomeFragment;
import com.dornerel.mcommerce.android.viewmodel.HomeViewModel;

public class HomeScreenFufillmentBarBindingImpl extends HomeScreenFufillmentBarBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view id to the slot that mapBindings fills, so bindings[1] and bindings[2] are
        // these TextViews; the length 3 passed below must exceed the largest slot.
        sViewsWithIds.put(R.id.fulfillmentPreference, 1);
        sViewsWithIds.put(R.id.fulfillmentSlot, 2);
    }

    public HomeScreenFufillmentBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeScreenFufillmentBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        // Listeners read mFragment at click time, so a fragment set later is picked up, and clicks
        // made before then do nothing.
        fulfillmentPreference.setOnClickListener(v -> {
            if (mFragment != null) mFragment.editPreferenceClicked();
        });
        fulfillmentSlot.setOnClickListener(v -> {
            if (mFragment != null) mFragment.editSlotClicked();
        });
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((HomeFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(HomeFragment fragment) {
        // No dirty flag or rebind is needed here, because executeBindings never reads the
        // fragment.
        this.mFragment = fragment;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Moves the observation from any previous model to this one as local field 0; changes
        // reported for it come back through onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on the view model marks bit 0x1, the only bit executeBindings tests. Returning
        // true lets the library schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** Logged-in users see their fulfilment (delivery or pickup, and where) and their reserved slot. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // With no view model set, the views keep whatever they last showed.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            getRoot().setVisibility(viewModel.getFulfillmentBarVisible() ? View.VISIBLE : View.GONE);
            android.content.Context context = getRoot().getContext();
            // A preference equal to HomeViewModel.DUG picks the pickup string, and any other value
            // picks the delivery string; both take the current ZIP code as their format argument.
            fulfillmentPreference.setText(context.getString(viewModel.getPreferenceSelected() == HomeViewModel.DUG
                    ? R.string.home_bar_pickup : R.string.home_bar_delivery, viewModel.getCurrentZipCode()));
            String slot = viewModel.getReservedSlotDateTime();
            // An empty slot string shows the reserve prompt. Otherwise the slot text is passed as
            // the format argument of the reserved string.
            fulfillmentSlot.setText(slot.isEmpty() ? context.getString(R.string.home_bar_reserve)
                    : context.getString(R.string.home_bar_reserved, slot));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
