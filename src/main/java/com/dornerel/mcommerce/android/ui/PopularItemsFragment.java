/*
 * Shows popular products. A source LiveData receives the repository's answer, a mapped LiveData
 * turns each answer into product models, and productList builds the screen around the mapped one.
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
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.ProductListRepository;

import java.util.List;

/** The popular items screen ("view all" of the popular items carousel): the store's most popular products. */
public class PopularItemsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MutableLiveData<DataWrapper<List<ProductObject>>> popular = new MutableLiveData<>();
        // A null data part maps to null rather than to an empty list.
        View root = productList(inflater, container, R.layout.fragment_product_list, getString(R.string.home_title_popular_items),
                Transformations.map(popular, result -> result.getData() == null ? null : ProductModel.parse(result.getData())));
        // The fetch starts only after the mapped LiveData has been handed to productList, with
        // VIEW_ALL_LIMIT passed as its limit.
        new ProductListRepository().fetchMostPopularProducts(popular, VIEW_ALL_LIMIT);
        return root;
    }
}
