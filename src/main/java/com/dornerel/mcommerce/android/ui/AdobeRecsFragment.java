/*
 * Shows a "view all" list of recommended products for one mbox. newInstance puts the title, mbox
 * key and caller into the arguments. onCreateView first builds the list on a LiveData and then
 * asks ProductListRepository to fill that LiveData, capped at VIEW_ALL_LIMIT (100) products. The
 * title serves both as the screen heading and as the mbox's name.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.carousel.Mbox;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.ProductListRepository;

import java.util.List;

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
        Bundle args = requireArguments();
        MutableLiveData<DataWrapper<List<ProductModel>>> recs = new MutableLiveData<>();
        // The list observes only the data inside each wrapper. A wrapper with null data maps to
        // null, which productList skips, so the list keeps its current items.
        View root = productList(inflater, container, R.layout.fragment_product_list, args.getString(ARG_TITLE),
                Transformations.map(recs, DataWrapper::getData));
        // The fetch posts into recs, which the list above already observes.
        new ProductListRepository().fetchAdobeRecsCarousel(recs, new Mbox(args.getString(ARG_TITLE), args.getString(ARG_MBOX_KEY)), VIEW_ALL_LIMIT);
        return root;
    }
}
