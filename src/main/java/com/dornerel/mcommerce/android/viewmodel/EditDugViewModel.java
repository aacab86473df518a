/*
 * Runs a store-picker screen that searches stores by ZIP code and saves the one the user chooses.
 * injectUserPreferences seeds zipCode. syncDugStores, triggered by the keyboard search action,
 * validates the ZIP and posts a result to storesLive. The screen observes storesLive and passes
 * each value to onDugStoresChanged, which sets the bindable loading, store-list and error state.
 * updateSelectedStore records the banner and posts the save result to updatePreferenceLive, after
 * which fetchCart may request the cart. The temporary ZIP in UserPreferences is read and written
 * only when mode is neither ACCOUNT_MODE nor ORDER_INFO_MODE, so setMode must come before
 * injectUserPreferences to take effect.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.Cart;
import com.dornerel.mcommerce.android.model.DugObject;
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject;
import com.dornerel.mcommerce.android.model.account.Store;
import com.dornerel.mcommerce.android.model.profile.ProfileResponse;
import com.dornerel.mcommerce.android.nwhandler.ExternalNWCartDelegate;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.DugRepository;
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository;
import com.dornerel.mcommerce.android.repository.StoreRepository;
import com.dornerel.mcommerce.android.util.BannerUtils;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class EditDugViewModel extends BaseObservableViewModel {

    private final String TAG = EditDugViewModel.class.getSimpleName();
    public static final int ACCOUNT_MODE = 1;
    public static final int ORDER_INFO_MODE = 2;

    /**
     * 0, the default, means neither named mode, which enables the temporary-ZIP handling.
     */
    private int mode = 0;

    private String zipCode;

    private boolean zipCodeError = false;
    private boolean showZipCodeStatus = false;

    private boolean loading = false;
    private DugRepository dugRepository;
    private StoreRepository storeRepository;
    private SelectServiceTypeRepository serviceTypeRepository;

    private String startingStoreId = "";

    private String selectedStoreId = "";

    private Context mContext;
    private UserPreferences userPreferences;
    private LoginPreferences loginPreferences;

    /**
     * Banner of the store chosen last; null until updateSelectedStore runs, and read by
     * isSameBanner and fetchCart.
     */
    private String bannerSaved;

    private List<DugObject> stores = new ArrayList<>();

    private String zipCodeErrorMessage;

    public EditDugViewModel() {
        dugRepository = new DugRepository();
        storeRepository = new StoreRepository();
        serviceTypeRepository = new SelectServiceTypeRepository();
        loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
    }

    /**
     * Declared as LiveData but created as MutableLiveData, so this class casts them to post values
     * while the getters hand out read-only types.
     */
    private final LiveData<DataWrapper<List<DugObject>>> storesLive = new MutableLiveData<>();

    private final LiveData<DataWrapper<Store>> updateStoreLive = new MutableLiveData<>();

    private final LiveData<DataWrapper<ProfileResponse>> updatePreferenceLive = new MutableLiveData<>();


    public void injectContext(Context context) {
        this.mContext = context;
    }
    /**
     * Must be called before syncDugStores results arrive, and before refreshZipCode or fetchCart,
     * since they all use userPreferences. In the default mode a non-empty temporary ZIP wins over
     * the postal code and is then written back. For example, a temporary ZIP of "" and a postal
     * code of "12345" give zipCode "12345", and the temporary ZIP becomes "12345".
     */
    public void injectUserPreferences(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
        if (mode != ACCOUNT_MODE && mode != ORDER_INFO_MODE) {
            if (userPreferences.getTemporaryZip() != null && !userPreferences.getTemporaryZip().isEmpty())
                zipCode = userPreferences.getTemporaryZip();
            else
                zipCode = userPreferences.getPostalCode();
            notifyPropertyChanged(BR.zipCode);

            userPreferences.setTemporaryZip(zipCode);
        }
        
    }

    @Bindable
    public List<DugObject> getStores() {
        return stores;
    }
    public void setStores(final List<DugObject> stores) {
        this.stores = stores;
        notifyPropertyChanged(BR.stores);
    }
    public void setStartingStoreId(final String storeId) {
        this.startingStoreId = storeId;
        notifyPropertyChanged(BR.startingStoreId);
    }
    @Bindable
    public String getStartingStoreId() {
        return startingStoreId;
    }

    @Bindable
    public String getSelectedStoreId() {
        return selectedStoreId;
    }

    public void setSelectedStoreId(final String storeId) {
        this.selectedStoreId = storeId;
        notifyPropertyChanged(BR.selectedStoreId);
    }

    public LiveData<DataWrapper<List<DugObject>>> getObservableStores() {
        return storesLive;
    }
    public LiveData<DataWrapper<Store>> getObservableUpdateStore(){
        return updateStoreLive;
    }

    public LiveData<DataWrapper<ProfileResponse>> getUpdatePreferenceLiveData() {
        return updatePreferenceLive;
    }

    public String getBannerSaved() {
        return bannerSaved;
    }

    public boolean isSameBanner() {
        return BannerUtils.isSameBanner(bannerSaved);
    }

    public void setMode(final int mode) {
        this.mode = mode;
    }

    public int getMode(){
        return mode;
    }

    public void refreshZipCode() {
        // Unlike injectUserPreferences, this runs in every mode and falls back only when the
        // temporary ZIP is null, so an empty temporary ZIP is kept.
        zipCode = userPreferences.getTemporaryZip() != null? userPreferences.getTemporaryZip() : userPreferences.getPostalCode();
        notifyPropertyChanged(BR.zipCode);
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(final String zipcode) {
        this.zipCode = zipcode;
        notifyPropertyChanged(BR.zipCode);
    }

    @Bindable
    public boolean isZipCodeError(){
        return zipCodeError;
    }
    public void setZipCodeError(final boolean error) {
        this.zipCodeError = error;
        notifyPropertyChanged(BR.zipCodeError);
    }

    @Bindable
    public boolean isShowZipCodeStatus(){
        return showZipCodeStatus;
    }
   
    public void setShowZipCodeStatus(final boolean show) {
        this.showZipCodeStatus = show;
        notifyPropertyChanged(BR.showZipCodeStatus);
    }


    @Bindable
    public String getZipCodeErrorMessage() {
        return zipCodeErrorMessage;
    }

    public void setZipCodeErrorMessage(final String message) {
        this.zipCodeErrorMessage = message;
        notifyPropertyChanged(BR.zipCodeErrorMessage);
    }
    
    @Bindable
    public boolean isLoading(){
        return loading;
    }

    public void setLoading(final boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the search action; any other action returns false, leaving it to
        // the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            syncDugStores();
            return true;
        }
        return false;

    }
    public void syncDugStores() {
        // Loading is turned on first; both local failure paths below post a FAILED value, so an
        // observer calling onDugStoresChanged turns it off again.
        setLoading(true);

        // A filtered ZIP is answered locally, without a network call, with the filter's error code
        // and the message mapped to this ZIP.
        if (storeRepository.isFilteredZip(zipCode)) {
            ((MutableLiveData)storesLive).setValue(new DataWrapper<List<DugObject>>(
                    new ArrayList<DugObject>(),
                    DataWrapper.STATUS.FAILED,
                    null,
                    StoreRedirectFilterObject.getERROR_CODE(),
                    StoreRedirectFilterObject.getLIST().get(zipCode)));
            return;
        }

        // Only the length is checked, not the characters: "9021" or null gets the not-valid
        // message, while any five-character string is sent to the repository.
        if (zipCode != null && zipCode.length() == 5) {
            dugRepository.getDugStoresByZipCode((MutableLiveData) storesLive, zipCode, false);
        } else {
            ((MutableLiveData)storesLive).setValue(new DataWrapper<List<DugObject>>(
                    new ArrayList<DugObject>(),
                    DataWrapper.STATUS.FAILED,
                    mContext.getString(R.string.account_dug_text_zip_code_not_valid)));
        }

    }

    /**
     * bannerSaved is set before the request, so isSameBanner and fetchCart reflect the chosen
     * store at once. A null banner falls back to the app banner's host name, and a null RoNo or
     * ZIP code is sent as "".
     */
    public void updateSelectedStore(DugObject storeInput, String ucaToken) {
        bannerSaved = storeInput.getBanner() != null? storeInput.getBanner() : Settings.GetSingltone().getAppBanner().getHostName();
        serviceTypeRepository.updateUCADeliveryPrefs((MutableLiveData)updatePreferenceLive, storeInput.getRoNo()!= null? storeInput.getRoNo():"", bannerSaved , storeInput.getZipCode() != null ? storeInput.getZipCode() : "", storeInput.getFullAddress(), false);
    }

     public void  fetchCart() {
         // Requests the cart only for a logged-in user whose saved banner matches the current one
         // and who has a store id; the delegate ignores both success and error, so this call only
         // starts the request.
         if (loginPreferences.getIsLoggedIn() && BannerUtils.isSameBanner(bannerSaved)) {
             ExternalNWCartDelegate delegate = new ExternalNWCartDelegate() {
                 @Override
                 public void onSuccess(Cart response) {
                 }

                 @Override
                 public void onError(NetworkError error) {

                 }
             };

             if (!TextUtils.isEmpty(userPreferences.getStoreId())) {
                 NetworkFactory.getErumsFactoryInstance().setCallBack(delegate).
                         getCartLegacy().startNwConnection();
             }
         }
    }

    public void onDugStoresChanged(DataWrapper<List<DugObject>> value) {
        setLoading(false);

        // The wrapper's list becomes the bound list first; local failures carry a new empty list.
        setStores(value.getData());
        // On success the error state is cleared and, in the default mode, the searched ZIP is kept
        // as the temporary ZIP. Every non-success value, NO_STORES_FOUND or any other, empties the
        // bound list in place, flags the error and shows the wrapper's message.
        if (value.getStatus() != null && value.getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
            if (mode != ACCOUNT_MODE && mode != ORDER_INFO_MODE)
                userPreferences.setTemporaryZip(zipCode);
            setZipCodeError(false);
            setShowZipCodeStatus(true);
        } else if (value.getErrorCode() != null && value.getErrorCode().equalsIgnoreCase("NO_STORES_FOUND")) {
            stores.clear();
            setZipCodeError(true);
            setShowZipCodeStatus(true);
            setZipCodeErrorMessage(value.getMessage());
        }else {
            stores.clear();
            setZipCodeError(true);
            setShowZipCodeStatus(true);
            setZipCodeErrorMessage(value.getMessage());
        }
    }

}
