/*
 * Shows a two-column grid of vaccines, lets the user select one and then opens the next booking
 * screen. onCreate reads the confirmation flag from the arguments, and onCreateView builds the
 * view model, the grid and the observers. onViewCreated starts the list load, and onItemClick
 * records the selection in the view model. The view model's openCovidInfoPage emission picks the
 * next screen, and openCovidInfoPage writes the chosen vaccine into
 * PharmacyDataHelper.customerData, which later screens share.
 */
package com.dornerel.pharmacy.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.utils.addFragment
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.VaccinesListAdapter
import com.dornerel.pharmacy.databinding.VaccinesListFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.model.Vaccine
import com.dornerel.pharmacy.model.VaccineModel
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.VaccinesListViewModel
import java.util.ArrayList

/**
 * Vaccines list fragment
 */
class VaccinesListFragment : PharmacyBaseFragment(), VaccinesListAdapter.ItemSelected {

    /**
     * Assigned only inside onCreateView, so the fetch, the observers and onItemClick all depend on
     * onCreateView having run first.
     */
    lateinit var viewModel: VaccinesListViewModel

    /**
     * On prepare options menu.
     *
     * @param menu
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // While the fragment is hidden the menu is left as other screens set it, so the skip item
        // is only hidden when this screen shows.
        if (!isVisible) {
            return
        }
        super.onPrepareOptionsMenu(menu)
        // The safe call lets a menu without a skip item pass unchanged.
        menu.findItem(R.id.menu_skip)?.isVisible = false
    }

    /**
     * Fetch vaccines list data
     */
    private fun fetchVaccinesListData() {
        // The dialog opened here is closed by the first non-null emission, whatever its status.
        startProgressDialog("Please wait...",activity)
        viewModel.fetchVaccinesListData()
            .observe(viewLifecycleOwner, Observer { listDataWrapper ->
                if (listDataWrapper == null) {
                    // A null emission leaves the progress dialog showing until a later emission
                    // arrives.
                    return@Observer
                }
                endProgressDialog()
                // A null status closes the dialog and changes nothing else.
                when (listDataWrapper.status ?: return@Observer) {
                    DataWrapper.STATUS.SUCCESS -> {
                        // Null data becomes an empty list, so the selection loop in onItemClick
                        // always has a list to walk.
                        viewModel.vaccineList =
                                listDataWrapper.data ?: ArrayList()
                    }
                    else -> {
                        // Any status other than SUCCESS shows the error dialog, and retry runs the
                        // whole fetch again with a new observer.
                        activity?.let {
                            displayNetworkErrorDialog(errorCode = listDataWrapper.errorCode,
                                    listener = DialogInterface.OnClickListener { _, _ ->
                                        // Retry loading the vaccines list
                                        fetchVaccinesListData()
                                    })
                        }
                    }
                }
            })
    }

    /**
     * On create.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag stays false when there are no arguments or the key is absent.
        if (arguments != null) {
            isFromConfirmation = arguments?.getBoolean(ARG_IS_FROM_CONFIRMATION, false) ?: false
        }
    }

    /**
     * On create view.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching because the fragment manager adds the returned root itself.
        val binding =
                DataBindingUtil.inflate<VaccinesListFragmentBinding>(
                        inflater,
                        R.layout.vaccines_list_fragment, container, false
                )
        /*added for Accessibility*/
        binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        /*end of Accessibility*/
        callBackListener?.setActionBarSettings(this, null)
        activity?.let {
            val vaccinesRepository = VaccinesRepository()
            // The view model is scoped to this fragment and built by a factory from the activity,
            // the current banner and two new repositories.
            viewModel = ViewModelProvider(
                    this, VaccinesListViewModel.Factory(
                    it, Banners.getCurrentBanner(), vaccinesRepository,
                    LocationsRepository()
            )
            ).get(VaccinesListViewModel::class.java)
            // The grid has two columns, and the adapter reports taps back to onItemClick on this
            // fragment.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = VaccinesListAdapter(this@VaccinesListFragment)
        }

