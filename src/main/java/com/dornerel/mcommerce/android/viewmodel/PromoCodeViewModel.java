/*
 * Loads promo codes from PromoRepository and prepares them for a sectioned list. fetchPromoCodes
 * wraps the repository LiveData in a mapping that inserts a header item before each run of codes
 * sharing an offer type, and the bindable getters read the latest value. The caller observes the
 * returned LiveData, then calls notifyVariables to refresh the bindings. With a null repository,
 * fetchPromoCodes returns null and the getters give null and false.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.PromoRepository;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeViewModel extends BaseObservableViewModel {

    private static final String TAG = "PromoCodeViewModel";

    private LiveData<DataWrapper<List<PromoCode>>> promoCodes;
    private PromoRepository repository;

    public PromoCodeViewModel() {
        repository = new PromoRepository();
    }

    public PromoCodeViewModel(PromoRepository repository) {
        this.repository = repository;
    }

    public synchronized LiveData<DataWrapper<List<PromoCode>>> fetchPromoCodes() {
        if (repository != null) {
            // The field from a previous call, null the first time, is passed back to the
            // repository.
            promoCodes = repository.getPromoCodes((MutableLiveData) promoCodes);
            promoCodes = Transformations.map(promoCodes, input -> {
                if (input != null && input.getData() != null && input.getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
                    input.setData(injectSectionHeaders(input.getData()));
                }
                return input;
            });

            return promoCodes;
        }

        return null;
    }

    @Bindable
    public List<PromoCode> getPromoCodes() {
        // Returns the list, headers included, only for a SUCCESS value; otherwise null.
        if (promoCodes != null &&promoCodes.getValue() !=null && promoCodes.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
            return promoCodes.getValue().getData();
        }
        return null;
    }

    @Bindable
    public boolean getPromoCodeVisible() {
        // Visible only on SUCCESS with a non-empty list.
        return promoCodes != null && (promoCodes.getValue() != null && promoCodes.getValue().getData() != null) && (!promoCodes.getValue().getData().isEmpty()) && promoCodes.getValue().getStatus().equals(DataWrapper.STATUS.SUCCESS);
    }

    @Override
    public void notifyVariables() {
        super.notifyVariables();
        notifyPropertyChanged(BR.promoCodes);
        notifyPropertyChanged(BR.promoCodeVisible);
    }

    /**
     * Adds a header, a new PromoCode with item type 1 and the item's offer type, whenever the
     * offer type's int value differs from the previous item's. Input already grouped by type gets
     * one header per type, while mixed input repeats them: types A,A,B,A give hA,A,A,hB,B,hA,A.
     * Starting from -1 puts a header before the first item unless its type's value is -1.
     */
    private List<PromoCode> injectSectionHeaders(List<PromoCode> original) {
        final List<PromoCode> items = new ArrayList<>();
        int previousOfferType = -1;
        PromoCode promoCode;

        for (PromoCode item : original) {
            Log.v(TAG, "Offer type " + item.getOfferType());
            if (item.getOfferType().getIntVal() != previousOfferType) {
                promoCode = new PromoCode();
                promoCode.setOfferType(item.getOfferType());
                promoCode.setItemType(1);
                items.add(promoCode);
                previousOfferType = item.getOfferType().getIntVal();
            }

            items.add(item);
        }

        return items;
    }
}
