/*
 * Runs the delivery subscription screen. The plans come from a string array as radio buttons.
 * Tapping one fetches its data, sets the view model's launch mode, and redraws through the shared
 * show lambda. The card line, the CVV line, the disclaimer and submit each call into the view
 * model or open another screen. Every outcome is redrawn with show, which copies the view model's
 * fields into the views. The fields planId and details carry the last chosen plan and its fetched
 * data. Submit uses planId, and returning from the CVV screen uses details.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.DeliverySubscriptionPlansFragmentBinding
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsAndPaymentDetails
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel

/**
 * Delivery subscription plans: choosing one loads its terms and the saved card (with none, or for a suspended plan, the
 * card line opens the payment page), then the disclaimer and submit enrol in it, or reinstate it when it is suspended.
 */
class DeliverySubscriptionFragment : Fragment() {

    lateinit var viewModel: DeliverySubscriptionViewModel
    /**
     * The id of the last tapped plan radio, sent with the submit request.
     */
    private var planId = ""
    /**
     * The last result of fetchData. It is kept so onHiddenChanged can pass its payment details
     * back after the CVV screen; until a plan loads it is null, and so are the details passed.
     */
    private var details: SubscriptionsAndPaymentDetails? = null
    /**
     * Does nothing until onCreateView replaces it, so an early onHiddenChanged changes no views.
     */
    private var show: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<DeliverySubscriptionPlansFragmentBinding>(inflater, R.layout.delivery_subscription_plans_fragment, container, false)!!.root
        viewModel = ViewModelProvider(this, DeliverySubscriptionViewModel.Factory(DeliverySubscriptionRepository(), AccountRepository(),
            BannerDisclaimerPreferences(requireContext()))).get(DeliverySubscriptionViewModel::class.java)
        val plans = root.findViewById<RadioGroup>(R.id.subscription_plans)!!
        val title = root.findViewById<TextView>(R.id.subscription_title)!!
        val card = root.findViewById<TextView>(R.id.subscription_card)!!
        val cvv = root.findViewById<View>(R.id.subscription_cvv)!!
        val disclaimer = root.findViewById<CheckBox>(R.id.subscription_disclaimer)!!
        val submit = root.findViewById<Button>(R.id.subscription_submit)!!
        val message = root.findViewById<TextView>(R.id.subscription_message)!!
        // Reads every displayed value from the view model. It is called after each change that can
        // alter them: a plan load, a disclaimer toggle, a failed submit and the return from the
        // CVV screen.
        show = {
            title.text = viewModel.subscriptionTitle
            card.text = viewModel.creditCardText
            cvv.visibility = if (viewModel.cvvTextVisibility) View.VISIBLE else View.GONE
            disclaimer.text = viewModel.getDisclaimerMessage()
            submit.text = viewModel.submitButtonCaption
            submit.isEnabled = viewModel.enableSubmitButton
            card.isEnabled = viewModel.cardError && !viewModel.cvvTextVisibility || viewModel.launchMode == 4
            message.text = viewModel.genericErrorMessage.ifEmpty { viewModel.createSubscriptionErrorMessage }
        }
        // Each array entry is both the button's label and the plan id used for fetching and
        // submitting.
        resources.getStringArray(R.array.orders_subscription_plans).forEach { id ->
            plans.addView(RadioButton(requireContext()).apply {
                text = id
                setOnClickListener {
                    planId = id
                    // The observer is bound to the view's lifecycle. launchMode is set before show
                    // runs, because show reads launchMode for the card line's state.
                    viewModel.fetchData(id).observe(viewLifecycleOwner) {
                        details = it
                        // A suspended plan is reinstated (mode 4, with the saved card); any other is enrolled in (mode 1).
                        viewModel.launchMode = if (it.enrollmentDetails.data?.status == SubscriptionStatus.Suspended.name) 4 else 1
                        viewModel.updateUI(it)
                        show()
                    }
                }
            })
        }
        // With no card saved, the card line opens the payment page to add one; for a suspended plan, the saved card's page to update it.
        card.setOnClickListener { viewModel.openPaymentScreen() }
        // Each payment-page event opens the URL from getPaymentUrl in whichever app handles
        // ACTION_VIEW.
        viewModel.openPaymentPage.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getPaymentUrl()))) }
        // The cast needs MainActivity as the host. Its addFragment hides this fragment beneath the
        // CVV screen, so going back calls onHiddenChanged(false).
        cvv.setOnClickListener {
            (requireActivity() as MainActivity).addFragment(PaymentConfirmCVVFragment.newInstance(2), "confirmcvv", "deliverysubscription")
        }
        // The view model records the tick first, so the redraw can change the submit button's
        // enabled state.
        disclaimer.setOnCheckedChangeListener { v, checked ->
            viewModel.onDisclaimerCheckChanged(v, checked)
            show()
        }
        submit.setOnClickListener {
            // The activation type is taken from the view model when submit is tapped, along with
            // the last chosen plan.
            viewModel.createOrReinstateSubscription(planId, viewModel.activationType()).observe(viewLifecycleOwner) {
                if (it.status == DataWrapper.STATUS.SUCCESS) {
                    viewModel.openConfirmationScreen()
                    message.setText(R.string.orders_subscription_enrolled)
                } else {
                    // A null error code or message becomes an empty string. The message is stored
                    // only when showGenericErrorDialog returns true, and show then displays it
                    // ahead of the enrolment error.
                    if (viewModel.showGenericErrorDialog(it.errorCode ?: "", it.message ?: "")) viewModel.genericErrorMessage = it.message ?: ""
                    show()
                }
            }
        }
        return root
    }

    /** Back from the CVV screen: the card is read again with the CVV kept. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The card is re-read only when the screen is shown again and a CVV is stored in
        // PaymentPreferences.
        if (!hidden && !PaymentPreferences.getInstance().cvv.isNullOrEmpty()) {
            viewModel.paymentApiSuccess(details?.paymentDetails)
            show()
        }
    }
}
