/*
 * Passes checkout and order-edit requests to the request factory through Net.live, each method
 * delivering its result to the given LiveData. Cart checkout calls take a cart id and return a
 * Checkout, while order-edit calls take store and order ids and return an EditOrder. Placing an
 * order takes the card token and subtype from PaymentPreferences' CheckoutPaymentDetails.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.slot.Slot
import com.dornerel.mcommerce.android.preferences.PaymentPreferences

/** Checkout and order-edit calls: the checkout itself, slots, contact, payment and the order, promo codes, credit on account, expiring offers. */
class CheckoutRepository {

    fun getCheckout(live: MutableLiveData<DataWrapper<Checkout>>) =
        Net.live(live) { f, _ -> f.getCheckout().startNwConnection() }

    /**
     * Loads a placed order's checkout for editing by store and order id.
     */
    fun getEditOrderCheckoutDetails(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String, orderId: String) =
        Net.live(live) { f, _ -> f.editCheckout(storeId, orderId).startNwConnection() }

    /**
     * Applying a promo code also sends the slot id; deleting one does not.
     */
    fun applyPromoCode(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String?, slotId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.checkoutApplyPromoCode(cartId, slotId, promoCode).startNwConnection() }

    fun deletePromoCode(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.checkoutDeletePromo(cartId, promoCode).startNwConnection() }

    /** The factory takes slotId before orderId. */
    fun applyEditCardPromoCode(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String?, orderId: String?, slotId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.editOrderApplyPromoCode(storeId, slotId, orderId, promoCode).startNwConnection() }

    fun deleteEditOrderPromoCode(live: MutableLiveData<DataWrapper<EditOrder>>, storeId: String?, orderId: String?, promoCode: String?) =
        Net.live(live) { f, _ -> f.editOrderDeletePromo(storeId, orderId, promoCode).startNwConnection() }

    /**
     * The amount goes on as text; it is neither parsed nor range-checked here.
     */
    fun applyCreditOA(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String?, amount: String?) =
        Net.live(live) { f, _ -> f.checkoutApplyCredit(cartId, amount).startNwConnection() }

    /**
     * Edit-order credit also needs the order's versionNumber, and the amount comes first in the
     * factory's argument order.
     */
    fun editApplyCreditOA(live: MutableLiveData<DataWrapper<EditOrder>>, amount: String?, storeId: String?, orderId: String?, versionNumber: String?) =
        Net.live(live) { f, _ -> f.editOrderApplyCOA(amount, storeId, orderId, versionNumber).startNwConnection() }

    fun getProductsWithExpiringOffers(live: MutableLiveData<DataWrapper<GetCartResponse>>, date: String) =
        Net.live(live) { f, _ -> f.checkoutExpiringOffers(date).startNwConnection() }

    /**
     * Slots are always requested for delivery, attended and standard service; only the date
     * varies.
     */
    fun getAvailableSlots(live: MutableLiveData<DataWrapper<Slot>>, date: String) =
        Net.live(live) { f, _ -> f.checkoutGetAvailableSlotsByDate(date, "DELIVERY", "ATTENDED", "STANDARD").startNwConnection() }

    /**
     * The slot is always reserved with the fixed type "ATTENDED".
     */
    fun reserveSlot(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String, slotId: String) =
        Net.live(live) { f, _ -> f.checkoutReserveSlot(cartId, slotId, "ATTENDED").startNwConnection() }

    /**
     * Only the phone number is sent; the other contact fields are null and the last flag is false.
     */
    fun updateContact(live: MutableLiveData<DataWrapper<Checkout>>, cartId: String, phoneNumber: String) =
        Net.live(live) { f, _ -> f.updateCheckoutContact(cartId, phoneNumber, null, null, null, false).startNwConnection() }

    fun getPayment(live: MutableLiveData<DataWrapper<Checkout>>) =
        Net.live(live) { f, _ -> f.checkoutPayment(null).startNwConnection() }

    /**
     * A null slotId is sent as "", and a null card sends a null token and subtype; the other
     * factory arguments are fixed nulls or empty strings.
     */
    fun placeOrder(live: MutableLiveData<DataWrapper<EditOrder>>, cartId: String, slotId: String?, card: PaymentPreferences.CheckoutPaymentDetails?, cvv: String?) =
        Net.live(live) { f, _ ->
            f.checkoutPlaceOrder(cartId, slotId ?: "", card?.token, null, cvv, null, null, card?.subType, null, "", "", null).startNwConnection()
        }
}
