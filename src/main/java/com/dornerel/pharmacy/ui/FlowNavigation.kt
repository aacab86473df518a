package com.dornerel.pharmacy.ui

import com.dornerel.core.component.utils.addFragment
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.listener.VaccineListFragmentListener

/**
 * Opens the flow's next screen one step on; a screen opened from the confirmation goes back to it
 * instead.
 */
internal fun PharmacyBaseFragment.openNextStep(
    next: (VaccineListFragmentListener?, Int) -> PharmacyBaseFragment
) {
    val activity = activity ?: return
    if (isFromConfirmation) {
        activity.supportFragmentManager.popBackStack()
        return
    }
    val fragment = next(callBackListener as? VaccineListFragmentListener, stepViewPosition + 1)
    fragment.stepProgressListener = stepProgressListener
    activity.addFragment(fragment, fragment.javaClass.simpleName, javaClass.simpleName, R.id.pharmacy_fragment_container)
}

/** Sets up a screen made by newInstance. */
internal fun <F : PharmacyBaseFragment> F.withStep(
    listener: VaccineListFragmentListener?,
    stepViewPosition: Int,
    isFromConfirmation: Boolean
): F = apply {
    callBackListener = listener
    this.stepViewPosition = stepViewPosition
    this.isFromConfirmation = isFromConfirmation
}
