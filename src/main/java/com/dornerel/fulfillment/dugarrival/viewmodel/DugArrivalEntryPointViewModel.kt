/*
 * Exposes a pickup order's store details as two bindable strings: the store's last pickup hour,
 * read as "HH:mm" and printed as hour plus am/pm marker, and a one-line store address.
 * dugArrivalOrder is lateinit, so it must be set before either getter runs.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import androidx.databinding.Bindable
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import com.dornerel.fulfillment.dugarrival.utils.formatToString

class DugArrivalEntryPointViewModel: BaseObservableViewModel() {

    lateinit var dugArrivalOrder: DugArrivalResponse


    @get:Bindable
    val pickupTime: String
        get() {
            // A missing store link or a null from convertToDate gives an empty string instead of a
            // time.
            val lastPickupTime = dugArrivalOrder.storeDetails?.store?.lastPickupHour?.convertToDate(inputFormatString = "HH:mm")
            return lastPickupTime?.formatToString(outputFormatString = "h a") ?: ""
        }


    @get:Bindable
    val pickupAddress: String
        get() {
            val store = dugArrivalOrder.storeDetails?.store ?: return ""
            return "${store.addressLine1} ${store.city}, ${store.state} ${store.zip}"
        }
}
