/*
 * A typed handle on the vaccine_time_slot layout: one AppCompatButton plus three bindable
 * variables, which are the slot's position, its VaccinationTimeModel and a
 * VaccineSchedulerViewModel. A subclass implements the setters, and the getters return what it
 * stored. The static inflate and bind methods go through the data binding library with this
 * layout's id, using the default DataBindingComponent unless a caller passes one.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VaccineTimeSlotBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton itemParentLayout;
    /**
     * A primitive int, so getPosition returns 0 before setPosition has run, never null.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.dornerel.pharmacy.model.VaccinationTimeModel mVaccineTimeSlotModel;
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel mVaccineSchedulerViewModel;
    protected VaccineTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton itemParentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParentLayout = itemParentLayout;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setVaccineTimeSlotModel(@Nullable com.dornerel.pharmacy.model.VaccinationTimeModel vaccineTimeSlotModel);
    @Nullable
    public com.dornerel.pharmacy.model.VaccinationTimeModel getVaccineTimeSlotModel() {
        return mVaccineTimeSlotModel;
    }
    public abstract void setVaccineSchedulerViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel vaccineSchedulerViewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel getVaccineSchedulerViewModel() {
        return mVaccineSchedulerViewModel;
    }
    @NonNull
    public static VaccineTimeSlotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineTimeSlotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies the layout params for the slot view but
        // the view is not added to it.
        return androidx.databinding.ViewDataBinding.<VaccineTimeSlotBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccine_time_slot, root, attachToRoot, component);
    }
    @NonNull
    public static VaccineTimeSlotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the XML root's layout params are dropped; the caller attaches
        // binding.root.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineTimeSlotBinding bind(@NonNull android.view.View view) {
        return (VaccineTimeSlotBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.vaccine_time_slot);
    }
}
