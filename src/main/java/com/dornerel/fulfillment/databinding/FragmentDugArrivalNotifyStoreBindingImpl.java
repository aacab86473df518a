/*
 * Binds the notify-store arrival screen to a NotifyStoreViewModel and a NotifyStoreListener, in
 * both directions. Setters and observed view model property changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads only the view model
 * values whose bits are set, and pushes them into the radio buttons, the three FormEditText fields
 * and the included button layout. User edits flow back through the InverseBindingListener fields,
 * which call the matching view model setters. The button click and radio group changes go through
 * callback objects that look up mListener or the view model when the event happens.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugArrivalNotifyStoreBindingImpl extends FragmentDugArrivalNotifyStoreBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: common_button_layout is placed inside the root (index 0),
     * and its binding lands at slot 7 of the 14-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_button_layout"},
            new int[] {7},
            new int[] {R.layout.common_button_layout});
        // Maps view ids that have no binding expressions to fixed slots 8 to 13, so mapBindings
        // can place those views in the array handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.headerTxt, 9);
        sViewsWithIds.put(R.id.subHeaderTxt, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.locationTxt, 12);
        sViewsWithIds.put(R.id.vehicleTxt, 13);
    }
    /**
     * Root layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 5, two-way bound to viewModel.otherSpot.
     */
    @NonNull
    private final com.dornerel.coreui.customviews.FormEditText mboundView5;
    /**
     * Slot 6, two-way bound to viewModel.vehicle.
     */
    @NonNull
    private final com.dornerel.coreui.customviews.FormEditText mboundView6;
    /**
     * Click callback with source id 1, handed to the included button; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Cached radio group listener, created on the first bind that has a non-null view model and
     * reused by later binds so the group is not given a new object on each pass.
     */
    private OnCheckedChangeListenerImpl mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Two-way path for dugSpotEditText: reads the field's current value and writes it through
     * viewModel.setDugSpot, and drops the edit when no view model is set. Installed once, during
     * the full bind under flag 0x200.
     */
    private InverseBindingListener dugSpotEditTextvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dugSpot
            //         is viewModel.setDugSpot((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(dugSpotEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDugSpot(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the checked state of dugSpotRadio, feeding setDugSpotSelected.
     */
    private InverseBindingListener dugSpotRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dugSpotSelected
            //         is viewModel.setDugSpotSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = dugSpotRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDugSpotSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the slot 5 field, feeding setOtherSpot.
     */
    private InverseBindingListener mboundView5valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherSpot
            //         is viewModel.setOtherSpot((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherSpot(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the slot 6 field, feeding setVehicle.
     */
    private InverseBindingListener mboundView6valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicle
            //         is viewModel.setVehicle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVehicle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the checked state of otherSpotRadio, feeding setOtherSpotSelected.
     */
    private InverseBindingListener otherSpotRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherSpotSelected
            //         is viewModel.setOtherSpotSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = otherSpotRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherSpotSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit set of pending changes: 0x1 included button, 0x2 view model replaced or all its
     * properties changed, 0x4 listener, 0x8 dugSpotSelected, 0x10 dugSpot, 0x20 otherSpotSelected,
     * 0x40 otherSpot, 0x80 vehicle, 0x100 notifyEnabled, 0x200 full bind. It starts as all ones,
     * and the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    public FragmentDugArrivalNotifyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, using sIncludes and
        // sViewsWithIds to place the views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalNotifyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: field 0 is the included button binding and field 1 is
        // the observed view model, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[7]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The views were located by their tags during mapping, so the tags are cleared afterwards.
        // setRootTag marks the root so the binding can be retrieved from it.
        this.dugSpotEditText.setTag(null);
        this.dugSpotRadio.setTag(null);
        this.locationOptionsRadioGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dornerel.coreui.customviews.FormEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dornerel.coreui.customviews.FormEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.otherSpotRadio.setTag(null);
        setRootTag(root);
        // Created after the super constructor so it can take this; its id 1 comes back as sourceId
        // on click.
        mCallback8 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every mask tested in executeBindings includes 0x200, so a
                // full bind refreshes every value.
                mDirtyFlags = 0x200L;
        }
        // The included button binding is invalidated too, so its own state is rebound and not only
        // the values this binding pushes into it.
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
        // Pending work in the included button also counts as pending here.
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes layout variables by their BR id; any other id returns false, telling the caller
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so setting a listener changes no view; the
            // click callback reads mListener at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel) {
        // Registers the view model as local field 1, so its property notifications reach
        // onFieldChange. Flag 0x2 is in every read mask, so all values are reread. With null, each
        // value falls back to its default: null text, unchecked, button disabled.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button observes with the same lifecycle owner.
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the super constructor: 0 for the button binding and 1 for the view
        // model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding CardViewButtonLayout, int fieldId) {
        // Only a whole-object change of the button binding is tracked; its individual properties
        // are handled by its own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel, int fieldId) {
        // Each observed property sets one bit, so executeBindings rereads only that value.
        // Example: a BR.vehicle change sets 0x80, which matches only masks 0x3fa and 0x282, so
        // only the vehicle field is refreshed. Unknown ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dugSpotSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dugSpot) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.otherSpotSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.otherSpot) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.vehicle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.notifyEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes that arrive while binding set fresh bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDugSpot = null;
        boolean viewModelOtherSpotSelected = false;
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener Listener = mListener;
        java.lang.String viewModelVehicle = null;
        boolean viewModelDugSpotSelected = false;
        boolean viewModelNotifyEnabled = false;
        com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel = mViewModel;
        java.lang.String viewModelOtherSpot = null;
        OnCheckedChangeListenerImpl viewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        // 0x3fa covers every bit except the button (0x1) and the listener (0x4); if only those
        // changed, nothing is read from the view model.
        if ((dirtyFlags & 0x3faL) != 0) {



            // Each read is guarded by the union of 0x2, 0x200 and that property's own bit, and is
            // skipped when the view model is null, leaving the default false or null.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.notifyEnabled
                        viewModelNotifyEnabled = ViewModel.getNotifyEnabled();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.otherSpotSelected
                        viewModelOtherSpotSelected = ViewModel.getOtherSpotSelected();
                    }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel::onSpotChanged
                        if (mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                            mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        // setValue points the cached wrapper at the current view model, so a
                        // replaced view model receives the next radio group event without a new
                        // wrapper object.
                        viewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(ViewModel);
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.otherSpot
                        viewModelOtherSpot = ViewModel.getOtherSpot();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.dugSpotSelected
                        viewModelDugSpotSelected = ViewModel.getDugSpotSelected();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.vehicle
                        viewModelVehicle = ViewModel.getVehicle();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.dugSpot
                        viewModelDugSpot = ViewModel.getDugSpot();
                    }
            }
        }
        // One-time wiring on a full bind: button label, visibility and click callback, plus the
        // inverse listeners that carry user edits back to the view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cardViewButtonLayout.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_notify_store));
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback8);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.dugSpotEditText, dugSpotEditTextvalueAttrChanged);
            // The null argument means no extra checked-change listener, only the two-way one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dugSpotRadio, null, dugSpotRadioandroidCheckedAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.mboundView5, mboundView5valueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.mboundView6, mboundView6valueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.otherSpotRadio, null, otherSpotRadioandroidCheckedAttrChanged);
        }
        // The button's enabled state follows notifyEnabled; with no view model it becomes
        // disabled.
        if ((dirtyFlags & 0x302L) != 0) {

            this.cardViewButtonLayout.setIsEnabled(viewModelNotifyEnabled);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.dugSpotEditText, viewModelDugSpot);
        }
        // The selected flag both checks the radio button and asks the paired text field for focus;
        // the other-spot option below uses the same pairing with the slot 5 field.
        if ((dirtyFlags & 0x20aL) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.requestFocusForEditText(this.dugSpotEditText, viewModelDugSpotSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dugSpotRadio, viewModelDugSpotSelected);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // With a null view model the listener local stays null, so the group is given no
            // checked-change listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.locationOptionsRadioGroup, viewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.mboundView5, viewModelOtherSpot);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.requestFocusForEditText(this.mboundView5, viewModelOtherSpotSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherSpotRadio, viewModelOtherSpotSelected);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.mboundView6, viewModelVehicle);
        }
        // Runs the included button's pending bindings now, after the values above were pushed into
        // it.
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener Listener = mListener;
        // listener != null
        boolean ListenerJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The listener is read at click
        // time, and a click with no listener does nothing.
        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {


            Listener.onNotifyStoreClicked(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel value;
        /**
         * Returns null instead of itself when given null, so executeBindings passes null to the
         * radio group rather than a wrapper with nothing to call.
         */
        public OnCheckedChangeListenerImpl setValue(com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is non-null whenever executeBindings installs this wrapper, since it only
            // calls setValue with a non-null view model.
            this.value.onSpotChanged(arg0, arg1);
        }
    }
}
