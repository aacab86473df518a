/*
 * Runs in one of two modes, chosen by the arguments. With both a store id and an order id it loads
 * the details of an order being edited; otherwise it loads the cart's checkout and adds slots,
 * contact, payment and order placing. In each mode three LiveData feed one render path: the
 * initial load, the promo view model's results and the credit view model's results. Applying or
 * removing a promo or credit therefore redraws the same summary. Both view models share one
 * CheckoutRepository.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.formatPrice
import com.dornerel.mcommerce.android.databinding.CheckoutLandingFragmentBinding
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.OrderSummary
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.slot.Slot
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel
import com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredViewModel
import com.dornerel.mcommerce.android.viewmodel.CheckoutPromoCodeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checkout of the cart, or of a placed order being edited (CHECKOUT_DETAILS_STORE_ID and _ORDER_ID):
 * the totals, promo codes (each with Remove) and credit on account; at the cart's checkout, the items whose offers end
 * before the reserved slot, the day's free slots to reserve, the phone number, the saved card's CVV and the order.
 */
class CheckoutNativeFragment : Fragment() {

    lateinit var promoViewModel: CheckoutPromoCodeViewModel
    lateinit var creditViewModel: CheckoutCreditOnAccountViewModel
    lateinit var expiredViewModel: CheckoutOfferExpiredViewModel
    private var fromOutside = false
    private lateinit var root: View
    /**
     * The initial load, slot reservation and contact update all post into this holder, so each of
     * them refreshes the screen through showCheckout.
     */
    private val checkout = MutableLiveData<DataWrapper<Checkout>>()

    fun setFromOutside(fromOutside: Boolean) {
        this.fromOutside = fromOutside
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = DataBindingUtil.inflate<CheckoutLandingFragmentBinding>(inflater, R.layout.checkout_landing_fragment, container, false)?.root
            ?: inflater.inflate(R.layout.checkout_landing_fragment, container, false)
        val repository = CheckoutRepository()
        promoViewModel = ViewModelProvider(this, CheckoutPromoCodeViewModel.Factory(requireContext(), repository)).get(CheckoutPromoCodeViewModel::class.java)
        creditViewModel = ViewModelProvider(this, CheckoutCreditOnAccountViewModel.Factory(repository)).get(CheckoutCreditOnAccountViewModel::class.java)
        val storeId = arguments?.getString("CHECKOUT_DETAILS_STORE_ID")
        val orderId = arguments?.getString("CHECKOUT_DETAILS_ORDER_ID")
        // Both ids are required; a store id or an order id alone falls through to the cart's
        // checkout.
        if (storeId != null && orderId != null) {
            promoViewModel.mode = CheckoutPromoCodeViewModel.ORDER_MODE
            creditViewModel.isCheckout = false
            val editOrder = MutableLiveData<DataWrapper<EditOrder>>()
            listOf(editOrder, promoViewModel.editOrderPromoCodes, creditViewModel.orderCreditOA).forEach { live ->
                live.observe(viewLifecycleOwner) { showEditOrder(it) }
            }
            repository.getEditOrderCheckoutDetails(editOrder, storeId, orderId)
            // The slot, contact, payment and order steps are hidden when editing an order.
            root.findViewById<View>(R.id.checkout_cart_steps)!!.visibility = View.GONE
        } else {
            // expiredViewModel is set only in this branch. showCheckout, which uses it, is
            // observed only by this branch's LiveData.
            expiredViewModel = ViewModelProvider(this, CheckoutOfferExpiredViewModel.Factory(repository)).get(CheckoutOfferExpiredViewModel::class.java)
            expiredViewModel.productsLiveData.observe(viewLifecycleOwner) {
                // Names are joined with ", ", so two products read "Milk, Eggs"; a null name
                // becomes "".
                val names = expiredViewModel.products.joinToString { it.name ?: "" }
                // With no products the line is cleared rather than showing an empty sentence.
                root.findViewById<TextView>(R.id.checkout_expiring)!!.text = if (names.isEmpty()) "" else getString(R.string.checkout_expiring_offers, names)
            }
            listOf(checkout, promoViewModel.promoCodes, creditViewModel.checkoutCreditOA).forEach { live ->
                live.observe(viewLifecycleOwner) { showCheckout(it) }
            }
            // The load starts after its observers are attached.
            repository.getCheckout(checkout)
            showPaymentAndOrder(repository)
        }
        root.findViewById<View>(R.id.apply_promo)!!.setOnClickListener {
            promoViewModel.promoCodeEntered = root.findViewById<EditText>(R.id.promo_code_input)!!.text.toString()
            promoViewModel.applyPromoCode()
        }
        // The field keeps its leading "$", which the view model strips before sending the amount.
        root.findViewById<EditText>(R.id.credit_input)!!.doAfterTextChanged { if (it != null && !it.startsWith("$")) it.insert(0, "$") }
        root.findViewById<View>(R.id.apply_credit)!!.setOnClickListener {
            creditViewModel.applyAmountEt = root.findViewById<EditText>(R.id.credit_input)!!.text.toString()
            // A length above 1 means there is something after the leading "$": "$" alone sends
            // nothing, while "$5" is sent.
            if (creditViewModel.applyAmountEt.length > 1) creditViewModel.applyCreditOA()
        }
        return ScrollView(requireContext()).apply { addView(root) }
    }

