/*
 * Gives typed access to the single button of the vaccine_date layout, which shows one date choice.
 * It holds three bindable inputs: the date model, the item's position and the scheduler view
 * model. The concrete subclass implements the abstract setters and writes these fields; the
 * getters only read them back. Instances come from the inflate overloads or from bind on an
 * existing view.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VaccineDateBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The button is the item's only view; the subclass writes the date text and the selection
     * state onto it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton itemParentLayout;
    /**
     * This is the date shown by the item, and it may be null before it is set.
     */
    @Bindable
    protected com.dornerel.pharmacy.model.VaccinationDateModel mVaccineDate;
    /**
     * A primitive int, so it defaults to 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;
    /**
     * Holds the scheduler view model given to this item, and may be null.
     */
    @Bindable
    protected com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel mVaccineSchedulerViewModel;
    protected VaccineDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton itemParentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParentLayout = itemParentLayout;
    }
    public abstract void setVaccineDate(@Nullable com.dornerel.pharmacy.model.VaccinationDateModel vaccineDate);
    @Nullable
    public com.dornerel.pharmacy.model.VaccinationDateModel getVaccineDate() {
        return mVaccineDate;
    }
    /**
     * Takes an int, so a boxed value arriving through setVariable is unboxed on the way in.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setVaccineSchedulerViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel vaccineSchedulerViewModel);
    @Nullable
    public com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel getVaccineSchedulerViewModel() {
        return mVaccineSchedulerViewModel;
    }
    @NonNull
    public static VaccineDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach here with vaccine_date as the layout.
        return androidx.databinding.ViewDataBinding.<VaccineDateBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccine_date, root, attachToRoot, component);
    }
    @NonNull
    public static VaccineDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the root view.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineDateBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view was inflated from vaccine_date.
        return (VaccineDateBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.vaccine_date);
    }
}
