/*
 * Lists the account's addresses as radio buttons and, on save, chains three service steps: select
 * the address, update the delivery preference, then fetch the cart. Each observer starts the next
 * step only on a SUCCESS result, so a failure ends the chain with no message. The view model holds
 * the address list, the tapped address and the selected addresses across these steps. Its factory
 * supplies the preferences and the three repositories it calls.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentAddressBookBinding
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel

/**
 * The account's delivery addresses that a store serves; saving the chosen one selects it, makes its store the
 * delivery preference and refreshes the cart.
 */
class AddressBookFragment : Fragment() {

    lateinit var viewModel: AddressBookViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<FragmentAddressBookBinding>(inflater, R.layout.fragment_address_book, container, false)!!.root
        viewModel = ViewModelProvider(this, AddressBookViewModel.Factory(UserPreferences(requireContext()),
            AddressBookRepository(), SelectServiceTypeRepository(), CartRepository())).get(AddressBookViewModel::class.java)
        val list = root.findViewById<RadioGroup>(R.id.address_book_list)!!
        val save = root.findViewById<View>(R.id.address_book_save)!!
        viewModel.getAddress().observe(viewLifecycleOwner) {
            // A non-success result is ignored, and the radio list keeps whatever it showed before.
            if (it.status != DataWrapper.STATUS.SUCCESS) return@observe
            viewModel.addressList = it.data?.addresses
            viewModel.selectedAddress = it.data?.selectedAddresses
            // Clearing first means a repeated delivery replaces the rows instead of adding a
            // second copy of each.
            list.removeAllViews()
            viewModel.addressList?.forEach { address ->
                list.addView(RadioButton(requireContext()).apply {
                    text = address.fullAddress
                    setOnClickListener {
                        // A tap records the address, and the view model's disableSaveButton then
                        // decides whether Save can be pressed.
                        viewModel.addressObject = address
                        save.isEnabled = !viewModel.disableSaveButton
                    }
                })
            }
        }
        save.setOnClickListener {
            // Save is disabled at once so a second tap cannot send the selection again. Only
            // tapping an address enables it again.
            save.isEnabled = false
            viewModel.selectAddress()
        }
        viewModel.selectedAddressLive.observe(viewLifecycleOwner) {
            if (it.status != DataWrapper.STATUS.SUCCESS) return@observe
            viewModel.selectedAddress = it.data?.selectedAddresses
            // The new selection is stored before the preference update, the next step of the
            // chain.
            viewModel.updateUcaAddressPref()
        }
        viewModel.ucaDeliveryPreferenceLive.observe(viewLifecycleOwner) {
            // The cart is fetched again only after the preference update succeeds.
            if (it.status == DataWrapper.STATUS.SUCCESS) viewModel.fetchCart()
        }
        return root
    }
}
