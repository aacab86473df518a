package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornerel.mcommerce.android.R;

/** The purchase-history screen, opened on the last-order view when asked. */
public class ShopByHistoryLandingFragmentMVVM extends BaseFragment {

    private boolean changeViewTypeToLastOrder;

    public void setChangeViewTypeToLastOrderProgrammatically(boolean lastOrder) {
        changeViewTypeToLastOrder = lastOrder;
    }

    public boolean isLastOrderView() {
        return changeViewTypeToLastOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return titleView(getString(R.string.home_title_shop_by_history));
    }
}
