package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** An offer's details; a box-top offer asks the user to opt in first. */
public class OfferDetailsFragment extends BaseFragment {
    public static final String ARG_OFFER_ID = "offerId";
    public static final String ARG_BOX_TOP = "boxTop";

    public static OfferDetailsFragment newInstance(String offerId, boolean boxTop) {
        OfferDetailsFragment fragment = new OfferDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OFFER_ID, offerId);
        args.putBoolean(ARG_BOX_TOP, boxTop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return titleView(getString(args.getBoolean(ARG_BOX_TOP) ? R.string.home_title_box_top_offer : R.string.home_title_offer,
                args.getString(ARG_OFFER_ID)));
    }
}
