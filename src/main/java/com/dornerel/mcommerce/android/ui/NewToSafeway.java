package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** The fulfilment choice screen: delivery or pickup and the ZIP code (arguments ZIP_CODE, ARG_COME_FROM, ...). */
public class NewToSafeway extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return titleView(getString(R.string.home_title_fulfillment));
    }
}
