/*
 * Binds a layout with a title, subtitle, step progress bar, check image and one included button
 * layout: the root ConstraintLayout is slot 0, the included button binding is slot 1, and six
 * views found by id fill slots 2 to 7. Pending work is a bit mask in mDirtyFlags; setters and the
 * included binding's change callback set bits and request a rebind, and executeBindings takes and
 * clears the mask under the lock. Only bit 0x4, set by invalidateAll, makes it fill the button's
 * label, description, enabled, visible and click listener; other bits only run the included
 * binding. Clicks reach _internalCallbackOnClick through mCallback4, which reads mHandler at click
 * time, so a handler set after binding still gets them.
 */
package com.dornerel.fulfillment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugPickupFinishedBindingImpl extends FragmentDugPickupFinishedBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the number of binding slots, 0 to 7, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root view at index 0 and its binding goes into slot 1, which
        // the private constructor casts to CommonButtonLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_button_layout"},
            new int[] {1},
            new int[] {com.dornerel.fulfillment.R.layout.common_button_layout});
        // Each value is the slot the view lands in, and the private constructor reads those slots
        // with fixed casts, e.g. scrollView at 2 as ScrollView and imageViewGreenCheck at 7 as
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.scrollView, 2);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.textViewTitle, 3);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.textViewSubTitle, 4);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.horizontalStepProgressBar, 5);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.textViewThanksForShopping, 6);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.imageViewGreenCheck, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback4;

    public FragmentDugPickupFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-element array of views and
        // included bindings indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDugPickupFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included button
        // binding, which onFieldChange receives as field 0.
        super(bindingComponent, root, 1
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[1]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Marks the full pass so the first executeBindings fills the button from resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x4 full pass covers everything the other
                // bits stand for.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own expressions are read again on the
        // next pass.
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
        // Pending work in the included button counts as pending here, even when this binding's own
        // mask is zero.
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id leaves the state untouched and returns false.
        if (com.dornerel.fulfillment.BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only bit 0x2, which executeBindings never tests, because the handler is read at
            // click time. Example: a mask of 0 becomes 0x2, the next pass skips both 0x4 blocks
            // and only runs the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dornerel.fulfillment.BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observations inside the included layout follow the same lifecycle as this
        // binding.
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
        // Only a whole-binding invalidation of the included layout marks bit 0x1; a change to a
        // single property returns false and sets nothing.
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
        // Taking and clearing the mask in one locked step means a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewButtonLayoutButtonLabelNameGetRootResourcesGetStringCardViewButtonLayoutButtonLabelNameAndroidStringDugArrivalBackToHome = null;

        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler = mHandler;
        java.lang.String cardViewButtonLayoutButtonContentDescriptionGetRootResourcesGetStringCardViewButtonLayoutButtonContentDescriptionAndroidStringDugArrivalBackToHomeDescription = null;

        // The strings are read from the root view's resources only on a full pass; otherwise they
        // stay null and are not used.
        if ((dirtyFlags & 0x4L) != 0) {



                // read getRoot().getResources().getString(R.string.dug_arrival_back_to_home_description)
                cardViewButtonLayoutButtonContentDescriptionGetRootResourcesGetStringCardViewButtonLayoutButtonContentDescriptionAndroidStringDugArrivalBackToHomeDescription = getRoot().getResources().getString(R.string.dug_arrival_back_to_home_description);
                // read getRoot().getResources().getString(R.string.dug_arrival_back_to_home)
                cardViewButtonLayoutButtonLabelNameGetRootResourcesGetStringCardViewButtonLayoutButtonLabelNameAndroidStringDugArrivalBackToHome = getRoot().getResources().getString(R.string.dug_arrival_back_to_home);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardViewButtonLayout.setButtonContentDescription(cardViewButtonLayoutButtonContentDescriptionGetRootResourcesGetStringCardViewButtonLayoutButtonContentDescriptionAndroidStringDugArrivalBackToHomeDescription);
            this.cardViewButtonLayout.setButtonLabelName(cardViewButtonLayoutButtonLabelNameGetRootResourcesGetStringCardViewButtonLayoutButtonLabelNameAndroidStringDugArrivalBackToHome);
            // The button is shown and enabled with fixed values; nothing in this binding sets them
            // to anything else.
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback4);
        }
        // Runs on every pass, whichever bits were set, so the included button applies its own
        // pending changes.
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Before setHandler, or after it is given null, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickBackToHome();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewButtonLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
