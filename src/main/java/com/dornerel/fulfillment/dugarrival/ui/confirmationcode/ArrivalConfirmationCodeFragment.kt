/*
 * Shows the confirmation code screen. It inflates the layout and hands it this fragment as click
 * handler along with the screen's view model. A Call store tap opens the dialer with the store
 * phone taken from the navigation argument.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.databinding.FragmentArrivalConfirmationCodeBinding
import com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel

/**
 * Last step: the code to show the associate, the wait time, then "Call store".
 */
class ArrivalConfirmationCodeFragment : BaseFragment(), OnCallStoreClickHandler {

    private val viewModel: ArrivalConfirmationCodeViewModel by viewModels()
    private val args by navArgs<ArrivalConfirmationCodeFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentArrivalConfirmationCodeBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData values in the view model would not refresh the bound
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun callStoreClicked() {
        // Any missing link in the chain yields an empty string, so the dialer opens with no
        // number.
        val phone = args.dugArrivalObject.storeDetails?.store?.phone.orEmpty()
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
