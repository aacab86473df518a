/*
 * A data-binding view model for a store locator screen. It holds the typed zip code, checks it
 * before raising a request event, and loads stores for the selected vaccine from the repository on
 * an IO coroutine. Fetch results set storesList, currentStore and the error flags, whose setters
 * notify the binding. One-shot SingleLiveEvents carry store requests and errors to the observer,
 * while updateUILiveData carries the integer UI codes from the companion object. Selecting a store
 * writes it into the shared PharmacyDataHelper customer data and tracks an analytics action.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.ErrorModel
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The context is used only to resolve error strings; noLocationsFound only seeds the initial value
 * of noLocationFoundError.
 */
class StoreLocatorViewModel(val context: Context,val banners: Banners?,var noLocationsFound: Boolean = false,private val repository: LocationsRepository) : BaseObservableViewModel() {

    //region Bindable Fields
    var selectedNewStore = true
    /**
     * Set from locationsWithInv on a non-empty fetch and reset to false on an empty one;
     * storeSelected copies it into the customer data as inventoryAvailable.
     */
    var currentInventoryState  = false
    /**
     * The setter also notifies closeButtonVisibility because that getter is derived from zipCode.
     */
    @get:Bindable
    var zipCode: String = PharmacyDataHelper.customerData?.selectedLocation?.zipCode ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCode)
            notifyPropertyChanged(BR.closeButtonVisibility)
        }

    @get:Bindable
    var zipCodeError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeError)
        }

    /**
     * The getter ignores the backing field and returns GONE exactly when retrieveStoresError is
     * true. This is why the error paths in fetchLocations notify BR.displayMapView after setting
     * the flag.
     */
    @get:Bindable
    var displayMapView: Int = View.GONE
        get() {
            return if (retrieveStoresError) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayMapView)
        }

    /**
     * The getter mutates the list on every read. If no entry has isCurrentStore set, it inserts
     * currentStore at index 0. It then inserts a title Store with itemType 2 if none exists, at
     * index 1 when currentStore is set or else at index 0. Example: currentStore null and fetched
     * [A, B] gives [title, A, B] on the first read, and later reads add nothing.
     */
    @get:Bindable
    var storesList: MutableList<Store> = mutableListOf()
        get() {
            currentStore?.let {
                if (!field.any { store -> store.isCurrentStore }) {
                    field.add(0, it)
                }
            }
            // Title cell (item type 2) goes right after the current store
            var mapFragmentCell = field.find { s -> s.itemType == 2 }
            if (mapFragmentCell == null) {
                var position = 0
                if (currentStore != null) {
                    position = 1
                }
                mapFragmentCell =
                    Store(itemType = 2)
                field.add(position, mapFragmentCell)
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.storesList)
        }

    @get:Bindable
    var noLocationFoundError: Boolean = noLocationsFound
        set(value) {
            field = value
            notifyPropertyChanged(BR.noLocationFoundError)
        }

    /**
     * Clearing on true empties the list, but the next read of storesList re-inserts currentStore
     * (when set) and the title cell.
     */
    @get:Bindable
    var retrieveStoresError = false
        set(value) {
            field = value
            if (value) {
                storesList.clear()
            }
            notifyPropertyChanged(BR.retrieveStoresError)
        }

    /**
     * The getter ignores the backing field, so the value always follows whether zipCode is
     * non-empty.
     */
    @get:Bindable
    var closeButtonVisibility: Boolean = false
        get() = zipCode.isNotEmpty()
        set(value) {
            field = value
            notifyPropertyChanged(BR.closeButtonVisibility)
        }

    @get:Bindable
    var showZipCodeError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showZipCodeError)
        }

    /**
     * Falls back to the SAFEWAY banner colour when no banner is given; the setter stores a value
     * the getter never returns.
     */
    @get:Bindable
    var bannerColor: Int = 0
        get() = (banners ?: Banners.SAFEWAY).primaryColor
        set(value) {
            field = value
        }
    //endregion


    //region Variables

    val updateUILiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    //endregion

    //region Other Fields

    var currentStore: Store? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.storesList)
        }
    /* Type of the stores request */
    var storesRequestType: StoresRequestType = StoresRequestType.REQUEST_LOCATION_STORES

    enum class StoresRequestType {
        REQUEST_LOCATION_STORES,
        REQUEST_STORES
    }

    //endregion

    //region Events

    fun requestLocation() {
        requestLocation.call()
    }

    /**
     * Fires the refresh stores event.
     */
    fun refreshStores() {
        refreshStores.call()
    }

    /**
     * These events are created lazily on first access, whether by an observer or by
     * call()/postValue.
     */
    val requestLocation: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    val refreshStores: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }


    val requestStores: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    val storesErrorEvent: SingleLiveEvent<ErrorModel> by lazy {
        SingleLiveEvent<ErrorModel>()
    }

    //endregion

    //region User Actions

    fun clearZipCode() {
        zipCode = ""
    }

    /**
     * An empty key raises the empty-zip error, keys of 1 to 3 characters do nothing, and longer
     * keys are posted for the observer to fetch. Example: "945" is ignored, while "94588" clears
     * the error flag and posts the key.
     */
    fun requestStores(key: String) {
        if (key.isEmpty()) {
            retrieveStoresError = true
            storesErrorEvent.postValue(ErrorModel("", context.getString(R.string.error_empty_zip_code),ERROR_EMPTY_ZIP_CODE))
        } else if (key.length >= 4) {
            retrieveStoresError = false
            requestStores.postValue(key)
        }
    }

    /**
     * The signature matches a text-changed binding; only the new text is used.
     */
    fun onZipCodeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        zipCode = s.toString()
    }

    /**
     * selectedNewStore must be computed before selectedLocation is overwritten, or the comparison
     * would always see the same store. When no vaccine is selected, the analytics label
     * interpolates "null" for the drug name.
     */
    fun storeSelected(store: Store) {
        store.isCurrentStore = true
        selectedNewStore = store != PharmacyDataHelper.customerData?.selectedLocation
        PharmacyDataHelper.customerData?.selectedLocation = store
        PharmacyDataHelper.customerData?.inventoryAvailable = currentInventoryState
        PharmacyDataHelper.trackAction(
            "${PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.toLowerCase()}-store|select", AnalyticsScreen.VACCINE_SCHEDULER,
            "${PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.toLowerCase()}-store|select"
        )
        // setValue is used here, so this method must run on the main thread, unlike
        // fetchLocations, which posts.
        updateUILiveData.value = STORE_SELECTED
    }

    //endregion

    //region Fetch Locations
    fun fetchLocations(
        latitude: String? = null, longitude: String? = null,
        requestType: StoresRequestType = StoresRequestType.REQUEST_STORES
    ) {
        storesRequestType = requestType
        // The work runs on Dispatchers.IO, so LiveData updates use postValue. Without a selected
        // vaccine the coroutine returns early and never posts HIDE_PROGRESS_SPINNER.
        viewModelScope.launch(Dispatchers.IO) {
            val vaccineRequested = PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested ?: return@launch
            repository.fetchXApiLocationList(vaccineRequested, latitude, longitude).collect {
                if (it.status == DataWrapper.STATUS.SUCCESS) {
                    // A successful response with a null or empty store list is treated as an
                    // error, showing the no-location message and hiding the map.
                    if (it.data?.storeList.isNullOrEmpty()) {
                        currentInventoryState = false
                        retrieveStoresError = true
                        notifyPropertyChanged(BR.storesList)
                        notifyPropertyChanged(BR.displayMapView)
                        storesErrorEvent.postValue(
                            ErrorModel(
                                context.getString(R.string.no_location_found_title),
                                context.getString(
                                    R.string.no_location_found
                                )
                            )
                        )
                    } else {
                        currentInventoryState = it.data?.locationsWithInv ?: false
                        // Replacing the list drops the earlier title cell; the getter adds a new
                        // one on the next read.
                        storesList = it.data?.storeList?.toMutableList() ?: mutableListOf()

                        // A previously saved selection wins; otherwise a copy of the first store
                        // is built with that boolean argument set to true.
                        currentStore = PharmacyDataHelper.customerData?.selectedLocation
                            ?: it.data?.storeList?.get(0)?.let { first ->
                                Store(
                                    first.locationID, first.storeName, first.distance,
                                    first.latitude, first.longitude, first.address,
                                    first.state, first.zipCode, first.isClosed,
                                    first.domainName, first.itemType, first.storeIndex,
                                    first.storeId, true, first.direction
                                )
                            }

                        retrieveStoresError = false
                        noLocationFoundError = false
                    }

                } else {
                    retrieveStoresError = true
                    notifyPropertyChanged(BR.storesList)
                    notifyPropertyChanged(BR.displayMapView)
                    storesErrorEvent.postValue(
                        ErrorModel(
                            context.getString(R.string.server_error),
                            context.getString(
                                R.string.service_problem_message
                            ),
                            it.errorCode
                        )
                    )
                }
                // Runs after every emission, whether it succeeded, was empty or failed.
                updateUILiveData.postValue(HIDE_PROGRESS_SPINNER)
            }
        }
    }

    //endregion

    //region ViewModel Factory

    class Factory(private val context: Context,private val banners: Banners?, private val noLocationsFound: Boolean, private val locationRepository: LocationsRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds the view model with the constructor values held by the factory, whatever
         * modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StoreLocatorViewModel(context,banners, noLocationsFound, locationRepository) as T
        }
    }

    /**
     * ERROR_EMPTY_ZIP_CODE is the error code passed in ErrorModel for an empty key; the integers
     * are the values sent through updateUILiveData.
     */
    companion object {
        const val ERROR_EMPTY_ZIP_CODE = "empty_zip_code"
        const val SHOW_PROGRESS_SPINNER = 0
        const val HIDE_PROGRESS_SPINNER = 1
        const val STORE_SELECTED = 2
    }

    //endregion
}
