/*
 * Turns the reply from one store-locations request into a single DataWrapper emitted on the flow
 * collector it was given. A successful reply with no errors and a data list is passed to the
 * repository's mapStoreData together with the user's coordinates. A reply that reports errors, one
 * with no data, and a network error each emit a FAILED wrapper instead. Exactly one value is
 * emitted per callback.
 */
package com.dornerel.pharmacy.repository

import com.google.android.gms.maps.model.LatLng
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.locations.LocationInventoryResponse
import com.dornerel.pharmacy.model.locations.XApiLocationsResponse
import kotlinx.coroutines.flow.FlowCollector

class LocationsListDelegate(
    private val repository: LocationsRepository,
    private val latitude: String,
    private val longitude: String,
    private val flowCollector: FlowCollector<DataWrapper<LocationInventoryResponse>>
)
    : SuspendedDelegate<XApiLocationsResponse?> {

    /**
     * An errors list wins over any data in the same reply, and only the message of its first entry
     * is passed on.
     */
    override suspend fun onSuccess(data: XApiLocationsResponse?) {
        if (data?.errors != null) {
            flowCollector.emit(
                DataWrapper(
                    null, DataWrapper.STATUS.FAILED,
                    statusMessage = data.errors?.get(0)?.message, reasonKey = "Rx-AP-Loc"
                )
            )
        } else {
            // The comparison ignores case, so "TRUE" also sets the flag; a null reply or a null
            // locationsWithInv gives false.
            val locationService = data?.locationsWithInv?.equals("true", true) ?: false
            if (data != null &&  data.data != null) {
                // The user's coordinates are parsed from strings here, so a non-numeric latitude
                // or longitude throws NumberFormatException inside the collecting coroutine.
                val locations = LocationInventoryResponse(
                    repository.mapStoreData(LatLng(latitude.toDouble(), longitude.toDouble()), data.data!!),
                    locationService
                )
                flowCollector.emit(DataWrapper(data = locations, status = DataWrapper.STATUS.SUCCESS))
                // Returning here keeps the FAILED emission below from also running after a
                // success.
                return
            }

            // Reached when the reply itself or its data list is null, and reported under the same
            // reason key as a server error but with an empty message.
            flowCollector.emit(
                DataWrapper(
                    status = DataWrapper.STATUS.FAILED,
                    statusMessage = "", reasonKey = "Rx-AP-Loc"
                )
            )

        }
    }

    /**
     * The contents of the network error are not used; every transport failure maps to the generic
     * reason key.
     */
    override suspend fun onError(data: NetworkErrorWrapper) {
        flowCollector.emit(
            DataWrapper(
                status = DataWrapper.STATUS.FAILED,
                statusMessage = "", reasonKey = "Rx-Generic"
            )
        )
    }
}
