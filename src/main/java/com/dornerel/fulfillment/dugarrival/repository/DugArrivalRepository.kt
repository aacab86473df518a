package com.dornerel.fulfillment.dugarrival.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Shared state set by initialize; both fields stay null until it runs.
 */
object DugArrivalRepository {

    var settings: DugArrivalSetting? = null
    var duArrivalNWConfig: NetworkConfig<Parcelable>? = null

    fun initialize(moduleConfig: ModuleConfig<Parcelable, DugArrivalSetting, Any>) {
        // Picks the network config registered under the OSLM key, or null if none is present
        duArrivalNWConfig = moduleConfig.networkConfigs?.find {
            // If the key appears more than once, the first pair wins.
            it.first == "oslm_network_config" }?.second
        // Each call replaces the earlier settings and network config, so the latest call wins.
        settings = moduleConfig.moduleData
    }

    /**
     * getOrderDetails - Will get the order details and will be converted into response object
     * @return flow of the wrapped DugArrivalResponse
     */
    suspend fun getOrderDetails(): Flow<DataWrapper<DugArrivalResponse>> =
        flow {
        }


    /**
     * updateDugArrivalEventStatus - update dugarrival event status api call&response
     * @param dugArrivalStatusUpdateRequest
     * @return flow of the wrapped DugArrivalStatusUpdateResponse
     */
    suspend fun updateDugArrivalEventStatus(dugArrivalStatusUpdateRequest: DugArrivalStatusUpdateRequest): Flow<DataWrapper<DugArrivalStatusUpdateResponse>> =
        flow {
        }
}
