package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** The offers on a product. */
public class MultipleOffersFragment extends BaseFragment {
    public static final String ARG_PRODUCT_ID = "productId";

    public static MultipleOffersFragment newInstance(String productId) {
        MultipleOffersFragment fragment = new MultipleOffersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return titleView(getString(R.string.home_title_multiple_offers, requireArguments().getString(ARG_PRODUCT_ID)));
    }
}
