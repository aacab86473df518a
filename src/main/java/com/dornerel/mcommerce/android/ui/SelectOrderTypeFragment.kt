/*
 * Lets the user pick delivery or pickup and saves the choice. Setup runs initData twice: first
 * with the typed ZIP, then again with the profile's ZIP, store and banner. A pickup ZIP field
 * searches for stores, and their answers fill the adapter through one bindable property. Save
 * sends the preference; on success the choice is written to DeliveryTypePreferences, the cart is
 * refreshed for the same banner, and popBack leaves. The view is wrapped in a ScrollView before it
 * is returned.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DugStoreAdapter
import com.dornerel.mcommerce.android.databinding.SelectServiceTypeFragmentBinding
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.model.profile.ProfileData
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.ProfileRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel

/**
 * Delivery or pickup ("driveUpAndGo" from home or the fulfilment entry): delivery to the customer's delivery
 * preference; for pickup, stores by ZIP with their unavailable items. The choice is kept for home (a pickup is type 6).
 */
class SelectOrderTypeFragment : Fragment(), DugStoreAdapter.OnDugStoreItemListener {

    lateinit var viewModel: SelectServiceTypeViewModel
    /**
     * Created with the fragment, so it outlives each view; onDugClicked reads the chosen store
     * from it.
     */
    val adapter = DugStoreAdapter()
    private var currentFragmentTAG: String? = null
    /**
     * Read by popBack after a successful save: "fulfilment" pops past that back-stack entry, while
     * any other value, or null, pops only the top entry.
     */
    private var callingFragmentTAG: String? = null
    private var propertyCallback: Observable.OnPropertyChangedCallback? = null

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
        val title = root.findViewById<TextView>(R.id.delivery_title)!!
        // The ZIP code typed on the fulfilment entry starts the pickup search; delivery goes to it unless the customer's
        // delivery preference (its store and ZIP code) says otherwise.
        val typedZip = arguments?.getString("ZIP_CODE")
        // Used when saving a delivery, and the profile answer may replace it. For example, a typed
        // 12345 with a profile ZIP of 54321 saves the delivery with 54321, while a save made
        // before the profile arrives uses 12345.
        var deliveryZip: String? = typedZip
        // The title shows at once from the typed ZIP, before the profile arrives.
        viewModel.initData(typedZip)
        title.text = viewModel.deliveryTitle
        // The LiveData is observed before it is handed to fetchProfile, so its answer reaches this
        // observer.
        ProfileRepository().fetchProfile(MutableLiveData<DataWrapper<ProfileData>>().apply {
            observe(viewLifecycleOwner) {
                // A profile without a ZIP falls back to the typed one.
                deliveryZip = it.data?.zipCode ?: typedZip
                viewModel.initData(deliveryZip, it.data?.storeId, deliveryBanner = it.data?.banner)
                title.text = viewModel.deliveryTitle
            }
        }, false, true)
        root.findViewById<CompoundButton>(R.id.delivery_option)!!.setOnCheckedChangeListener { _, checked -> viewModel.isDeliverySelected = checked }
        root.findViewById<CompoundButton>(R.id.pickup_option)!!.apply {
            // Set before the listener is attached, so this initial state does not write back to
            // the view model.
            isChecked = viewModel.isPickUpSelected
            setOnCheckedChangeListener { _, checked -> viewModel.isPickUpSelected = checked }
        }
        root.findViewById<EditText>(R.id.pickup_zip)!!.doAfterTextChanged {
            viewModel.pickUpZipCode = it.toString()
            // Each edit starts a new store search with the field's whole text.
            viewModel.getDugStoreDetails()
        }
        // Runs after the listener above, so a typed ZIP starts the pickup search at once; with no
        // typed ZIP, the search waits for typing.
        typedZip?.let { root.findViewById<EditText>(R.id.pickup_zip)!!.setText(it) }
        adapter.setClickListener(this)
        root.findViewById<RecyclerView>(R.id.store_list)!!.apply {
            layoutManager = LinearLayoutManager(c)
            setAdapter(this@SelectOrderTypeFragment.adapter)
        }
        viewModel.dugStores.observe(viewLifecycleOwner) {
            // Any answer, successful or not, ends loading and shows the button.
            viewModel.loadingZipCodes = false
            viewModel.showButton = true
            viewModel.zipCodeError = it.status != DataWrapper.STATUS.SUCCESS
            error.text = if (viewModel.zipCodeError) it.message else ""
            // A failed lookup with no data sets an empty store list.
            viewModel.stores = it.data ?: emptyList()
        }
        propertyCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only this property refreshes the adapter; all other property changes are
                // ignored.
                if (propertyId == BR.deliveryAndPickupStoreListWithUnavailableItems) {
                    adapter.setData(viewModel.deliveryAndPickupStoreListWithUnavailableItems as List<DugObject>)
                }
            }
        }.also { viewModel.addOnPropertyChangedCallback(it) }
        root.findViewById<View>(R.id.save_button)!!.setOnClickListener {
            // Tracking comes before the preference is sent; the outcome arrives on
            // ucaDeliveryPrefsLiveData below.
            viewModel.trackZipCode()
            viewModel.updatePreference()
        }
        viewModel.ucaDeliveryPrefsLiveData.observe(viewLifecycleOwner) {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The first argument is true for a pickup. A delivery saves deliveryZip, and a
                // pickup saves the tapped store's ZIP, which is null if no store was tapped.
                DeliveryTypePreferences(c).setFulfilmentPreference(!viewModel.isDeliverySelected,
                    if (viewModel.isDeliverySelected) deliveryZip else viewModel.dugObject?.zipCode)
                // Cleared before leaving, on either of the banner paths below.
                viewModel.disableShowPageFlag()
                // fetchCart answers only for the app's banner: another banner's store returns at once.
                if (viewModel.isSameBanner()) viewModel.fetchCart().observe(viewLifecycleOwner) { popBack(parentFragmentManager, callingFragmentTAG) }
                else popBack(parentFragmentManager, callingFragmentTAG)
            } else {
                // A failed save writes nothing and keeps the screen open.
                error.text = it.message
            }
        }
        // On a small screen the list of stores and the Save button are scrolled to.
        return ScrollView(requireContext()).apply { isFillViewport = true; addView(root) }
    }

    override fun onDestroyView() {
        // Without this, the view model, which outlives the view, would keep the old callback, and
        // each recreated view would add another one that also refreshes the adapter.
        propertyCallback?.let { viewModel.removeOnPropertyChangedCallback(it) }
        propertyCallback = null
        super.onDestroyView()
    }

    override fun onDugClicked(pos: Int) {
        // The tapped store becomes dugObject, whose ZIP is saved on a pickup.
        viewModel.dugObject = adapter.getObjForPosition(pos)
    }

    override fun onDugAlreadyClicked(pos: Int) {}
}

/** Back from a saved fulfilment choice: past the fulfilment entry (NewToSafeway) when it opened the screen. */
internal fun popBack(fm: FragmentManager, callingTag: String?) =
    if (callingTag == "fulfilment") fm.popBackStack(callingTag, FragmentManager.POP_BACK_STACK_INCLUSIVE) else fm.popBackStack()