        // A "404 NOT_FOUND" message (case ignored) or a FAILED status opens the store locator in
        // the locations container under the tag "vaccineScheduler". Every other emission goes to
        // openCovidInfoPage with the emission's covid flag.
        viewModel.openCovidInfoPage.observe(viewLifecycleOwner, {
            endProgressDialog()
            if ("404 NOT_FOUND".equals(
                    it.errorModel?.message,
                    true
                ) || it.status == DataWrapper.STATUS.FAILED
            ) {
                activity?.let {
                    it.addFragment(
                        StoreLocatorFragment.newInstance(
                            true,
                            callBackListener as VaccineListFragmentListener
                        )
                        , backStackTag = "vaccineScheduler", layoutResourceId = R.id.locations_list_container
                    )
                }

            } else if ("NO_INVENTORY".equals(
                    it.errorModel?.message,
                    true
                )
            ) {
                openCovidInfoPage(it.covidVaccineSelected)
            } else {
                openCovidInfoPage(it.covidVaccineSelected)
            }

        })
        // Lets the view model show or close the same progress dialog used by the fetch.
        viewModel.progressDialogStatus.observe(viewLifecycleOwner, {
            if (it) {
                startProgressDialog("Please wait...",activity)
            } else {
                endProgressDialog()
            }
        })
        // Gives the layout's binding expressions access to the view model's fields.
        binding.viewModel = viewModel
        PharmacyDataHelper.trackState(AnalyticsScreen.PHARMACY_HOME)
        return binding.root
    }

    /**
     * On view created.
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because the fetch observer needs viewLifecycleOwner, which exists
        // only after onCreateView returns.
        fetchVaccinesListData()
    }

    /**
     * Tracks the pharmacy home screen again when the fragment becomes visible.
     * @param hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracks the screen again only when it becomes visible, not when it is hidden.
        if (!hidden) {
            PharmacyDataHelper.trackState(AnalyticsScreen.PHARMACY_HOME)
        }
    }

    /**
     * Open covid info page
     */
    private fun openCovidInfoPage(covidVaccineSelected: Boolean) {
        activity?.let {
            // When the user came from confirmation and picks the vaccine already stored, for
            // example stored drug "A" and chosen "A", the screen just pops back and customerData
            // stays as it was.
            if (isFromConfirmation && PharmacyDataHelper.customerData?.selectedVaccine?.drugName == viewModel.selectedVaccine?.vaccineName) {
                it.supportFragmentManager.popBackStackImmediate()
                return
            }
            if (isFromConfirmation) {
                // A different vaccine picked from confirmation drops the stored appointment id
                // before the new choice is saved.
                PharmacyDataHelper.customerData?.appointmentId = null
            }

            // Both fields are null when no vaccine has been selected yet.
            PharmacyDataHelper.customerData?.selectedVaccine = Vaccine(viewModel.selectedVaccine?.vaccineName,viewModel.selectedVaccine?.serviceId)

            // The COVID screen gets the current step and the scheduler gets the next one. At step
            // 2 these are 2 and 3, and with no step listener they are 0 and 1.
            if (covidVaccineSelected) {
                it.addFragment(
                        Covid19EligibleFragment.newInstance(
                        callBackListener,
                        stepProgressListener,
                        stepProgressListener?.getCurrentStep() ?: 0,
                        isFromConfirmation
                ),
                        backStackTag = VaccinesListFragment::class.java.simpleName, layoutResourceId = R.id.pharmacy_fragment_container
                )
            } else {
            it.addFragment(
                VaccineSchedulerFragment.newInstance(
                    callBackListener as VaccineListFragmentListener, stepProgressListener,
                    (stepProgressListener?.getCurrentStep() ?: 0) + 1, isFromConfirmation
            ),
                    tag = VaccineSchedulerFragment::class.java.simpleName, backStackTag = VaccinesListFragment::class.java.simpleName, layoutResourceId = R.id.pharmacy_fragment_container
            )

            }
        }
    }

    /**
     * Vaccine item selected
     *
     * @param vaccineModel
     */
    override fun onItemClick(vaccineModel: VaccineModel, position: Int) {
        // Selection is matched by name, so every list item whose name equals the tapped one is
        // marked selected and all others are cleared.
        viewModel.selectedVaccine = vaccineModel
        for (item in viewModel.vaccineList) {
            if (item != null) {
                item.isSelected = (item.vaccineName == vaccineModel.vaccineName)
            }
        }
        // The continue button is enabled before observers are notified so they see the new state.
        viewModel.enableContinueButton = true
        viewModel.notifyObservers()
        // The whole grid is redrawn so that previously selected cards lose their highlight.
        val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter
        adapter?.notifyDataSetChanged()

        val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager
        // findViewByPosition returns null for an item that is not laid out, and then no focus
        // event is sent.
        val itemButton = layoutManager?.findViewByPosition(position)?.findViewById<AppCompatButton>(
            R.id.itemParentLayout)
        // Posting defers the event until after the refresh above, so focus lands on the redrawn
        // button.
        itemButton?.let { button ->
            button.handler?.post {
                // Move accessibility focus to the selected item
                button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    companion object {
        /**
         * The same key is written in newInstance and read in onCreate.
         */
        private const val ARG_IS_FROM_CONFIRMATION = "isFromConfirmation"

        /**
         * New instance of the vaccines list fragment.
         *
         * @return [VaccinesListFragment]
         */
        @JvmStatic
        fun newInstance(
                callback: VaccineListFragmentListener?,
                stepProgressListener: StepProgressListener?,
                stepViewPosition: Int, isFromConfirmation: Boolean = false
        ): VaccinesListFragment {
            // Only the confirmation flag goes through the arguments Bundle. The callback, step
            // listener and position are set directly on the instance.
            val vaccinesListFragment = VaccinesListFragment()
            // A null callback leaves callBackListener at whatever value the base fragment gives
            // it.
            if(callback != null){
            vaccinesListFragment.callBackListener = callback
            }
            val args = Bundle()
            args.putBoolean(ARG_IS_FROM_CONFIRMATION, isFromConfirmation)
            vaccinesListFragment.arguments = args
            vaccinesListFragment.stepViewPosition = stepViewPosition
            vaccinesListFragment.stepProgressListener = stepProgressListener
            return vaccinesListFragment
        }
    }
}
