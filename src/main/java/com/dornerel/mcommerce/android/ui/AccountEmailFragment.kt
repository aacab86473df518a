/*
 * Edits the account email through a form that starts from AccountEmailViewModel's values and
 * copies both fields back to it only when Save is pressed. Save runs the view model's checks
 * first. A valid form starts the update; an invalid one shows an error message. The reply arrives
 * through observableEmail: success posts the email update and shows the saved message, and any
 * other status shows the reply's message.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.AccountEmailEditBinding
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel

/** Changes the account email: checks both fields, sends the new one, then updates the sign-on account. */
class AccountEmailFragment : Fragment() {

    lateinit var viewModel: AccountEmailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<AccountEmailEditBinding>(inflater, R.layout.account_email_edit, container, false)!!.root
        viewModel = ViewModelProvider(this).get(AccountEmailViewModel::class.java)
        val email = root.findViewById<EditText>(R.id.account_email)!!
        val confirm = root.findViewById<EditText>(R.id.account_email_confirm)!!
        val message = root.findViewById<TextView>(R.id.account_email_message)!!
        // The fields start from the view model's values, and those change only on Save, so they
        // hold the last submitted text.
        email.setText(viewModel.email)
        confirm.setText(viewModel.confirmEmail)
        root.findViewById<View>(R.id.account_email_save)!!.setOnClickListener {
            viewModel.email = email.text.toString()
            viewModel.confirmEmail = confirm.text.toString()
            // The confirm check runs on the values just copied in, before the form is judged.
            viewModel.checkConfirmEmailErrors()
            if (viewModel.validateForm()) {
                viewModel.loading = true
                viewModel.handleEditEmail()
            } else {
                // An empty email error counts as none: ifEmpty turns "" into null, so the confirm
                // error shows instead. For example, an email error of "" with a confirm error of
                // "Emails differ" shows "Emails differ".
                message.text = viewModel.emailErrorMessage?.ifEmpty { null } ?: viewModel.confirmEmailErrorMessage
            }
        }
        viewModel.observableEmail.observe(viewLifecycleOwner) {
            // Loading ends for every reply, success or not, before the reply is handed to the view
            // model.
            viewModel.loading = false
            viewModel.onUpdateResponseReceived(it)
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.postEmailUpdate()
                message.setText(R.string.account_saved)
            } else {
                message.text = it.message
            }
        }
        return root
    }
}
