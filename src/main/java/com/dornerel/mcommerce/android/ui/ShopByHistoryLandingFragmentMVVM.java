/*
 * Shows the products of the customer's last order as a list. onCreateView builds the list view
 * through productList and hands it a LiveData that is mapped to keep only each DataWrapper's data.
 * It then asks PurchaseHistoryRepository to fill the unmapped LiveData, up to VIEW_ALL_LIMIT
 * products.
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
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository;

import java.util.List;

/** The purchase-history screen, opened on the last-order view when asked: the products of the customer's last order. */
public class ShopByHistoryLandingFragmentMVVM extends BaseFragment {

    /**
     * False by default and kept only in this field, not in the arguments, so it goes back to false
     * if the system recreates the fragment.
     */
    private boolean changeViewTypeToLastOrder;

    public void setChangeViewTypeToLastOrderProgrammatically(boolean lastOrder) {
        changeViewTypeToLastOrder = lastOrder;
    }

    public boolean isLastOrderView() {
        return changeViewTypeToLastOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The repository writes into this. The view only sees what the mapped LiveData passes on,
        // which is the wrapper's data.
        MutableLiveData<DataWrapper<List<ProductModel>>> purchases = new MutableLiveData<>();
        View root = productList(inflater, container, R.layout.fragment_purchase_history_mvvm, getString(R.string.home_title_shop_by_history),
                Transformations.map(purchases, DataWrapper::getData));
        // A MutableLiveData keeps its last value, so a result set before anyone observes still
        // reaches a later observer.
        new PurchaseHistoryRepository().fetchLastOrderProducts(purchases, VIEW_ALL_LIMIT);
        return root;
    }
}
