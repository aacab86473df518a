/*
 * Abstract binding that exposes a product item's root ConstraintLayout, an included
 * bogo_product_redesign binding and two views, offer and price, held only as plain View.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding bogoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout itemParentLayout;
    /**
     * Typed as plain View, so callers must cast to use anything beyond View methods.
     */
    public final android.view.View offer;
    public final android.view.View price;

    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding bogoLayout
            , androidx.constraintlayout.widget.ConstraintLayout itemParentLayout
            , android.view.View offer
            , android.view.View price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bogoLayout = bogoLayout;
        this.itemParentLayout = itemParentLayout;
        this.offer = offer;
        this.price = price;
    }
}
