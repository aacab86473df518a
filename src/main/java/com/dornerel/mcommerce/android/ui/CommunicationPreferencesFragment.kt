/*
 * Shows the communication preferences screen from a CommunicationPreferencesViewModel scoped to
 * this fragment. The view model gets the context before anything else reads from it. The push
 * switch is set once, at creation. The four subscription switches get their change listeners
 * straight away. Each time the subscriptions LiveData emits, the fragment refreshes the view
 * model's variables and then copies each switch's visibility and on state into the views. Both the
 * initial wiring and each refresh go through one table of view id, state lambda and handler, so
 * each switch is handled the same way.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.CommunicationPreferencesBinding
import com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel

/** The subscriptions the account lists, one switch each, and the push switch that opens the system settings. */
class CommunicationPreferencesFragment : Fragment() {

    /**
     * Assigned at the start of onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CommunicationPreferencesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<CommunicationPreferencesBinding>(inflater, R.layout.communication_preferences, container, false)!!.root
        viewModel = ViewModelProvider(this).get(CommunicationPreferencesViewModel::class.java)
        viewModel.injectContext(requireContext())
        val push = root.findViewById<CompoundButton>(R.id.comm_push)!!
        push.isChecked = viewModel.isPushSwitch
        // The switch is passed to the view model once, before its change listener is attached.
        viewModel.onPushSwitchClick(push)
        push.setOnCheckedChangeListener { v, _ -> viewModel.onPushSwitchChanged(v) }
        // Each switch: its view, whether it shows and is on, and the view model's change handler.
        val switches = listOf(
            Triple(R.id.comm_j4u, { viewModel.isJ4UVisible to viewModel.isJ4USwitch }, viewModel::onJ4UCheckedChanged),
            Triple(R.id.comm_weekly_specials, { viewModel.isWeeklySpecialsVisible to viewModel.isWeeklySpecialsSwitch }, viewModel::onWeeklySpecialsCheckedChanged),
            Triple(R.id.comm_grocery_delivery, { viewModel.isGroceryDeliveryVisible to viewModel.isGroceryDeliverySwitch }, viewModel::onGroceryDeliveryCheckedChanged),
            Triple(R.id.comm_recalls, { viewModel.isJ4URecallsVisible to viewModel.isJ4URecallsSwitch }, viewModel::onJ4URecallsCheckedChanged))
        // The state lambda is skipped here, so toggles reach the view model even before the
        // subscriptions load.
        for ((id, _, onChanged) in switches) {
            root.findViewById<CompoundButton>(id)!!.setOnCheckedChangeListener { v, checked -> onChanged(v, checked) }
        }
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.subscriptions.observe(viewLifecycleOwner) {
            viewModel.notifyVariables()
            for ((id, state, onChanged) in switches) {
                // The lambda is called after notifyVariables, so it reads the refreshed values
                // rather than those from creation time.
                val (visible, on) = state()
                root.findViewById<CompoundButton>(id)!!.apply {
                    visibility = if (visible) View.VISIBLE else View.GONE
                    // Detaching the listener first keeps the programmatic isChecked from being
                    // passed to the view model as if the user had toggled it. The listener is
                    // attached again straight after.
                    setOnCheckedChangeListener(null)
                    isChecked = on
                    setOnCheckedChangeListener { v, checked -> onChanged(v, checked) }
                }
            }
        }
        return root
    }
}
