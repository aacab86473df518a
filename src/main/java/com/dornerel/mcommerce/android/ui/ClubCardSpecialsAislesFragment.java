package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** The savings aisles screen. */
public class ClubCardSpecialsAislesFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return titleView(getString(R.string.home_title_savings));
    }
}
