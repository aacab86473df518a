package com.dornerel.pharmacy.pharmacylist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.config.PharmacyConfig
import com.dornerel.pharmacy.databinding.PharmacyHomePagerFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.viewmodel.PharmacyHomePagerViewModel
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.ui.VaccinesListFragment
import com.dornerel.pharmacy.util.PharmacyDataHelper

/**
 * The module's host: the step header over the flow's screens, which open in
 * pharmacy_fragment_container (the store locator in locations_list_container), starting with the
 * vaccine list. It looks up the default store for the app's location search text.
 */
class PharmacyHomePagerFragment : Fragment(), StepProgressListener, VaccineListFragmentListener {
    lateinit var viewModel: PharmacyHomePagerViewModel
    private lateinit var binding: PharmacyHomePagerFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The view model watches the session work; WorkManager starts here when the app has not started it.
        try {
            WorkManager.getInstance(context)
        } catch (notStarted: IllegalStateException) {
            WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.pharmacy_home_pager_fragment, container, false)
        viewModel = ViewModelProvider(
            this, PharmacyHomePagerViewModel.Factory(context, Banners.getCurrentBanner().primaryColor, LocationsRepository())
        ).get(PharmacyHomePagerViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.fetchDefaultLocation()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.pharmacy_fragment_container, VaccinesListFragment.newInstance(this, this, 0), VaccinesListFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onDestroyView() {
        // The list lives in the activity's manager, in this view's container: it goes when this screen is removed.
        if (isRemoving) parentFragmentManager.let { manager ->
            manager.findFragmentByTag(VaccinesListFragment::class.java.simpleName)?.let { manager.beginTransaction().remove(it).commit() }
        }
        super.onDestroyView()
    }

    override fun getCurrentStep() = viewModel.currentStep

    override fun setCurrentStep(step: Int) {
        viewModel.currentStep = step
    }

    override fun setActionBarSettings(fragment: Fragment, settings: Any?) {
        activity?.title = getString(R.string.vaccine_dashboard_title)
    }

    companion object {
        /** The host for the app's configuration: its network configurations, location search text and logging. */
        @JvmStatic
        fun newInstance(config: ModuleConfig<Parcelable, PharmacyConfig, *>): PharmacyHomePagerFragment {
            PharmacyDataHelper.init(config)
            return PharmacyHomePagerFragment()
        }
    }
}
