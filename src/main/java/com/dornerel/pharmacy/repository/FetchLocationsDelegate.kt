package com.dornerel.pharmacy.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.locations.GeoCoderResponse
import com.dornerel.pharmacy.model.locations.LocationInventoryResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The geocoding chain's second step: the first place found for the searched text gives the
 * position that the service's stores are looked up around.
 */
class FetchLocationsDelegate(
    config: NetworkConfig<Parcelable>,
    private val repository: LocationsRepository,
    private val collector: FlowCollector<DataWrapper<LocationInventoryResponse>>
) : SuspendedDelegate<GeoCoderResponse> {

    override suspend fun onSuccess(result: GeoCoderResponse?) {
        val location = result?.results?.firstOrNull()?.geometry?.location
        if (location == null) {
            // A place the geocoder doesn't know has no pharmacies near it.
            collector.emit(DataWrapper(LocationInventoryResponse(emptyList(), false), DataWrapper.STATUS.SUCCESS))
            return
        }
        repository.getLocationsList(repository.serviceId, location.lat.toString(), location.lng.toString()).collect { collector.emit(it) }
    }

    override suspend fun onError(error: NetworkErrorWrapper) {
        collector.emit(DataWrapper(status = DataWrapper.STATUS.FAILED, statusMessage = "", reasonKey = "Rx-Generic"))
    }
}
