package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder

/** Checkout and order-edit calls: the checkout itself, promo codes, credit on account, expiring offers. */
class CheckoutRepository {

    fun getCheckout(live: MutableLiveData<DataWrapper<Checkout>>) =
        Net.live(live) { f, _ -> f.getCheckout().startNwConnection() }

    fun getEditOrderCheckoutDetails(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String, orderId: String) =
        Net.live(live) { f, _ -> f.editCheckout(storeId, orderId).startNwConnection() }

    fun applyPromoCode(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String?, slotId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.checkoutApplyPromoCode(cartId, slotId, promoCode).startNwConnection() }

    fun deletePromoCode(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.checkoutDeletePromo(cartId, promoCode).startNwConnection() }

    /** The factory takes slotId before orderId. */
    fun applyEditCardPromoCode(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String?, orderId: String?, slotId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.editOrderApplyPromoCode(storeId, slotId, orderId, promoCode).startNwConnection() }

    fun deleteEditOrderPromoCode(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String?, orderId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.editOrderDeletePromo(storeId, orderId, promoCode).startNwConnection() }

    fun applyCreditOA(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String?, amount: String?) =
        Net.live(live) { f, _ -> f.checkoutApplyCredit(cartId, amount).startNwConnection() }

    fun editApplyCreditOA(live: MutableLiveData<DataWrapper<EditOrder>>, amount: String?, storeId: String?, orderId: String?, versionNumber: String?) =
        Net.live(live) { f, _ -> f.editOrderApplyCOA(amount, storeId, orderId, versionNumber).startNwConnection() }

    fun getProductsWithExpiringOffers(live: MutableLiveData<DataWrapper<GetCartResponse>>, date: String) =
        Net.live(live) { f, _ -> f.checkoutExpiringOffers(date).startNwConnection() }
}
