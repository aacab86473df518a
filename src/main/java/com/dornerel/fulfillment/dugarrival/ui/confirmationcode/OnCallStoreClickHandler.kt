/*
 * Callback for the Call store tap; ArrivalConfirmationCodeFragment implements it.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

interface OnCallStoreClickHandler {

    fun callStoreClicked()
}
