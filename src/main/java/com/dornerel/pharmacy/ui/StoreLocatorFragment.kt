/*
 * Lets the user pick a pharmacy store from a list with an embedded map, loading stores near a
 * saved store, the device's position or a searched area. The view model drives the screen through
 * LiveData events observed in onViewCreated, and the fragment answers them by reading location,
 * showing progress or error dialogs and calling fetchLocations. The location field is shared
 * state: the last known network fix, the first live update or the map's pan center fills it, and
 * every coordinate-based refresh or retry reads it. Choosing a store saves it to customerData and
 * then leaves the screen by one of three back-navigation paths.
 */
package com.dornerel.pharmacy.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.StoreListAdapter
import com.dornerel.pharmacy.databinding.StoreLocatorFragmentBinding
import com.dornerel.pharmacy.listener.MapComponents
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.map.CustomMapListener
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper.customerData
import com.dornerel.pharmacy.util.PharmacyDataHelper.moduleData
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel.StoresRequestType.REQUEST_LOCATION_STORES

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoreLocatorFragment : PharmacyBaseFragment(), CustomMapListener, LocationListener {

    private lateinit var viewModel: StoreLocatorViewModel

    private lateinit var binding: StoreLocatorFragmentBinding

    /**
     * Assigned only after the fine location permission is confirmed, so removeUpdates calls on it
     * do nothing before then.
     */
    private var locationManager: LocationManager? = null
    /**
     * Coordinates for store searches; while it is null, the latitude and longitude passed to
     * fetchLocations are null too.
     */
    private var location: Location? = null

    /**
     * Read from the arguments in onCreate and passed to the view model factory.
     */
    private var noLocationsFound: Boolean = false

    /**
     * When true, picking a store pops the back stack directly instead of pressing back.
     */
    private var isComingFromVaccineScheduler: Boolean = false

    companion object {
        private const val ARG_NO_LOCATIONS_FOUND = "no_locations_found"
        private const val ARG_COMING_FROM_VACCINE_SCHEDULER = "is_coming_from_vaccine_scheduler"
        /**
         * Matched in onRequestPermissionsResult to recognize the result of this fragment's own
         * location prompt.
         */
        private const val READ_LOCATION_PERMISSION_CODE: Int = 120

        /**
         * Returns created fragment instance
         */
        @JvmStatic
        fun newInstance(noResultsError: Boolean = false, callback: VaccineListFragmentListener, isComingFromVaccineScheduler: Boolean = false) = StoreLocatorFragment().apply {
            // Unlike the two flags, the callback is set on this instance only and is not stored in
            // the arguments bundle.
            callBackListener = callback
            arguments = Bundle().apply {
                putBoolean(ARG_NO_LOCATIONS_FOUND, noResultsError)
                putBoolean(ARG_COMING_FROM_VACCINE_SCHEDULER, isComingFromVaccineScheduler)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags stay false when no arguments were supplied.
        arguments?.let {
            noLocationsFound = it.getBoolean(ARG_NO_LOCATIONS_FOUND)
            isComingFromVaccineScheduler = it.getBoolean(ARG_COMING_FROM_VACCINE_SCHEDULER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.store_locator_fragment, container, false
        )
        context?.let {
            // The provider is scoped to this fragment, so the same view model comes back across
            // configuration changes and the factory runs only when none exists yet.
            viewModel = ViewModelProvider(
                this,
                StoreLocatorViewModel.Factory(
                    it,
                    Banners.getCurrentBanner(),
                    noLocationsFound,
                    LocationsRepository()
                )
            ).get(StoreLocatorViewModel::class.java)
        }

        binding.viewModel = viewModel
        // With no item animator, list updates are drawn in place without the default change
        // animations.
        binding.storeRecyclerView.itemAnimator = null

        // Hands the adapter the child fragment manager, the list as root scroll view and this
        // fragment as CustomMapListener, so map pans reach onPanned and getLatLng.
        val mapComponents = object : MapComponents {
            override fun fragmentManager(): FragmentManager {
                return childFragmentManager
            }

            override fun rootScrollView(): RecyclerView {
                return binding.storeRecyclerView
            }

            override fun mapListener(): CustomMapListener {
                return this@StoreLocatorFragment
            }


        }
        binding.storeRecyclerView.adapter = StoreListAdapter(viewModel, mapComponents)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(this::viewModel.isInitialized) {
            viewModel.currentStore = customerData?.selectedLocation
            // The zip code is blanked before the device location is looked up, so the view model
            // does not keep a previously entered zip.
            viewModel.requestLocation.observe(viewLifecycleOwner, {
                viewModel.zipCode = ""
                requestLocationUpdates()
            })

            viewModel.refreshStores.observe(viewLifecycleOwner, {
                startProgressDialog(
                    getString(R.string.loading),
                    context
                )

                // Uses location as it stands, so after a pan to 40.0, -75.0 the search is sent as
                // "40.0" and "-75.0" rather than the device fix.
                viewModel.fetchLocations(
                    location?.latitude?.toString()
                    , location?.longitude?.toString()
                    , REQUEST_LOCATION_STORES
                )
            })

            // The search data is saved in moduleData before fetchLocations runs without
            // coordinates.
            viewModel.requestStores.observe(viewLifecycleOwner, { locationSearchData ->
                moduleData?.locationSearchData = locationSearchData
                startProgressDialog(
                    getString(R.string.loading),
                    context
                )
                viewModel.fetchLocations()
            })

            // The empty_zip_code error gets a plain alert with no retry; every other error gets a
            // dialog whose button retries the request.
            viewModel.storesErrorEvent.observe(viewLifecycleOwner, { model ->
                if (model.errorCode == "empty_zip_code") {
                    context?.let { showAlertDialog(it,title = model.title ?: "",message = model.message ?: "")}
                } else {
                    displayNetworkErrorDialog(
                        model.title,
                        model.message,
                        model.errorCode,
                        { _, _ ->
                            startProgressDialog(
                                getString(R.string.loading),
                                context
                            )
                            // The retry repeats the kind of request that failed: a location search
                            // resends the current coordinates, any other type calls fetchLocations
                            // without arguments.
                            if (viewModel.storesRequestType == REQUEST_LOCATION_STORES) {
                                viewModel.fetchLocations(
                                    location?.latitude?.toString()
                                    , location?.longitude?.toString()
                                    , REQUEST_LOCATION_STORES
                                )
                            } else {
                                viewModel.fetchLocations()
                            }
                        })
                }

            })

            viewModel.updateUILiveData.observe(viewLifecycleOwner, {
                // Same three-way navigation as onStoreDetailsClick, except that here the view
                // model decides whether the store is new.
                if (it == StoreLocatorViewModel.STORE_SELECTED) {
                    if (isComingFromVaccineScheduler) {
                        if (customerData?.selectedVaccine?.drugName.equals("Covid-19", ignoreCase = true) && viewModel.selectedNewStore) {
                            // Pops every entry down to and including the one named after
                            // Covid19EligibleFragment, leaving that screen as well.
                            activity?.supportFragmentManager?.popBackStack(Covid19EligibleFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        } else {
                            // Pops only the top entry, returning to the screen that opened this
                            // one.
                            activity?.supportFragmentManager?.popBackStackImmediate()
                        }
                    } else {
                        activity?.onBackPressed()
                    }
                } else if (it == StoreLocatorViewModel.SHOW_PROGRESS_SPINNER) {
                    startProgressDialog(
                        getString(R.string.loading),
                        context
                    )
                } else if (it == StoreLocatorViewModel.HIDE_PROGRESS_SPINNER) {
                    endProgressDialog()
                }
            })
        }



        // With a saved store, stores are loaded around its coordinates and no location is
        // requested; progress shows first.
        if (customerData?.selectedLocation != null) {
            // The spinner is posted, so it shows on a later main-thread pass, after this fetch has
            // started.
            viewModel.updateUILiveData.postValue(StoreLocatorViewModel.SHOW_PROGRESS_SPINNER)
            viewModel.fetchLocations(customerData?.selectedLocation?.latitude?.toString(), customerData?.selectedLocation?.longitude?.toString())
        } else {
            // Without a saved store the device position is needed, which may prompt for permission
            // or show the location-off dialog.
            requestLocationUpdates()
        }
    }

    override fun onPanned(lat: Double, lng: Double) {
        // A new Location holding only the panned center replaces any device fix, and
        // onLocationChanged will not overwrite it afterwards.
        location = Location("")
        location?.latitude = lat
        location?.longitude = lng
    }

    override fun onMapInteraction() {
    }

    override fun getLatLng(): LatLng? {
        // Null until a device fix or a pan has set location.
        return location?.let { LatLng(it.latitude, it.longitude) }
    }

    override fun onStoreDetailsClick(store: Store?) {
        // selectedNewStore is false only when the tapped store equals the saved one; a first pick
        // or a different store counts as new.
        var selectedNewStore = true
        // The flag is set before the store is saved to customerData, so the saved object carries
        // it.
        store?.isCurrentStore = true
        if(customerData?.selectedLocation != null && customerData?.selectedLocation == store){
            selectedNewStore = false
        }
        customerData?.selectedLocation = store
        CoroutineScope(Dispatchers.Main).launch {
            // Waits 300 ms on the main thread before navigating; the branches below match the
            // STORE_SELECTED handling.
            delay(300)
            if (isComingFromVaccineScheduler) {
                if (customerData?.selectedVaccine?.drugName.equals("Covid-19", ignoreCase = true) && selectedNewStore) {
                    activity?.supportFragmentManager?.popBackStack(Covid19EligibleFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            } else {
                activity?.onBackPressed()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        try {
            // Location services off leads to a dialog whose button calls this method again; the
            // same dialog covers any exception thrown below.
            if (isLocationEnabled(context)) {
                //request Permission
                if (context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) }
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    startProgressDialog(
                        getString(R.string.loading),
                        context
                    )
                    // The manager comes from the activity; if the cast fails it is null, no fetch
                    // runs and the progress dialog stays open.
                    locationManager =
                        activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                    location =
                        locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // A cached network fix lets the search run at once instead of waiting for a
                    // live update.
                    if (location != null) {
                        viewModel.fetchLocations(location?.latitude?.toString(),
                            location?.longitude?.toString(), REQUEST_LOCATION_STORES)
                    } else {
                        // With minimum time 0 and distance 0 the first update comes as soon as the
                        // provider has one, and onLocationChanged unregisters after it.
                        locationManager?.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 0, 0f, this
                        )
                    }
                } else {
                    // Asks for both permissions under code 120; the answer arrives in
                    // onRequestPermissionsResult, which calls this method again when granted.
                    this@StoreLocatorFragment.requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        READ_LOCATION_PERMISSION_CODE
                    )
                }
            } else {
                displayNetworkErrorDialog(
                    getString(R.string.no_location_title_label)
                    , getString(R.string.no_location_description_label)
                ) { _, _ -> requestLocationUpdates() }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            displayNetworkErrorDialog(
                getString(R.string.no_location_title_label)
                , getString(R.string.no_location_description_label)
            ) { _, _ -> requestLocationUpdates() }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_LOCATION_PERMISSION_CODE) {
            // Only the first result is checked, which is the fine location permission because it
            // comes first in the request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates()
            } else {
                // When denied, the dialog button falls back to a search without coordinates
                // instead of asking again.
                displayNetworkErrorDialog(
                    getString(R.string.no_location_title_label)
                    , getString(R.string.no_location_description_label)
                ) { _, _ ->
                    viewModel.fetchLocations()
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        // An existing value, such as a panned center, is kept, but the search below always uses
        // the new fix.
        if (this.location == null)
            this.location = location

        viewModel.fetchLocations(location?.latitude.toString(), location?.longitude.toString(), REQUEST_LOCATION_STORES)
        // Removing the listener after the first fix makes each registration one-shot.
        locationManager?.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}

    override fun onDestroyView() {
        // Stops updates when the view goes away, since the observers tied to the view's lifecycle
        // no longer respond.
        locationManager?.removeUpdates(this)
        super.onDestroyView()
    }

    private fun isLocationEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // False when the context is null or the location service cannot be obtained, so callers
        // treat both like location being off.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
