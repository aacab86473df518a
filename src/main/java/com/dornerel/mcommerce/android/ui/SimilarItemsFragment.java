/*
 * Shows the details of an unavailable product, under a similar-items title and with the product's
 * unavailability message. newInstance puts the product into the fragment's arguments, and
 * onCreateView reads it back from there to build the view.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductModelKt;

/** Items similar to a product that is unavailable: the product and why it is unavailable. */
public class SimilarItemsFragment extends BaseFragment {
    /**
     * The Bundle key that both newInstance and onCreateView use.
     */
    public static final String ARG_PRODUCT = "product";

    public static SimilarItemsFragment newInstance(ProductModel product) {
        SimilarItemsFragment fragment = new SimilarItemsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRODUCT, product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment has no arguments, for
        // example when it was constructed directly instead of through newInstance.
        ProductModel product = (ProductModel) requireArguments().getSerializable(ARG_PRODUCT);
        return productDetails(inflater, container, getString(R.string.home_title_similar_items, product.getDescription()), product,
                ProductModelKt.getUnavailabilityMessage(product));
    }
}
