/*
 * Shows one product's offers: newInstance packs the product into the fragment's arguments, and
 * onCreateView reads it back. It titles the screen with the product's description and fills the
 * offer list through the shared offerRows helper.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductModel;

/** The offers on a product; each opens its details. */
public class MultipleOffersFragment extends BaseFragment {
    public static final String ARG_PRODUCT = "product";

    /**
     * Create the screen through this method, because onCreateView calls requireArguments, which
     * throws when no arguments were set; the product goes in as a Serializable.
     */
    public static MultipleOffersFragment newInstance(ProductModel product) {
        MultipleOffersFragment fragment = new MultipleOffersFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRODUCT, product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null product here fails at getDescription, so the argument must be present.
        ProductModel product = (ProductModel) requireArguments().getSerializable(ARG_PRODUCT);
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_offers, container, false).getRoot();
        ((TextView) root.findViewById(R.id.offers_title)).setText(getString(R.string.home_title_multiple_offers, product.getDescription()));
        offerRows(root.findViewById(R.id.offer_list), product.getOffers());
        return root;
    }
}
