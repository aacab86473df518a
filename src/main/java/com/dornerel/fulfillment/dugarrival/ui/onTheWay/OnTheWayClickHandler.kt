/*
 * Callback for the tap on the on-the-way screen's arrived control.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

interface OnTheWayClickHandler {

    fun ivArrivedClicked()
}
