/*
 * Loads the cart items whose offers are expiring for a given date and exposes them as a bindable
 * list. fetchProductsWithExpiringOffers gives the shared productsLiveData to the repository and
 * returns that same object. The products getter reads from it on every access, and notifyVariables
 * re-announces products so bound views pick up the latest result.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.CartItem
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper

class CheckoutOfferExpiredViewModel(val repository: CheckoutRepository) : BaseObservableViewModel() {

    var productsLiveData: MutableLiveData<DataWrapper<GetCartResponse>> = MutableLiveData()

    @get:Bindable
    val products: ArrayList<CartItem>
        get() {

            // Returns the item list only when the latest wrapper has SUCCESS status; no value yet,
            // any other status, or null data or list all yield a new empty list, so views never
            // receive null.
            productsLiveData.value?.let { it ->
                return if (it.status == DataWrapper.STATUS.SUCCESS) {
                    productsLiveData.value?.data?.cartItemsList ?: arrayListOf()
                } else {
                    arrayListOf()
                }
            }
            return arrayListOf()
        }

    class Factory(private val repo: CheckoutRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CheckoutOfferExpiredViewModel(repo) as T
        }
    }

    fun fetchProductsWithExpiringOffers(date: String): MutableLiveData<DataWrapper<GetCartResponse>> {
        // The date string is passed through unchanged, and the returned LiveData is
        // productsLiveData itself.
        return repository.getProductsWithExpiringOffers(productsLiveData, date)
    }

    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.products)
    }

}
