/*
 * Lets the user change their password. On each tap of save, the three fields are copied into
 * UpdatePasswordViewModel and validated there. If they pass, the update runs and its result is
 * shown in the message text. ViewModelProvider keeps the view model across configuration changes,
 * but the field text is read again on every tap.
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
import com.dornerel.mcommerce.android.databinding.FragmentEditPasswordBinding
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel

/** Changes the account password once the current, new and confirmed fields pass their checks. */
class UpdatePasswordFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UpdatePasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<FragmentEditPasswordBinding>(inflater, R.layout.fragment_edit_password, container, false)!!.root
        viewModel = ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
        val message = root.findViewById<TextView>(R.id.password_message)!!
        // Each tap overwrites all three values in the view model, so nothing from an earlier
        // attempt is left behind.
        root.findViewById<View>(R.id.password_save)!!.setOnClickListener {
            viewModel.currentPassword = root.findViewById<EditText>(R.id.password_current)!!.text.toString()
            viewModel.newPassword = root.findViewById<EditText>(R.id.password_new)!!.text.toString()
            viewModel.confirmNewPassword = root.findViewById<EditText>(R.id.password_confirm)!!.text.toString()
            if (!viewModel.validateForm()) {
                message.text = viewModel.topErrorForAccessibility
                return@setOnClickListener
            }
            // If updatePassword returns null, nothing is observed and the message stays as it was.
            // Each tap adds its own observer, tied to the view's lifecycle.
            viewModel.updatePassword()?.observe(viewLifecycleOwner) {
                if (it.status == DataWrapper.STATUS.SUCCESS) message.setText(R.string.account_saved) else message.text = it.message
            }
        }
        return root
    }
}
