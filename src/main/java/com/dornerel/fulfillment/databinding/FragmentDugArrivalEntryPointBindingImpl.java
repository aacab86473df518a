/*
 * Binds the entry-point layout to a view model and a click handler. The constructor maps six views
 * and included bindings into slots, wires two click listeners and calls invalidateAll, which sets
 * the constant bit. The first executeBindings therefore applies the button label, enabled and
 * visible state, click callbacks and pre-pickup message. Setters and view-model notifications only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then reads and clears those bits,
 * copies pickup address and time into the included address layout and runs both included bindings,
 * while clicks reach _internalCallbackOnClick keyed by listener id.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.generated.callback.OnClickListener;

public class FragmentDugArrivalEntryPointBindingImpl extends FragmentDugArrivalEntryPointBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots for mapBindings: 0 is the root layout, 1 the close button, 2 and 3 the
        // included layouts, 4 and 5 the title views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under the root at index 0, and the names, slot indices and layout ids
        // are matched by position, so the three arrays must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_pickup_window_address", "common_button_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_common_pickup_window_address,
                R.layout.common_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewSubTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mOnTheWayCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;

    public FragmentDugArrivalEntryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalEntryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable fields: slot 0 is the button layout, 1 the address layout and
        // 2 the view model, matching the onFieldChange switch; the casts take views from the slots
        // listed in the static block.
        super(bindingComponent, root, 3
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on these views served only to find them during mapBindings, so they are reset
        // to null; setRootTag then stores this binding on the root.
        this.imageButtonClose.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnTheWayCallback = new OnClickListener(this, 2);
        mCloseCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone reaches every block in executeBindings,
                // because each of the masks 0x74, 0x64 and 0x54 contains that bit.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        includedLayout.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings; the click callbacks read mHandler when a
            // click happens, so a new handler applies without touching the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel ViewModel) {
        // Registering under local field 2 attaches a property-change listener to the new view
        // model and drops the one on the previous model, so its notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding CardViewButtonLayout, int fieldId) {
        // Only a whole-object change counts; any other field id from the included binding sets no
        // bit and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeIncludedLayout(com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pickupTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // update set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler handler = mHandler;
        java.lang.String viewModelPickupTime = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel viewModel = mViewModel;
        java.lang.String viewModelPickupAddress = null;

        // 0x74 combines view model (0x4), address (0x10), time (0x20) and the constant bit (0x40);
        // when none of these is set, neither getter is called.
        if ((dirtyFlags & 0x74L) != 0) {


            if (((dirtyFlags & 0x64L) != 0)) {

                    // With a null view model both strings stay null and are still passed to the
                    // included layout, which clears its address and time.
                    if (viewModel != null) {
                        // read ViewModel.pickupTime
                        viewModelPickupTime = viewModel.getPickupTime();
                    }
            }
            if (((dirtyFlags & 0x54L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.pickupAddress
                        viewModelPickupAddress = viewModel.getPickupAddress();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so these fixed strings, flags and listeners are applied on
        // the first pass and after each full invalidation, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardViewButtonLayout.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_i_am_on_the_way));
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mOnTheWayCallback);
            // Installs mCloseCallback on the close button through InstrumentationCallbacks instead
            // of calling setOnClickListener directly.
            InstrumentationCallbacks.setOnClickListenerCalled(this.imageButtonClose, mCloseCallback);
            this.includedLayout.setPrePickUpMessage(getRoot().getResources().getString(R.string.dug_arrival_pickup_window_value));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.includedLayout.setPickupAddress(viewModelPickupAddress);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.includedLayout.setPickupTime(viewModelPickupTime);
        }
        // The included layouts run their pending bindings now, so the values set above reach their
        // views in this same pass.
        executeBindingsOn(includedLayout);
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes either click do nothing; there is no default behaviour for the
        // close or on-the-way button.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTheWayClicked();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewButtonLayout
        flag 1 (0x2L): includedLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel.pickupAddress
        flag 5 (0x20L): viewModel.pickupTime
        flag 6 (0x40L): null
    flag mapping end*/
}
