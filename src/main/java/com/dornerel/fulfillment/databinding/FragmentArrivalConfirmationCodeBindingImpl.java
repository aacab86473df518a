/*
 * Binds the arrival confirmation code screen: it shows the view model's last four digits, a
 * wait-time message, and an included button that calls the store. Setters and change callbacks
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later reads those bits once,
 * works out which values to fetch, and writes only the views those bits affect. The view model is
 * observed as slot 2 and its isButtonVisible LiveData as slot 1, so changes to either come back
 * through onFieldChange. The included button is passed along through invalidation, pending-binding
 * checks, lifecycle owner and execution, and a click on it reaches the handler through
 * _internalCallbackOnClick.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel;

/**
 * Dirty bits: 0x1 included button, 0x2 isButtonVisible LiveData, 0x4 view model, 0x8 handler, 0x10
 * waitMinutesText property, 0x20 full rebind; 0x40 and 0x80 are set only inside executeBindings to
 * record whether the button visibility came out false or true.
 */
public class FragmentArrivalConfirmationCodeBindingImpl extends FragmentArrivalConfirmationCodeBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * Declares that slot 0 (the root) includes common_button_layout, and that its binding goes
     * into index 3 of the 11-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_button_layout"},
            new int[] {3},
            new int[] {com.dornerel.fulfillment.R.layout.common_button_layout});
        // Views found by id rather than by tag, mapped to bindings indices 4 to 10; indices 1 and
        // 2 are the two tagged text views that get bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.scrollView, 4);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.we_know_you_arrived_textview, 5);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.associate_bring_order_textview, 6);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.code_confirm_progressBar, 7);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.gray_background_confirmation_code_view, 8);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.hold_your_phone_textview, 9);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.have_your_trunk_open_textview, 10);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The single click listener passed to the included button; it forwards with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Collects the 11 views of the inflated layout into an array and passes it on to the private
     * constructor.
     */
    public FragmentArrivalConfirmationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArrivalConfirmationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: the included button, the
        // isButtonVisible LiveData and the view model.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[7]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding tags used to find these views are cleared once the views have been
        // collected.
        this.confirmationCodeTextview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yourWaitTimeTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so every view gets its value even before any variable is set.
        invalidateAll();
    }

    /**
     * Sets 0x20, which every mask in executeBindings includes, so the next pass rewrites every
     * view; the included button is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        codeConfirmationButton.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included button counts as pending here, because executeBindings runs the
     * button's bindings as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (codeConfirmationButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the handler and viewModel ids; any other id is left unset and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((OnCallStoreClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ArrivalConfirmationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in no mask of executeBindings: the handler is read from mHandler only when a
     * click arrives, so setting it changes no view.
     */
    @Override
    public void setHandler(@Nullable OnCallStoreClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Observing the view model as slot 2 means later property-change notifications from it arrive
     * through onFieldChange.
     */
    @Override
    public void setViewModel(@Nullable ArrivalConfirmationCodeViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included button gets the same owner, so its own LiveData observers follow this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        codeConfirmationButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the registrations: 0 the included button, 1 the isButtonVisible LiveData
     * (registered in executeBindings), 2 the view model (registered in setViewModel).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCodeConfirmationButton((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 triggers no block in executeBindings; returning true only schedules a pass, in which
     * executeBindingsOn rebinds the button itself.
     */
    private boolean onChangeCodeConfirmationButton(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding CodeConfirmationButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the waitMinutesText property sets only 0x10, which refreshes the wait-time text
     * without re-reading the last four digits or touching the button.
     */
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.waitMinutesText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler handler = mHandler;
        java.lang.String viewModelLastFourDigits = null;
        java.lang.String waitTimeTextviewAndroidStringDugArrivalWaitTimeViewModelWaitMinutesText = null;
        java.lang.String viewModelGetWaitMinutesText = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonVisible = null;
        java.lang.Boolean buttonVisible = null;
        java.lang.String androidTextCodeConfirmationButtonAndroidStringDugArrivalCallStore = null;
        boolean viewModelIsButtonVisibleGetValue = false;

        // 0x36 covers full rebind, view model, wait text and LiveData changes, the only causes
        // that can alter the derived values read below.
        if ((dirtyFlags & 0x36L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isButtonVisible()
                    viewModelIsButtonVisible = viewModel.isButtonVisible();
                }
                // Moves the slot 1 observer to the current LiveData, or drops it when the view
                // model is null, so a new view model's LiveData replaces the old one.
                updateLiveDataRegistration(1, viewModelIsButtonVisible);


                if (viewModelIsButtonVisible != null) {
                    // read viewModel.isButtonVisible().getValue()
                    buttonVisible = viewModelIsButtonVisible.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isButtonVisible().getValue())
                viewModelIsButtonVisibleGetValue = ViewDataBinding.safeUnbox(buttonVisible);
            // Records which branch of the wait-text choice applies: 0x80 when the button is
            // visible, 0x40 otherwise; a null LiveData value unboxes to false and takes the 0x40
            // branch.
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelIsButtonVisibleGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The last four digits are re-read only on a full rebind or a new view model (0x24),
            // not when only the wait text or visibility changed.
            if((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastFourDigits()
                        viewModelLastFourDigits = viewModel.getLastFourDigits();
                    }
            }
            // The formatted wait-time string is built only when it will be shown, i.e. when
            // visibility is false.
            if((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWaitMinutesText()
                        viewModelGetWaitMinutesText = viewModel.getWaitMinutesText();
                    }


                    // read @string/dug_arrival_wait_time(viewModel.getWaitMinutesText())
                    waitTimeTextviewAndroidStringDugArrivalWaitTimeViewModelWaitMinutesText = yourWaitTimeTextview.getResources().getString(R.string.dug_arrival_wait_time, viewModelGetWaitMinutesText);
            }
            // Example: with isButtonVisible false the text view shows dug_arrival_wait_time
            // formatted with getWaitMinutesText(); with true it shows
            // dug_arrival_associate_still_waiting and the wait minutes are not read at all.
            if((dirtyFlags & 0x36L) != 0) {

                    // read (ViewDataBinding.safeUnbox(viewModel.isButtonVisible().getValue())) ? @string/dug_arrival_associate_still_waiting : @string/dug_arrival_wait_time(viewModel.getWaitMinutesText())
                    waitTimeTextviewAndroidStringDugArrivalWaitTimeViewModelWaitMinutesText = ((viewModelIsButtonVisibleGetValue) ? (yourWaitTimeTextview.getResources().getString(R.string.dug_arrival_associate_still_waiting)) : (waitTimeTextviewAndroidStringDugArrivalWaitTimeViewModelWaitMinutesText));
            }
        }
        // The button's label and click listener never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @string/dug_arrival_call_store
                androidTextCodeConfirmationButtonAndroidStringDugArrivalCallStore = getRoot().getResources().getString(R.string.dug_arrival_call_store);


            this.codeConfirmationButton.setButtonLabelName(androidTextCodeConfirmationButtonAndroidStringDugArrivalCallStore);
            this.codeConfirmationButton.setOnClick(mCallback5);
        }
        // The same nullable Boolean drives both enabled and visible, so the button is hidden
        // exactly when it is disabled.
        if ((dirtyFlags & 0x26L) != 0) {

            this.codeConfirmationButton.setIsEnabled(buttonVisible);
            this.codeConfirmationButton.setIsVisible(buttonVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeTextview, viewModelLastFourDigits);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourWaitTimeTextview, waitTimeTextviewAndroidStringDugArrivalWaitTimeViewModelWaitMinutesText);
        }
        // Runs the included button's pending bindings after its variables above have been set, so
        // it shows this pass's values.
        executeBindingsOn(codeConfirmationButton);
    }
    /**
     * sourceId is not checked because mCallback5, with source id 1, is the only callback; a click
     * while no handler is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.callStoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
