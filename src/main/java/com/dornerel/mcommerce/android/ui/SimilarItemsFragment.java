package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** Items similar to a product that is unavailable. */
public class SimilarItemsFragment extends BaseFragment {
    public static final String ARG_PRODUCT_ID = "productId";

    public static SimilarItemsFragment newInstance(String productId) {
        SimilarItemsFragment fragment = new SimilarItemsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return titleView(getString(R.string.home_title_similar_items, requireArguments().getString(ARG_PRODUCT_ID)));
    }
}
