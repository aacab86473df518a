/*
 * Builds the savings aisles screen. It inflates the aisle list layout through data binding and
 * sets the heading to the savings title. It then passes the offer list view and the offers read
 * from OffersDBManager to offerRows, which builds the rows.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.db.OffersDBManager;

/** The savings aisles screen: the offers synced to the device, each opening its details. */
public class ClubCardSpecialsAislesFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.aisle_list_view, container, false).getRoot();
        ((TextView) root.findViewById(R.id.offers_title)).setText(R.string.home_title_savings);
        // The offers are read once, each time the view is created.
        offerRows(root.findViewById(R.id.offer_list), new OffersDBManager().getOffers());
        return root;
    }
}