    /** The day's free slots (a tap reserves one), the phone number, the saved card (its CVV on the CVV screen) and the order. */
    private fun showPaymentAndOrder(repository: CheckoutRepository) {
        val slots = MutableLiveData<DataWrapper<Slot>>()
        // Each result replaces the slot buttons and the error text. A failure with no data clears
        // the buttons and shows its message.
        slots.observe(viewLifecycleOwner) { result ->
            val list = root.findViewById<LinearLayout>(R.id.checkout_slots)!!
            list.removeAllViews()
            root.findViewById<TextView>(R.id.checkout_error)!!.text = result.message ?: ""
            result.data?.slots.orEmpty().forEach { slot ->
                list.addView(Button(requireContext()).apply {
                    text = time(slot.startTime)
                    // Reserving posts into checkout, so the reply reaches showCheckout and shows
                    // the reserved slot. A missing cart id or slot id is sent as "".
                    setOnClickListener { repository.reserveSlot(checkout, promoViewModel.cartId ?: "", slot.slotId ?: "") }
                })
            }
        }
        // The date defaults to tomorrow: now plus 24 × 3600 × 1000 = 86,400,000 ms, formatted as
        // yyyy-MM-dd in the device's default time zone. The user can edit it before searching.
        root.findViewById<EditText>(R.id.checkout_slot_date)!!.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 24 * 3600 * 1000L)))
        root.findViewById<View>(R.id.checkout_find_slots)!!.setOnClickListener {
            // The field's text is sent as typed, without a format check here.
            repository.getAvailableSlots(slots, root.findViewById<EditText>(R.id.checkout_slot_date)!!.text.toString())
        }
        root.findViewById<View>(R.id.checkout_save_contact)!!.setOnClickListener {
            // The contact update also posts into checkout, which redraws the summary.
            repository.updateContact(checkout, promoViewModel.cartId ?: "", root.findViewById<EditText>(R.id.checkout_phone)!!.text.toString())
        }
        val payment = MutableLiveData<DataWrapper<Checkout>>()
        payment.observe(viewLifecycleOwner) { result ->
            result.data?.payment?.let { PaymentPreferences.getInstance().checkoutPaymentDetails = it }
            root.findViewById<View>(R.id.checkout_cvv)!!.visibility = if (result.data?.payment != null) View.VISIBLE else View.GONE
        }
        // The payment has its own holder, so its result does not go through showCheckout.
        repository.getPayment(payment)
        root.findViewById<View>(R.id.checkout_cvv)!!.setOnClickListener {
            (requireActivity() as MainActivity).addFragment(PaymentConfirmCVVFragment.newInstance(1), "confirmcvv", tag ?: "checkout")
        }
        val order = MutableLiveData<DataWrapper<EditOrder>>()
        order.observe(viewLifecycleOwner) { result ->
            root.findViewById<TextView>(R.id.checkout_error)!!.text = result.message ?: ""
            root.findViewById<TextView>(R.id.checkout_order)!!.text = result.data?.orderId?.let { getString(R.string.checkout_order_placed, it) } ?: ""
            // The placed order empties the cart: its checkout is read again.
            if (result.data != null) repository.getCheckout(checkout)
        }
        root.findViewById<View>(R.id.checkout_place_order)!!.setOnClickListener {
            // The card and CVV are read from PaymentPreferences when the button is tapped, not
            // when the screen was built.
            repository.placeOrder(order, promoViewModel.cartId ?: "", promoViewModel.slotId,
                PaymentPreferences.getInstance().checkoutPaymentDetails, PaymentPreferences.getInstance().cvv)
        }
    }

    /**
     * Start times arrive as epoch milliseconds in text. A null or non-numeric value such as
     * "10:00" gives "".
     */
    private fun time(millis: String?): String =
        millis?.toLongOrNull()?.let { SimpleDateFormat("EEE MMM d h:mm a", Locale.US).format(Date(it)) } ?: ""

    private fun showCheckout(result: DataWrapper<Checkout>) {
        result.data?.let {
            // Both view models get the details before show runs, because show reads their promo
            // list and credit amounts.
            promoViewModel.setCheckoutDetails(it)
            creditViewModel.setCheckoutCreditDetails(it)
            // Expiring offers are checked only when a slot is reserved, against that slot's start
            // time.
            it.slots?.reservedSlot?.startTime?.let { slotDate -> expiredViewModel.fetchProductsWithExpiringOffers(slotDate) }
            root.findViewById<TextView>(R.id.checkout_slot)!!.text =
                it.slots?.reservedSlot?.startTime?.let { start -> getString(R.string.checkout_slot_reserved, time(start)) } ?: ""
        }
        // show runs even without data so that the error message is displayed.
        show(result.data?.orderSummary, result)
    }

    private fun showEditOrder(result: DataWrapper<EditOrder>) {
        result.data?.let {
            promoViewModel.setEditOrderDetails(it)
            creditViewModel.setOrderCreditDetails(it)
        }
        show(result.data?.orderSummary, result)
    }

    private fun show(summary: OrderSummary?, result: DataWrapper<*>) {
        // The error state follows whichever LiveData posted last, so a failed load or credit reply
        // also marks the promo as invalid.
        promoViewModel.invalidPromoError = result.status != DataWrapper.STATUS.SUCCESS
        promoViewModel.invalidPromoMessage = result.message ?: ""
        root.findViewById<TextView>(R.id.checkout_error)!!.text = promoViewModel.invalidPromoMessage
        // Without a summary only the error text changes; the total, credit and promos keep their
        // previous values.
        summary ?: return
        root.findViewById<TextView>(R.id.checkout_total)!!.text = formatPrice(summary.total ?: 0.0)
        root.findViewById<TextView>(R.id.checkout_coa)!!.text =
            String.format(Locale.US, "$%.2f / $%.2f", creditViewModel.appliedCOA, creditViewModel.coaBalance)
        val promos = root.findViewById<LinearLayout>(R.id.checkout_promos)!!
        // Promo rows are rebuilt from scratch on each render.
        promos.removeAllViews()
        promoViewModel.promoCodeList.orEmpty().forEach { promo ->
            promos.addView(LinearLayout(requireContext()).apply {
                addView(TextView(requireContext()).apply { text = promo.promoCode })
                addView(Button(requireContext()).apply {
                    setText(R.string.remove)
                    // A null code is sent as "". The reply returns through the promo view model's
                    // LiveData to this same render.
                    setOnClickListener { promoViewModel.deletePromoCode(promo.promoCode ?: "") }
                })
            })
        }
    }
}
