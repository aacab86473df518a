/*
 * Holds the state for applying credit on account either to a checkout cart or to an order being
 * edited, and exposes balances, the entered amount and error flags to data binding. Callers first
 * seed it with setCheckoutCreditDetails or setOrderCreditDetails and set isCheckout to pick the
 * matching path. applyCreditOA then hands the entered amount to the repository, which posts its
 * result into checkoutCreditOA or orderCreditOA depending on that flag. notifyVariables
 * re-announces the applied credit and the entered amount.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper

class CheckoutCreditOnAccountViewModel(private val mCheckoutRepository: CheckoutRepository) : BaseObservableViewModel() {

    @get:Bindable
    var coaBalance: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.coaBalance)
        }

    @get:Bindable
    var appliedCOA: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.appliedCOA)
        }

    @get:Bindable
    var editOrder: EditOrder? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.editOrder)
        }

    var cartId: String? = null

    val checkoutCreditOA: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData()

    val orderCreditOA: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData()

    @get:Bindable
    var isCheckout: Boolean = true
        set(value) {
            // Notifies only when the mode actually flips; the binding id is BR.checkout because
            // data binding drops the "is" prefix from the getter name.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checkout)
            }
        }

    @get:Bindable
    var creditApplyButton: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditApplyButton)
        }

    /**
     * Has no notifying setter, so bound views learn of changes to it only through notifyVariables.
     */
    @get:Bindable
    var applyAmountEt = ""

    @get:Bindable
    var creditError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditError)
        }

    @get:Bindable
    var creditErrorMessage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditErrorMessage)
        }

    class Factory(private val repo: CheckoutRepository) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when this class is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CheckoutCreditOnAccountViewModel(repo) as T
        }
    }

    fun setCheckoutCreditDetails(checkout: Checkout) {
        // A missing balance or applied amount falls back to 0.0, so bound views show zero rather
        // than null.
        coaBalance = checkout.coaBalance ?: 0.0
        appliedCOA = checkout.orderSummary?.appliedCoa ?: 0.0
        cartId = checkout.cartId
    }

    /**
     * Order-edit counterpart: it keeps the whole EditOrder because applyCreditOA reads its store,
     * order and version ids from it, and it leaves cartId untouched.
     */
    fun setOrderCreditDetails(editOrder: EditOrder) {
        coaBalance = editOrder.coaBalance ?: 0.0
        appliedCOA = editOrder.orderSummary?.appliedCoa ?: 0.0
        this.editOrder = editOrder
    }

    fun applyCreditOA() {
        // The repository call and the LiveData that receives the result depend only on isCheckout,
        // not on which set method ran, so the flag must match the details that were loaded.
        if (isCheckout) {
            // Sends the entered text without its first character; an empty field sends an empty
            // amount.
            var amount = applyAmountEt.drop(1)
            mCheckoutRepository.applyCreditOA(checkoutCreditOA, cartId, amount)
        } else {
            var amount = applyAmountEt.drop(1)
            // Missing order identifiers reach the repository as empty strings rather than null.
            var storeId = editOrder?.storeId ?: ""
            var orderId = editOrder?.orderId ?: ""
            var versionNumber = editOrder?.versionNumber ?: ""
            mCheckoutRepository.editApplyCreditOA(orderCreditOA, amount, storeId, orderId, versionNumber)
        }
    }

    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.appliedCOA)
        notifyPropertyChanged(BR.applyAmountEt)
    }
}
