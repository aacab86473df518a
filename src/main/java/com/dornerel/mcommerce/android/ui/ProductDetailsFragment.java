package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** A product's details, opened from a product row or a push; with its Prop 65 warning when that was tapped. */
public class ProductDetailsFragment extends BaseFragment {
    public static final String ARG_PRODUCT_ID = "productId";
    public static final String ARG_PROP65 = "prop65";

    public static ProductDetailsFragment newInstance(String productId, boolean prop65Clicked) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, productId);
        args.putBoolean(ARG_PROP65, prop65Clicked);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String title = getString(R.string.home_title_product, args.getString(ARG_PRODUCT_ID));
        return titleView(args.getBoolean(ARG_PROP65) ? title + "\n" + getString(R.string.home_prop65_warning) : title);
    }
}
