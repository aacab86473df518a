package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DugStoreAdapter
import com.dornerel.mcommerce.android.databinding.SelectServiceTypeFragmentBinding
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel

/** Delivery or pickup ("driveUpAndGo" from home): for pickup, stores by ZIP with their unavailable items. */
class SelectOrderTypeFragment : Fragment(), DugStoreAdapter.OnDugStoreItemListener {

    lateinit var viewModel: SelectServiceTypeViewModel
    val adapter = DugStoreAdapter()
    private var currentFragmentTAG: String? = null
    private var callingFragmentTAG: String? = null

    fun setCurrentFragmentTAG(tag: String?) {
        currentFragmentTAG = tag
    }

    fun setCallingFragmentTAG(tag: String?) {
        callingFragmentTAG = tag
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<SelectServiceTypeFragmentBinding>(inflater, R.layout.select_service_type_fragment, container, false)?.root
            ?: inflater.inflate(R.layout.select_service_type_fragment, container, false)
        val c = requireContext()
        viewModel = ViewModelProvider(this, SelectServiceTypeViewModel.Factory(DeliveryTypePreferences(c), DriveUpAndGoDBManager(),
            DugRepository(), SelectServiceTypeRepository(), CartRepository(), UserPreferences(c), LoginPreferences(c), FeaturesFlagRetriever(c)))
            .get(SelectServiceTypeViewModel::class.java)
        val error = root.findViewById<TextView>(R.id.zip_code_error)!!
        root.findViewById<TextView>(R.id.delivery_title)!!.text = viewModel.deliveryTitle
        root.findViewById<CompoundButton>(R.id.delivery_option)!!.setOnCheckedChangeListener { _, checked -> viewModel.isDeliverySelected = checked }
        root.findViewById<CompoundButton>(R.id.pickup_option)!!.apply {
            isChecked = viewModel.isPickUpSelected
            setOnCheckedChangeListener { _, checked -> viewModel.isPickUpSelected = checked }
        }
        root.findViewById<EditText>(R.id.pickup_zip)!!.doAfterTextChanged {
            viewModel.pickUpZipCode = it.toString()
            viewModel.getDugStoreDetails()
        }
        adapter.setClickListener(this)
        root.findViewById<RecyclerView>(R.id.store_list)!!.apply {
            layoutManager = LinearLayoutManager(c)
            setAdapter(this@SelectOrderTypeFragment.adapter)
        }
        viewModel.dugStores.observe(viewLifecycleOwner) {
            viewModel.loadingZipCodes = false
            viewModel.showButton = true
            viewModel.zipCodeError = it.status != DataWrapper.STATUS.SUCCESS
            error.text = if (viewModel.zipCodeError) it.message else ""
            viewModel.stores = it.data ?: emptyList()
        }
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == BR.deliveryAndPickupStoreListWithUnavailableItems) {
                    adapter.setData(viewModel.deliveryAndPickupStoreListWithUnavailableItems as List<DugObject>)
                }
            }
        })
        root.findViewById<View>(R.id.save_button)!!.setOnClickListener {
            viewModel.trackZipCode()
            viewModel.updatePreference()
        }
        viewModel.ucaDeliveryPrefsLiveData.observe(viewLifecycleOwner) {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.disableShowPageFlag()
                viewModel.fetchCart().observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
            } else {
                error.text = it.message
            }
        }
        return root
    }

    override fun onDugClicked(pos: Int) {
        viewModel.dugObject = adapter.getObjForPosition(pos)
    }

    override fun onDugAlreadyClicked(pos: Int) {}
}
