/*
 * Binds the choose-arrival-time layout to a ChooseArrivalTimeViewModel and an
 * EtaPickerClickHandler: the view model's hour list and minute list feed two pickers, and its
 * enabled flag feeds an included button binding. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then re-reads and writes only the values whose bits are set. Clicks on the close
 * view and the share button go through two OnClickListener callbacks into
 * _internalCallbackOnClick, which reads the handler at click time. The constructor ends with
 * invalidateAll, so the first pass writes every binding.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;

public class FragmentChooseArrivalTimeBindingImpl extends FragmentChooseArrivalTimeBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (mboundView1) hosts common_button_layout as slot 5, which the constructor hands to
     * the superclass as the CommonButtonLayoutBinding argument, later used as btnShareEtaRoot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 here and the 12 passed to mapBindings are both the size of the bindings array;
        // the constructor reads slots 0 to 11, so the two counts must stay equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"common_button_layout"},
            new int[] {5},
            new int[] {com.dornerel.fulfillment.R.layout.common_button_layout});
        // Views that have ids but no binding expressions get fixed slots 6 to 11 in the bindings
        // array, separate from the slots of the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.tv_title, 6);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.tv_subtitle, 7);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.eta_picker_root, 8);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.top, 9);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.middle, 10);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 container that holds the included button; it is kept as a field only so its tag can
     * be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, putting each view and the
     * nested button binding at its slot.
     */
    public FragmentChooseArrivalTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 given to super is the number of observed local fields, ids 0 to 4, which onFieldChange
     * dispatches on; the bindings slots are passed in the superclass's parameter order.
     */
    private FragmentChooseArrivalTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.dornerel.fulfillment.dugarrival.customview.ETATimePicker) bindings[3]
            , (android.view.View) bindings[10]
            , (com.dornerel.fulfillment.dugarrival.customview.ETATimePicker) bindings[4]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.btnClose.setTag(null);
        this.hourPicker.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.minPicker.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Starts with the 0x40 bit set, so the first executeBindings writes every value and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed: bit 0x40 is in every mask that executeBindings
        // tests (0x57, 0x51, 0x52, 0x54, 0x40), so this one bit forces every read and write.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested button binding keeps its own flags, so it must be invalidated separately
        // before the rebind is requested.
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
        if (btnShareEtaRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, so a new handler causes no view
            // writes; the click callbacks read mHandler when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel ViewModel) {
        // Registers the view model as observed local field 4, so its change notifications reach
        // onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x52 and 0x54, so all three LiveData values are re-read
            // from the new model. With a null model, the registrations are dropped and the pickers
            // and button receive null values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the nested button binding, so any LiveData it binds follows
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHourList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsViewEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMinuteList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeBtnShareEtaRoot((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHourList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelHourList, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsViewEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsViewEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinuteList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelMinuteList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareEtaRoot(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding BtnShareEtaRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel ViewModel, int fieldId) {
        // Any whole-object change of the view model sets bit 0x10, which re-reads all three
        // LiveData; property-specific notifications are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelHourListGetValue = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel viewModel = mViewModel;
        com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler = mHandler;
        java.lang.Boolean viewModelIsViewEnabledGetValue = null;
        java.util.List<java.lang.String> viewModelMinuteListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsViewEnabled = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelMinuteList = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelHourList = null;

        // 0x57 is 0x40 | 0x10 | 0x4 | 0x2 | 0x1, so this block runs on any cause that can require
        // a LiveData re-read.
        if ((dirtyFlags & 0x57L) != 0) {


                // 0x51 is 0x40 | 0x10 | 0x1, meaning a full invalidation, a new view model or an
                // hourList change. For example, when only minuteList changed (0x4), this block is
                // skipped and the hour picker is not touched.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hourList
                            viewModelHourList = viewModel.getHourList();
                        }
                        // Moves observation to the current hourList LiveData, or drops it when
                        // null, so later emissions arrive as local field 0.
                        updateLiveDataRegistration(0, viewModelHourList);


                        if (viewModelHourList != null) {
                            // read viewModel.hourList.getValue()
                            viewModelHourListGetValue = viewModelHourList.getValue();
                        }
                }
                // 0x52 is 0x40 | 0x10 | 0x2, the causes that require isViewEnabled to be re-read.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isViewEnabled
                            viewModelIsViewEnabled = viewModel.isViewEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelIsViewEnabled);


                        if (viewModelIsViewEnabled != null) {
                            // read viewModel.isViewEnabled.getValue()
                            viewModelIsViewEnabledGetValue = viewModelIsViewEnabled.getValue();
                        }
                }
                // 0x54 is 0x40 | 0x10 | 0x4, the causes that require minuteList to be re-read.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minuteList
                            viewModelMinuteList = viewModel.getMinuteList();
                        }
                        updateLiveDataRegistration(2, viewModelMinuteList);


                        if (viewModelMinuteList != null) {
                            // read viewModel.minuteList.getValue()
                            viewModelMinuteListGetValue = viewModelMinuteList.getValue();
                        }
                }
        }
        // Only invalidateAll sets 0x40, so the close listener, the share label, its visibility and
        // its click callback are set once, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The close listener mCallback2 is passed together with btnClose to the
            // InstrumentationCallbacks call.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnClose, mCallback2);
            this.btnShareEtaRoot.setButtonLabelName(getRoot().getResources().getString(com.dornerel.fulfillment.R.string.share_arrival_time));
            this.btnShareEtaRoot.setIsVisible(true);
            this.btnShareEtaRoot.setOnClick(mCallback3);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
            this.btnShareEtaRoot.setIsEnabled(viewModelIsViewEnabledGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Each picker receives a null list under the same conditions as the enabled flag: no
            // view model, no LiveData or no value yet.
            com.dornerel.coreui.util.BindingAdaptersKt.setListPickerViewProperties(this.hourPicker, viewModelHourListGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.dornerel.coreui.util.BindingAdaptersKt.setListPickerViewProperties(this.minPicker, viewModelMinuteListGetValue);
        }
        // Flushes the nested button binding inside this pass, so the label and enabled state
        // written above reach its views now.
        executeBindingsOn(btnShareEtaRoot);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler = mHandler;


        // Source id 2 comes from mCallback3 on the share button and calls etaSelected; id 1 comes
        // from mCallback2 on btnClose and calls close. With a null handler, or any other id, the
        // click does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    // handler
                    handler.etaSelected();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    // handler
                    handler.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hourList
        flag 1 (0x2L): viewModel.isViewEnabled
        flag 2 (0x4L): viewModel.minuteList
        flag 3 (0x8L): btnShareEtaRoot
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
