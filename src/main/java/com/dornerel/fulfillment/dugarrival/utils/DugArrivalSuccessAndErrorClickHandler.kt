package com.dornerel.fulfillment.dugarrival.utils

/**
 * The "Back to home" button of the pickup finished and pickup error screens.
 */
interface DugArrivalSuccessAndErrorClickHandler {

    fun onClickBackToHome()
}
