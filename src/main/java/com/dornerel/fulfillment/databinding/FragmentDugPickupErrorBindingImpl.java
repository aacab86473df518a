/*
 * Binds the pickup error screen. On a full bind it gives the included button its label, content
 * description, enabled and visible state and a click callback, and a click is forwarded to the
 * handler's onClickBackToHome. The handler is looked up when the click happens, so setting a new
 * one needs no view updates. mDirtyFlags tracks pending work: 0x1 button binding changed, 0x2
 * handler set, 0x4 full bind.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugPickupErrorBindingImpl extends FragmentDugPickupErrorBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five-slot map: root at 0, included button binding at 1, and title, subtitle and image at
        // 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_button_layout"},
            new int[] {1},
            new int[] {R.layout.common_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewSubTitle, 3);
        sViewsWithIds.put(R.id.imageViewDug, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback with id 1, handed to the included button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentDugPickupErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDugPickupErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the included button binding is observed, as field 0.
        super(bindingComponent, root, 1
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created after the super constructor so it can reference this.
        mCallback9 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full bind rewrites the
                // button.
                mDirtyFlags = 0x4L;
        }
        // The included button is invalidated as well, so it rebinds fully.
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
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.handler is the only variable this layout declares; other ids return false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets 0x2 and requests a rebind, but no bind step depends on this bit; the click
            // callback reads mHandler itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding CardViewButtonLayout, int fieldId) {
        // Only whole-object changes of the button binding are tracked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler = mHandler;
        // Button texts come from string resources, and the button is always enabled and visible on
        // this screen.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardViewButtonLayout.setButtonContentDescription(getRoot().getResources().getString(R.string.dug_arrival_back_to_home_description));
            this.cardViewButtonLayout.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_back_to_home));
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback9);
        }
        // Pushes the values just set into the included button's views now.
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler = mHandler;
        // handler != null
        boolean HandlerJavaLangObjectNull = false;



        // sourceId is not checked because id 1 is the only callback; with no handler the click is
        // ignored.
        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            Handler.onClickBackToHome();
        }
    }
}
