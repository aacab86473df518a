/*
 * Binds the dug arrival confirmation layout to an OnTheWayViewModel and an OnTheWayClickHandler.
 * The view model's pickup address and pickup time go into an included address binding, and an
 * included button fires the handler's arrived callback. The view model is observed as an
 * Observable object, so property-level notifications set separate dirty bits, and executeBindings
 * re-reads and writes only the property that changed. As in the other bindings, setters only mark
 * flags and request a rebind, and the constructor's invalidateAll makes the first pass write fixed
 * texts and the click listener.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;

public class FragmentDugArrivalConfirmationBindingImpl extends FragmentDugArrivalConfirmationBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_button_layout as slot 3. Slot 1 includes
        // layout_common_pickup_window_address as slot 2. The array has 11 slots in all, matching
        // the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_button_layout"},
            new int[] {3},
            new int[] {com.dornerel.fulfillment.R.layout.common_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_pickup_window_address"},
            new int[] {2},
            new int[] {com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address});
        // Views that have ids but no bound values get slots 4 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.title, 4);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.subtitle, 5);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.progress, 6);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_steps_title, 7);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_step_1, 8);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_step_2, 9);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.imageViewDugLogo, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDugArrivalConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
            , (com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Starts with the 0x40 bit set, which every mask in executeBindings includes, so the first
        // pass writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Both included bindings keep their own flags, so each must be invalidated before the
        // rebind is requested.
        addressLayout.invalidateAll();
        btnShareEtaRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (btnShareEtaRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings; the handler is only read when a click
            // happens, so setting it writes nothing to the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setVm(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm) {
        // Observes the view model as local field 1, so its property notifications reach
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in masks 0x62 and 0x52, so a new view model re-reads both pickup time and
            // pickup address; a null view model passes null to both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings, so any LiveData they bind follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLayout((com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel) object, fieldId);
            case 2 :
                return onChangeBtnShareEtaRoot((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding AddressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm, int fieldId) {
        // BR._all re-reads both properties through bit 0x2. BR.pickupAddress sets only 0x10 and
        // BR.pickupTime sets only 0x20, so a single-property notification refreshes just that
        // value. Any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeBtnShareEtaRoot(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding BtnShareEtaRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPickupTime = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel vm = mVm;
        java.lang.String vmPickupAddress = null;
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler = mHandler;

        // 0x72 is 0x40 | 0x20 | 0x10 | 0x2: any cause that needs a view-model read.
        if ((dirtyFlags & 0x72L) != 0) {


                // 0x62 is 0x40 | 0x20 | 0x2. For example, a pickupTime notification sets 0x20:
                // this block runs, the 0x52 block is skipped, and only setPickupTime is called.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.pickupTime
                            vmPickupTime = vm.getPickupTime();
                        }
                }
                // 0x52 is 0x40 | 0x10 | 0x2: full invalidation, a new view model, or a
                // pickupAddress change.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vm != null) {
                            // read vm.pickupAddress
                            vmPickupAddress = vm.getPickupAddress();
                        }
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The address binding receives null when mVm is null or the getter returns null.
            this.addressLayout.setPickupAddress(vmPickupAddress);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.addressLayout.setPickupTime(vmPickupTime);
        }
        // Set only by invalidateAll, so the fixed message, the button label, its visibility and
        // its click callback are written once rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addressLayout.setPrePickUpMessage(getRoot().getResources().getString(com.dornerel.fulfillment.R.string.dug_arrival_arrival_time));
            this.btnShareEtaRoot.setButtonLabelName(getRoot().getResources().getString(com.dornerel.fulfillment.R.string.dug_arrival_ive_arrived));
            this.btnShareEtaRoot.setIsVisible(true);
            this.btnShareEtaRoot.setOnClick(mCallback1);
        }
        // Both included bindings are flushed within this pass, so the values set on them above
        // appear immediately.
        executeBindingsOn(addressLayout);
        executeBindingsOn(btnShareEtaRoot);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler = mHandler;


        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // handler != null
        if (handlerJavaLangObjectNull) {
            // handler
            handler.ivArrivedClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): vm
        flag 2 (0x4L): btnShareEtaRoot
        flag 3 (0x8L): handler
        flag 4 (0x10L): vm.pickupAddress
        flag 5 (0x20L): vm.pickupTime
        flag 6 (0x40L): null
    flag mapping end*/
}
