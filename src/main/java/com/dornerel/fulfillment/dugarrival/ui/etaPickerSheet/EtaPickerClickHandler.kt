package com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet

/**
 * Clicks of the arrival-time sheet: share the chosen time, or close.
 */
interface EtaPickerClickHandler {

    fun etaSelected()

    fun close()
}
