package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.CheckoutLandingFragmentBinding
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.OrderSummary
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel
import com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredViewModel
import com.dornerel.mcommerce.android.viewmodel.CheckoutPromoCodeViewModel
import java.util.Locale

/**
 * Checkout of the cart, or of a placed order being edited (CHECKOUT_DETAILS_STORE_ID and _ORDER_ID):
 * the totals, promo codes and credit on account; at the cart's checkout, the items whose offers end before the reserved slot.
 */
class CheckoutNativeFragment : Fragment() {

    lateinit var promoViewModel: CheckoutPromoCodeViewModel
    lateinit var creditViewModel: CheckoutCreditOnAccountViewModel
    lateinit var expiredViewModel: CheckoutOfferExpiredViewModel
    private var fromOutside = false
    private lateinit var root: View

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
        if (storeId != null && orderId != null) {
            promoViewModel.mode = CheckoutPromoCodeViewModel.ORDER_MODE
            creditViewModel.isCheckout = false
            val editOrder = MutableLiveData<DataWrapper<EditOrder>>()
            listOf(editOrder, promoViewModel.editOrderPromoCodes, creditViewModel.orderCreditOA).forEach { live ->
                live.observe(viewLifecycleOwner) { showEditOrder(it) }
            }
            repository.getEditOrderCheckoutDetails(editOrder, storeId, orderId)
        } else {
            expiredViewModel = ViewModelProvider(this, CheckoutOfferExpiredViewModel.Factory(repository)).get(CheckoutOfferExpiredViewModel::class.java)
            expiredViewModel.productsLiveData.observe(viewLifecycleOwner) {
                val names = expiredViewModel.products.joinToString { it.name ?: "" }
                root.findViewById<TextView>(R.id.checkout_expiring)!!.text = if (names.isEmpty()) "" else getString(R.string.checkout_expiring_offers, names)
            }
            val checkout = MutableLiveData<DataWrapper<Checkout>>()
            listOf(checkout, promoViewModel.promoCodes, creditViewModel.checkoutCreditOA).forEach { live ->
                live.observe(viewLifecycleOwner) { showCheckout(it) }
            }
            repository.getCheckout(checkout)
        }
        root.findViewById<View>(R.id.apply_promo)!!.setOnClickListener {
            promoViewModel.promoCodeEntered = root.findViewById<EditText>(R.id.promo_code_input)!!.text.toString()
            promoViewModel.applyPromoCode()
        }
        root.findViewById<View>(R.id.apply_credit)!!.setOnClickListener {
            creditViewModel.applyAmountEt = root.findViewById<EditText>(R.id.credit_input)!!.text.toString()
            if (creditViewModel.applyAmountEt.length > 1) creditViewModel.applyCreditOA()
        }
        return root
    }

    private fun showCheckout(result: DataWrapper<Checkout>) {
        result.data?.let {
            promoViewModel.setCheckoutDetails(it)
            creditViewModel.setCheckoutCreditDetails(it)
            it.slots?.reservedSlot?.startTime?.let { slotDate -> expiredViewModel.fetchProductsWithExpiringOffers(slotDate) }
        }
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
        promoViewModel.invalidPromoError = result.status != DataWrapper.STATUS.SUCCESS
        promoViewModel.invalidPromoMessage = result.message ?: ""
        root.findViewById<TextView>(R.id.checkout_error)!!.text = promoViewModel.invalidPromoMessage
        summary ?: return
        root.findViewById<TextView>(R.id.checkout_total)!!.text = String.format(Locale.US, "$%.2f", summary.total ?: 0.0)
        root.findViewById<TextView>(R.id.checkout_coa)!!.text =
            String.format(Locale.US, "$%.2f / $%.2f", creditViewModel.appliedCOA, creditViewModel.coaBalance)
        root.findViewById<TextView>(R.id.checkout_promos)!!.text = promoViewModel.promoCodeList.orEmpty().joinToString { it.promoCode ?: "" }
    }
}
