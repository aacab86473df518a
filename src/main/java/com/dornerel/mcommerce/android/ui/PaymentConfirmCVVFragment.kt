/*
 * Collects a CVV for the saved card and returns once it passes. Each edit copies the text into the
 * view model and shows its error message. Continue clears suppressErrors, shows the message again,
 * and pops the back stack only for a non-empty CVV without cvvError.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.PaymentConfirmCvvLayoutBinding
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.viewmodel.PaymentConfirmCVVViewModel

/** Asks the CVV of the saved card (launch mode 1: checkout payment, 2: delivery subscription payment); Continue goes back once it is kept. */
class PaymentConfirmCVVFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<PaymentConfirmCvvLayoutBinding>(inflater, R.layout.payment_confirm_cvv_layout, container, false)!!.root
        val viewModel = ViewModelProvider(this, PaymentConfirmCVVViewModel.Factory(AccountRepository())).get(PaymentConfirmCVVViewModel::class.java)
        // The launch mode comes only from newInstance; requireArguments throws when the fragment
        // was built without arguments.
        viewModel.launchMode = requireArguments().getInt(ARG_LAUNCH_MODE)
        val error = root.findViewById<TextView>(R.id.confirm_cvv_error)!!
        root.findViewById<TextView>(R.id.confirm_cvv_card)!!.text = viewModel.checkoutCVVString
        root.findViewById<EditText>(R.id.confirm_cvv_input)!!.doAfterTextChanged {
            viewModel.cvv = it.toString()
            error.text = viewModel.cvvErrorMessage
        }
        root.findViewById<View>(R.id.confirm_cvv_continue)!!.setOnClickListener {
            // The flag is cleared before cvvErrorMessage is read, so the message shown here
            // follows the cleared flag.
            viewModel.suppressErrors = false
            error.text = viewModel.cvvErrorMessage
            // An empty CVV keeps the screen open even when cvvError is false.
            if (viewModel.cvv.isNotEmpty() && !viewModel.cvvError) parentFragmentManager.popBackStack()
        }
        return root
    }

    companion object {
        /**
         * Private, so newInstance is the only writer of the launch mode.
         */
        private const val ARG_LAUNCH_MODE = "launchMode"

        @JvmStatic
        fun newInstance(launchMode: Int) = PaymentConfirmCVVFragment().apply {
            arguments = Bundle().apply { putInt(ARG_LAUNCH_MODE, launchMode) }
        }
    }
}
