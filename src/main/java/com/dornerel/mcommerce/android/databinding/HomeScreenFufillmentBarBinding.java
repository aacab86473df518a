/*
 * Abstract binding for a bar with two public TextViews, fulfillmentPreference and fulfillmentSlot,
 * plus a HomeFragment variable and a HomeViewModel variable that subclasses set. The view
 * references are fixed at construction and never reassigned. Both variables stay null until their
 * setters run.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.ui.HomeFragment;
import com.dornerel.mcommerce.android.viewmodel.HomeViewModel;

public abstract class HomeScreenFufillmentBarBinding extends ViewDataBinding {
    public final android.widget.TextView fulfillmentPreference;
    public final android.widget.TextView fulfillmentSlot;

    protected HomeFragment mFragment;
    protected HomeViewModel mViewModel;

    protected HomeScreenFufillmentBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView fulfillmentPreference
            , android.widget.TextView fulfillmentSlot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fulfillmentPreference = fulfillmentPreference;
        this.fulfillmentSlot = fulfillmentSlot;
    }

    public abstract void setFragment(HomeFragment fragment);

    public abstract void setViewModel(HomeViewModel viewModel);
}
