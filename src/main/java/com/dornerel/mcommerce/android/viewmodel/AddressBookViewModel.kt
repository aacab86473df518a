/*
 * Backs an Android data-binding screen for choosing a delivery address. Repositories load the
 * user's addresses and saved selections into LiveData, and bindable getters work out the store,
 * banner, zip code and address type from the address currently picked in addressObject. Each
 * setter notifies the BR ids that depend on it, so bound views recompute disableSaveButton and the
 * button state. The usual order is getAddress, then setting addressObject as the user picks, then
 * selectAddress or updateUcaAddressPref, both of which read the same picked address and derived
 * getters.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.model.profile.SelectedAddress
import com.dornerel.mcommerce.android.model.profile.SelectedAddressList
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.Settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// The integers passed to notifyPropertyChanged are data-binding BR field ids.
class AddressBookViewModel(
    private val userPreferences: UserPreferences,
    private val addressBookRepository: AddressBookRepository,
    private val serviceTypeRepository: SelectServiceTypeRepository,
    private val cartRepository: CartRepository
) : BaseObservableViewModel() {
    var isFromOrderInfo = false
    var isFromCheckout = false
    var isBrandMismatch = false

    val selectedAddressId: String?
        @Bindable
        get() {
            return if (selectAddressObject != null) selectAddressObject?.addressId else ""
        }

    var getAddressLive = MutableLiveData<DataWrapper<ProfileResponse>>()
    var ucaDeliveryPreferenceLive = MutableLiveData<DataWrapper<ProfileResponse>>()
    val selectedAddressLive = MutableLiveData<DataWrapper<SelectedAddressList>>()

    val loginPreferences = LoginPreferences(Settings.GetSingltone().getAppContext())
    val storeId: String
        @Bindable
        get() {
            // Only the first store of the picked address is used. When no address is picked or it
            // has no stores, the store id from user preferences is used instead.
            return addressObject?.stores?.firstOrNull()?.storeId ?: userPreferences.storeId
        }
    val selectedZipcode: String
        @Bindable
        get() {
            return addressObject?.zipCode ?: ""
        }

    val strBanner: String
        @Bindable
        get() {
            return addressObject?.stores?.firstOrNull()?.banner
                ?: Settings.GetSingltone().getAppBanner().hostName
        }

    val addressType: String
        @Bindable
        get() {
            // Only the enum name "2" maps to "Business". Any other name, or no address picked,
            // gives "Residential".
            return if (addressObject?.addressType?.name == "2")
                "Business"
            else
                "Residential"
        }

    val isAddressSelectedCrossBanner: Boolean
        /**
         * With no address picked, strBanner falls back to the app host name, so this is false.
         */
        @Bindable
        get() = (strBanner != Settings.GetSingltone().getAppBanner().hostName)

    /**
     * The backing field is never read, because the getter recomputes the value on every access.
     */
    var disableSaveButton: Boolean = false
        @Bindable
        get() {
            val isAddressSame = addressObject?.addressId == selectedAddressId
            // Example: the picked id is "A1", the saved selection is "A1" and the banner matches
            // the host name ignoring case, so this is true and saving is disabled.
            return if (isAddressSame && strBanner.equals(Settings.GetSingltone().getAppBanner().hostName, true)) {
                true
            } else {
                false
            }
        }

    var addressList: List<Address>? = emptyList()
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                // keep only addresses that have at least one store
                field = value?.filter {
                    // A null store list makes null == false evaluate to false, so addresses
                    // without stores are dropped as well as those with an empty list.
                    it.stores?.isEmpty() == false
                }
                // Any new list clears the enabled state. That setter sends its own notifications
                // only if the value actually changes.
                isButtonEnabled = false
                this.notifyPropertyChanged(BR.addressList)
                this.notifyPropertyChanged(BR.disableSaveButton)
                this.notifyPropertyChanged(BR.buttonEnabled)
            }
        }

    var addressObject: Address? = null
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                this.notifyPropertyChanged(BR.addressObject)
                this.notifyPropertyChanged(BR.disableSaveButton)
                this.notifyPropertyChanged(BR.buttonEnabled)
            }
        }

    val selectAddressObject: SelectedAddress?
        @Bindable
        get() {
            // This is null when the list is null or empty, or when no entry's banner matches the
            // app host name ignoring case. If several match, only the first is used.
            return selectedAddress?.firstOrNull {
                it.banner.equals(Settings.GetSingltone().getAppBanner().hostName, true)
            }
        }
    var selectedAddress: List<SelectedAddress>? = emptyList()
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                this.notifyPropertyChanged(BR.selectedAddress)
                this.notifyPropertyChanged(BR.disableSaveButton)
            }
        }

    var isButtonEnabled: Boolean = false
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                this.notifyPropertyChanged(BR.buttonEnabled)
                this.notifyPropertyChanged(BR.disableSaveButton)
            }
        }

    /**
     * Every argument comes from the picked address through the derived getters, so addressObject
     * should be set before calling this. The outcome is posted to ucaDeliveryPreferenceLive.
     */
    fun updateUcaAddressPref(){
        serviceTypeRepository.updateUCADeliveryPrefs(
            ucaDeliveryPreferenceLive,
            storeId,
            strBanner,
            selectedZipcode,
            addressObject?.fullAddress,
            true
        )
    }

    fun fetchCart() {
        // The coroutine runs on the IO dispatcher and is cancelled when the view model is cleared.
        // The empty collect only drives the flow, and each emitted value is discarded.
        viewModelScope.launch(Dispatchers.IO) {
            cartRepository.fetchCart().collect { }
        }
    }

    /**
     * The result arrives through getAddressLive, not as the return value of this call.
     */
    fun getAddress() =
        addressBookRepository.getUserDeliveryAddress(getAddressLive,userPreferences.safeCustGuID)

    /**
     * This saves whatever addressObject holds at call time, which may be null, and posts the
     * outcome to selectedAddressLive.
     */
    fun selectAddress() =
        addressBookRepository.saveSelectedUserDeliveryAddress(
            selectedAddressLive,
            addressObject,
            userPreferences.safeCustGuID
        )

    /**
     * This sends every bindable id after the base class's notifications, so bound views re-read
     * all derived values at once.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.addressList)
        notifyPropertyChanged(BR.addressObject)
        notifyPropertyChanged(BR.buttonEnabled)
        notifyPropertyChanged(BR.selectedAddress)
        notifyPropertyChanged(BR.addressSelectedCrossBanner)
        notifyPropertyChanged(BR.disableSaveButton)

    }

    class Factory(
        private val userPreferences: UserPreferences,
        private val addressBookRepository: AddressBookRepository,
        private val selectServiceTypeRepository: SelectServiceTypeRepository,
        private val cartRepository: CartRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because this always builds an AddressBookViewModel, whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AddressBookViewModel(
                userPreferences = userPreferences,
                addressBookRepository = addressBookRepository,
                serviceTypeRepository = selectServiceTypeRepository,
                cartRepository = cartRepository
            ) as T
        }
    }

}
