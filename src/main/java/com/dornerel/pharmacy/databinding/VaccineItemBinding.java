/*
 * Gives typed access to the single button of the vaccine_item layout. It holds a bindable
 * VaccineModel and an int position. The two setters are abstract and meant to write mVaccineModel
 * and mPosition, while the getters only read those fields back. Instances come from the inflate
 * overloads or from bind on an existing view, all of which use this one layout resource.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VaccineItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The button is the item's only view that a concrete binding can write to.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton itemParentLayout;
    /**
     * This is the vaccine shown by the item, and it may be null before it is set.
     */
    @Bindable
    protected com.dornerel.pharmacy.model.VaccineModel mVaccineModel;
    /**
     * A primitive int, so it defaults to 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;
    protected VaccineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton itemParentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParentLayout = itemParentLayout;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setVaccineModel(@Nullable com.dornerel.pharmacy.model.VaccineModel vaccineModel);
    @Nullable
    public com.dornerel.pharmacy.model.VaccineModel getVaccineModel() {
        return mVaccineModel;
    }
    /**
     * Takes an int, so a position passed through setVariable arrives as a boxed value and is
     * unboxed.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static VaccineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with vaccine_item as the layout.
        return androidx.databinding.ViewDataBinding.<VaccineItemBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.vaccine_item, root, attachToRoot, component);
    }
    @NonNull
    public static VaccineItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the root view.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VaccineItemBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view was inflated from vaccine_item.
        return (VaccineItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.vaccine_item);
    }
}
