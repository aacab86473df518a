/*
 * Shows one product. newInstance stores the product and whether its Prop 65 warning was tapped.
 * onCreateView builds the view through productDetails, with a title made from the product id and
 * either the warning text or an empty string.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductModel;

/** A product's details, opened from a product row or a push; with its Prop 65 warning when that was tapped. */
public class ProductDetailsFragment extends BaseFragment {
    public static final String ARG_PRODUCT = "product";
    public static final String ARG_PROP65 = "prop65";

    /**
     * onCreateView uses requireArguments, so the screen must be created here; a missing product
     * fails at getId.
     */
    public static ProductDetailsFragment newInstance(ProductModel product, boolean prop65Clicked) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRODUCT, product);
        args.putBoolean(ARG_PROP65, prop65Clicked);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ProductModel product = (ProductModel) args.getSerializable(ARG_PRODUCT);
        return productDetails(inflater, container, getString(R.string.home_title_product, product.getId()), product,
                args.getBoolean(ARG_PROP65) ? getString(R.string.home_prop65_warning) : "");
    }
}
