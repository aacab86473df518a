/*
 * Lets the user pick a pickup store by ZIP code. The ZIP field and the view model stay in step:
 * the ZIP_CODE argument seeds it, and edits are passed back. The search button and the keyboard
 * action start a store sync. Each store result refills the adapter and sets or clears the error
 * line. Save sends the adapter's selected store. A successful update stores the fulfilment
 * preference, fetches the cart and pops back to callingFragmentTAG. A failed update shows its
 * message instead.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DugStoreAdapter
import com.dornerel.mcommerce.android.databinding.FragmentEditDugBinding
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.EditDugViewModel

/** Pickup store choice ("driveUpAndGo" from home or the fulfilment entry): search by ZIP code, pick a store, save it as the pickup (type 6). */
class EditDriveUpAndGoFragment : Fragment(), DugStoreAdapter.OnDugStoreItemListener {

    lateinit var viewModel: EditDugViewModel
    /**
     * The store list is created with the fragment, so it holds its data and selection across view
     * recreation.
     */
    val adapter = DugStoreAdapter()
    private var currentFragmentTAG: String? = null
    private var callingFragmentTAG: String? = null

    fun setCurrentFragmentTAG(tag: String?) {
        currentFragmentTAG = tag
    }

    /**
     * Set by the caller before the fragment is shown. The name is the back stack target popBack
     * uses after a successful save.
     */
    fun setCallingFragmentTAG(tag: String?) {
        callingFragmentTAG = tag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<FragmentEditDugBinding>(inflater, R.layout.fragment_edit_dug, container, false)?.root
            ?: inflater.inflate(R.layout.fragment_edit_dug, container, false)
        // The context and user preferences are given to the view model before any of its ZIP or
        // store calls.
        viewModel = ViewModelProvider(this).get(EditDugViewModel::class.java)
        viewModel.injectContext(requireContext())
        viewModel.injectUserPreferences(UserPreferences(requireContext()))
        val zip = root.findViewById<EditText>(R.id.zip_code)!!
        val error = root.findViewById<TextView>(R.id.zip_code_error)!!
        // The argument is applied before setText, so the field shows it.
        arguments?.getString("ZIP_CODE")?.let { viewModel.setZipCode(it) }
        zip.setText(viewModel.zipCode)
        // The text watcher is attached after setText, so the initial fill is not sent back as an
        // edit.
        zip.doAfterTextChanged { viewModel.setZipCode(it.toString()) }
        zip.setOnEditorActionListener { v, action, event -> viewModel.onEditorAction(v, action, event) }
        root.findViewById<View>(R.id.search_button)!!.setOnClickListener { viewModel.syncDugStores() }
        adapter.setClickListener(this)
        root.findViewById<RecyclerView>(R.id.dug_store_list)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(this@EditDriveUpAndGoFragment.adapter)
        }
        viewModel.observableStores.observe(viewLifecycleOwner) {
            viewModel.onDugStoresChanged(it)
            adapter.setData(viewModel.stores)
            // The store's own message is shown when it has one, otherwise the generic invalid-ZIP
            // text. When isZipCodeError is false the line is cleared.
            error.text = if (viewModel.isZipCodeError) it.message ?: getString(R.string.account_dug_text_zip_code_not_valid) else ""
        }
        root.findViewById<View>(R.id.save_button)!!.setOnClickListener {
            // Without a selected store, save does nothing.
            adapter.selectedDugStore?.let { viewModel.updateSelectedStore(it, null) }
        }
        viewModel.updatePreferenceLiveData.observe(viewLifecycleOwner) {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                DeliveryTypePreferences(requireContext()).apply {
                    // The ZIP code comes from the store still selected when the result arrives;
                    // with no selection it is null.
                    setFulfilmentPreference(true, adapter.selectedDugStore?.zipCode)
                    driveUpAndGoShowFlag = false
                }
                // The cart is fetched before the pop, while this fragment is still attached.
                viewModel.fetchCart()
                popBack(parentFragmentManager, callingFragmentTAG)
            } else {
                error.text = it.message
            }
        }
        return root
    }

    /**
     * The position is not used; the adapter's own selected id is passed on.
     */
    override fun onDugClicked(pos: Int) {
        viewModel.setSelectedStoreId(adapter.selectedStoreId)
    }

    override fun onDugAlreadyClicked(pos: Int) {}
}
