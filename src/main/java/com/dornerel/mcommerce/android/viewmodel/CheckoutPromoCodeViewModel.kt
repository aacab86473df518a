/*
 * Manages promo codes in one of two modes: checkout mode, keyed by cart id, or order-edit mode,
 * keyed by store and order id. It exposes the current promotions and the validation state to data
 * binding. Callers seed it with setCheckoutDetails or setEditOrderDetails and set mode to match.
 * applyPromoCode and deletePromoCode then choose the repository call by mode, with results
 * arriving in promoCodes or editOrderPromoCodes. Setting promoCodeList also refreshes the derived
 * visibility flag.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper

class CheckoutPromoCodeViewModel(private val mContext: Context, private val mRepository: CheckoutRepository) : BaseObservableViewModel() {

    @get:Bindable
    var promoCodeList: List<Promotion>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.promoCodeList)
            // The visibility flag has no notifying setter, so it is re-announced here whenever the
            // list changes.
            notifyPropertyChanged(BR.promoCodeListVisibility)
        }

    // Visible only when there is at least one promotion
    @get:Bindable
    var promoCodeListVisibility: Boolean = false
        get() = promoCodeList?.isNotEmpty() ?: false

    var cartId: String? = null

    var slotId: String? = null

    var storeId: String? = null

    var orderId: String? = null

    val promoCodes: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData()

    val editOrderPromoCodes: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData()

    @get:Bindable
    var showApplyButton: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showApplyButton)
        }

    @get:Bindable
    var invalidPromoMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.invalidPromoMessage)
        }

    @get:Bindable
    var invalidPromoError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.invalidPromoError)
        }

    @get:Bindable
    var promoCodeEntered: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.promoCodeEntered)
        }

    @get:Bindable
    var mode = CHECKOUT_MODE
        set(value) {
            // Notifies only on a real change; any value other than CHECKOUT_MODE sends apply and
            // delete down the order-edit path.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mode)
            }
        }

    class Factory(private val c: Context, private val repo: CheckoutRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CheckoutPromoCodeViewModel(c, repo) as T
        }
    }

    fun setCheckoutDetails(checkout: Checkout) {
        // Drops null entries and promotions whose code is null or empty, so [A("SAVE5"), null,
        // B("")] leaves only A. A null orderSummary or promotions makes the list null and the
        // visibility flag false.
        promoCodeList = checkout.orderSummary?.promotions?.filterNotNull()?.filter { !it.promoCode.isNullOrEmpty() }?.toMutableList()
        cartId = checkout.cartId
        // Null when there is no reserved slot; the null is then passed on to applyPromoCode as is.
        slotId = checkout.slots?.reservedSlot?.slotId
    }

    /**
     * Leaves cartId untouched, so cartId keeps any value from an earlier setCheckoutDetails call.
     */
    fun setEditOrderDetails(editOrder: EditOrder) {
        promoCodeList = editOrder.orderSummary?.promotions?.filterNotNull()?.filter { !it.promoCode.isNullOrEmpty() }?.toMutableList()
        storeId = editOrder.storeId
        orderId = editOrder.orderId
        slotId = editOrder.slots?.reservedSlot?.slotId
    }

    fun applyPromoCode() {
        if (mode == CHECKOUT_MODE) {
            // The entered code is trimmed first, so " SAVE5 " is sent as "SAVE5".
            mRepository.applyPromoCode(promoCodes, cartId, slotId, promoCodeEntered.trim())
        } else {
            mRepository.applyEditCardPromoCode(editOrderPromoCodes, storeId, orderId, slotId, promoCodeEntered.trim())
        }
    }

    fun deletePromoCode(promoCodeToDelete: String) {
        if (mode == CHECKOUT_MODE) {
            // Deletion passes the code exactly as given, without trimming, and sends no slot id in
            // either mode.
            mRepository.deletePromoCode(promoCodes, cartId, promoCodeToDelete)
        } else {
            mRepository.deleteEditOrderPromoCode(editOrderPromoCodes, storeId, orderId, promoCodeToDelete)
        }
    }

    /**
     * Re-announces the error flag, the list and its derived visibility so bound views resync after
     * a refresh.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.invalidPromoError)
        notifyPropertyChanged(BR.promoCodeList)
        notifyPropertyChanged(BR.promoCodeListVisibility)
    }

    companion object {
        /**
         * The mode values; only CHECKOUT_MODE is compared against, so ORDER_MODE matters only as
         * the non-checkout value.
         */
        const val CHECKOUT_MODE = 1
        const val ORDER_MODE = 2

    }
}
