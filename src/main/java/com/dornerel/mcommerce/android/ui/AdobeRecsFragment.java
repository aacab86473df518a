package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** All recommendations of one mbox ("view all" of a recommendations carousel). */
public class AdobeRecsFragment extends BaseFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_MBOX_KEY = "mBoxKey";
    public static final String ARG_FROM = "from";

    public static AdobeRecsFragment newInstance(String title, String mBoxKey, String from) {
        AdobeRecsFragment fragment = new AdobeRecsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MBOX_KEY, mBoxKey);
        args.putString(ARG_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return titleView(requireArguments().getString(ARG_TITLE));
    }
}
