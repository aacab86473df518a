/*
 * Keeps the vaccine scheduler screen's views in step with a VaccineSchedulerViewModel, and sends
 * button clicks and month text edits back to it. setViewModel registers the view model as observed
 * field 0, so each of its property changes arrives in onChangeViewModel. That method ORs one bit
 * into mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits
 * and updates only the views whose mask matches. The constructor must end with invalidateAll,
 * because its 0x100 bit is what makes the first pass attach the click listeners and the month text
 * watcher. Clicks on the two controls come back through _internalCallbackOnClick with source id 1
 * or 2.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Implements the click callback Listener so that the two OnClickListener objects built in the
 * constructor can route clicks here by their integer id.
 */
public class VaccineSchedulerFragmentBindingImpl extends VaccineSchedulerFragmentBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 7 to 9 of the bindings
        // array. mapBindings fills slots 0 to 6 from the layout's own tags, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.vaccination_location, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener textViewMonthandroidTextAttrChanged = new InverseBindingListener() {
        // This is the view-to-model half of the month text binding. Whenever the text watcher
        // attached in executeBindings reports a change, the current text of textViewMonth is read
        // and written back through setDisplayMonth. If no view model is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDisplayMonth()
            //         is viewModel.setDisplayMonth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewMonth);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDisplayMonth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Both callbacks are built once in the constructor, mCallback8 with id 1 and mCallback9 with
     * id 2. The id tells _internalCallbackOnClick which control was pressed.
     */
    private final android.view.View.OnClickListener mCallback9;
    // Fields
    private long mDirtyFlags = -1L;

    public VaccineSchedulerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, one slot per view this
        // binding keeps, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VaccineSchedulerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single updateRegistration slot
        // 0 used for the view model. Each cast has to match the view type at that slot number.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The tags used to find the views during mapping are cleared, and setRootTag then ties the
        // root view to this binding.
        this.continueButton.setTag(null);
        this.editVaccinationLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notAvailableSlotTextView.setTag(null);
        this.recyclerViewTimeSlots.setTag(null);
        this.recyclerViewWeek.setTag(null);
        this.textViewMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 2);
        // This leaves only the 0x100 bit set, so the first executeBindings pass both wires the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than OR-ed. 0x100 is part of every view mask in
                // executeBindings, so this one bit forces a full refresh, including the one-time
                // listener wiring that is gated on 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding-variable id. Ids other than fragment and viewModel return false so
        // the caller knows this layout has no such variable, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((com.dornerel.pharmacy.ui.VaccineSchedulerFragment) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.pharmacy.ui.VaccineSchedulerFragment Fragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel ViewModel) {
        // Moves the observer to the new view model, or drops it for null, before storing it, so
        // later property changes of this object reach onFieldChange as local field 0. The 0x1 bit
        // then refreshes every view on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel ViewModel, int fieldId) {
        // Maps each changed property to one dirty bit: _all gives 0x1 (everything),
        // vaccinationLocation 0x4, displayMonth 0x8, vaccineDatesList 0x10, enableContinueButton
        // 0x20, fetchSlotUIState 0x40 and timeSlotsList 0x80. Returning true makes the framework
        // schedule a rebind; an unknown property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.vaccinationLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineDatesList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fetchSlotUIState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.timeSlotsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost. Bits OR-ed into the local
        // copy below (0x200 and up) only steer this pass and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel viewModel = mViewModel;
        // viewModel.getEnableContinueButton()
        boolean viewModelGetEnableContinueButton = false;
        // !viewModel.getEnableContinueButton()
        boolean viewModelGetEnableContinueButtonNot = false;
        // viewModel.getFetchSlotUIState() == com.dornerel.pharmacy.viewmodel.FetchUIState.FETCHED
        boolean viewModelGetFetchSlotUIStateFetched = false;
        // !viewModel.getEnableContinueButton() && viewModel.getFetchSlotUIState() == FETCHED
        boolean viewModelGetEnableContinueButtonNotAndFetched = false;
        // viewModel.getEnableContinueButton() && viewModel.getFetchSlotUIState() == FETCHED
        boolean viewModelGetEnableContinueButtonAndFetched = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getVaccinationLocation()
        java.lang.String viewModelGetVaccinationLocation = null;
        // enabled state of continueButton
        boolean continueButtonEnabled = false;
        // viewModel.getDisplayMonth()
        java.lang.String viewModelGetDisplayMonth = null;
        // viewModel.getVaccineDatesList()
        java.util.ArrayList<com.dornerel.pharmacy.model.VaccinationDateModel> viewModelGetVaccineDatesList = null;
        // viewModel.getBanner()
        com.dornerel.coreui.util.Banners viewModelGetBanner = null;
        // viewModel.getFetchSlotUIState()
        com.dornerel.pharmacy.viewmodel.FetchUIState viewModelGetFetchSlotUIState = null;
        // banner != null
        boolean bannerJavaLangObjectNull = false;
        // background color of continueButton
        int continueButtonBackgroundColor = 0;
        // viewModel.getContext()
        android.content.Context viewModelGetContext = null;
        // viewModel.getTimeSlotsList()
        java.util.ArrayList<com.dornerel.pharmacy.model.VaccinationTimeModel> viewModelGetTimeSlotsList = null;
        // !viewModel.getEnableContinueButton() ? com.dornerel.pharmacy.R.string.continue_disabled : com.dornerel.pharmacy.R.string.continue_button_title
        java.lang.String continueButtonContentDescription = null;
        // banner.getPrimaryButtonColor()
        int bannerGetPrimaryButtonColor = 0;
        // viewModelGetContext.getColor(bannerGetPrimaryButtonColor)
        int viewModelGetContextGetColorBannerGetPrimaryButtonColor = 0;
        // visibility of notAvailableSlotTextView
        int notAvailableSlotTextViewVisibility = 0;
        // visibility of recyclerViewTimeSlots
        int recyclerViewTimeSlotsVisibility = 0;

        // 0x1fd covers every source bit used here. A null view model leaves all read values at
        // their defaults (false, null, 0), so the views are cleared rather than skipped.
        if ((dirtyFlags & 0x1fdL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x161 means view model, enableContinueButton, fetchSlotUIState or full refresh. Both
            // values read here feed the two visibilities, while the narrower 0x121 below also
            // drives the button itself.
            if ((dirtyFlags & 0x161L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getEnableContinueButton()
                    viewModelGetEnableContinueButton = viewModel.getEnableContinueButton();
                    // read viewModel.getFetchSlotUIState()
                    viewModelGetFetchSlotUIState = viewModel.getFetchSlotUIState();
                }
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModelGetEnableContinueButton) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                continueButtonEnabled = viewModelGetEnableContinueButton;
            }

                viewModelGetEnableContinueButtonNot = !viewModelGetEnableContinueButton;
                // read viewModel.getFetchSlotUIState() == com.dornerel.pharmacy.viewmodel.FetchUIState.FETCHED
                viewModelGetFetchSlotUIStateFetched = (viewModelGetFetchSlotUIState) == (com.dornerel.pharmacy.viewmodel.FetchUIState.FETCHED);
            // 0x400 marks the disabled case and 0x200 the enabled one. Only 0x200 lets the banner
            // colour block below run, since that colour is used only for an enabled button.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModelGetEnableContinueButtonNot) {
                        dirtyFlags |= 0x400L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x20000L;
                }
                continueButtonContentDescription = this.continueButton.getResources().getString(viewModelGetEnableContinueButtonNot ? com.dornerel.pharmacy.R.string.continue_disabled : com.dornerel.pharmacy.R.string.continue_button_title);
            }

                // Example: with enableContinueButton false and state FETCHED, the first value is
                // true, so the not-available text becomes VISIBLE and the time slot list GONE.
                // Enabled and FETCHED gives the reverse, and any other fetch state hides both.
                viewModelGetEnableContinueButtonNotAndFetched = viewModelGetEnableContinueButtonNot & viewModelGetFetchSlotUIStateFetched;
                viewModelGetEnableContinueButtonAndFetched = viewModelGetEnableContinueButton & viewModelGetFetchSlotUIStateFetched;
            if ((dirtyFlags & 0x161L) != 0) {
                if (viewModelGetEnableContinueButtonNotAndFetched) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x161L) != 0) {
                if (viewModelGetEnableContinueButtonAndFetched) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                notAvailableSlotTextViewVisibility = viewModelGetEnableContinueButtonNotAndFetched ? android.view.View.VISIBLE : android.view.View.GONE;
                recyclerViewTimeSlotsVisibility = viewModelGetEnableContinueButtonAndFetched ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Each list or text below is read only when its own property bit, 0x1 or 0x100 is set,
            // so a change to one property touches only its own view.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getTimeSlotsList()
                    viewModelGetTimeSlotsList = viewModel.getTimeSlotsList();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getVaccineDatesList()
                    viewModelGetVaccineDatesList = viewModel.getVaccineDatesList();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getVaccinationLocation()
                    viewModelGetVaccinationLocation = viewModel.getVaccinationLocation();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getDisplayMonth()
                    viewModelGetDisplayMonth = viewModel.getDisplayMonth();
                }
            }
        }
        // Runs only when this pass found the button enabled. The banner's primary button colour
        // value is passed to Context.getColor, so it is used as a colour resource id, and without
        // a context the colour stays 0.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.getBanner()
                    viewModelGetBanner = viewModel.getBanner();
                    // read viewModel.getContext()
                    viewModelGetContext = viewModel.getContext();
            }


                // read banner != null
                bannerJavaLangObjectNull = (viewModelGetBanner) != (null);
            if (bannerJavaLangObjectNull) {
                    // read banner.getPrimaryButtonColor()
                    bannerGetPrimaryButtonColor = viewModelGetBanner.getPrimaryButtonColor();
            }
            if (viewModelGetContext != null) {
                    viewModelGetContextGetColorBannerGetPrimaryButtonColor = viewModelGetContext.getColor(bannerGetPrimaryButtonColor);
            }
        }

        // A disabled button gets the fixed light grey colour resource, and an enabled one gets the
        // banner colour resolved above.
        if ((dirtyFlags & 0x121L) != 0) {

            if (viewModelGetEnableContinueButtonNot) {
                continueButtonBackgroundColor = getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color);
            }
            else {
                continueButtonBackgroundColor = viewModelGetContextGetColorBannerGetPrimaryButtonColor;
            }
        }
        // Background, enabled state and content description are updated together whenever the
        // enable flag may have changed. The description switches between the continue_disabled and
        // continue_button_title strings.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, androidx.databinding.adapters.Converters.convertColorToDrawable(continueButtonBackgroundColor));
            this.continueButton.setEnabled(continueButtonEnabled);
            // setContentDescription needs API level 4, so the build level is checked first.
            if(getBuildSdkInt() >= 4) {
                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        // Runs only on a full refresh. The click listeners go through the instrumentation helper's
        // setOnClickListenerCalled, and the text watcher carries only the inverse listener, so
        // each text change calls setDisplayMonth.
        if ((dirtyFlags & 0x100L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback9);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.editVaccinationLocation, mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewMonthandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVaccinationLocation, viewModelGetVaccinationLocation);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            this.notAvailableSlotTextView.setVisibility(notAvailableSlotTextViewVisibility);
            this.recyclerViewTimeSlots.setVisibility(recyclerViewTimeSlotsVisibility);
        }
        // Both lists go through BaseObservableViewModel.setRecyclerViewProperties, one with the
        // time slot list and one with the week's date list. For a null view model that list is
        // null.
        if ((dirtyFlags & 0x181L) != 0) {

            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerViewTimeSlots, viewModelGetTimeSlotsList);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerViewWeek, viewModelGetVaccineDatesList);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMonth, viewModelGetDisplayMonth);
        }
    }
    /**
     * mViewModel is read at click time, so a click after the view model is cleared does nothing.
     * Source 1 is editVaccinationLocation and opens the store locator; source 2 is continueButton
     * and calls reserveAppointmentOrContinue.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.launchStoreLocator();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reserveAppointmentOrContinue();
                }
                break;
            }
        }
    }
}
