package com.dornerel.fulfillment.dugarrival.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateResponse
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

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
            it?.first == "oslm_network_config" }?.second
        // Each call replaces the earlier settings and network config, so the latest call wins.
        settings = moduleConfig.moduleData
    }

    /**
     * getOrderDetails - Will get the order details and will be converted into response object
     * @return flow of the wrapped DugArrivalResponse
     */
    suspend fun getOrderDetails(): Flow<DataWrapper<DugArrivalResponse>> =
        flow {
            emit(call("GET", ORDER_DETAILS_PATH, null, DugArrivalResponse::class.java))
        }.flowOn(Dispatchers.IO)


    /**
     * updateDugArrivalEventStatus - update dugarrival event status api call&response
     * @param dugArrivalStatusUpdateRequest
     * @return flow of the wrapped DugArrivalStatusUpdateResponse
     */
    suspend fun updateDugArrivalEventStatus(dugArrivalStatusUpdateRequest: DugArrivalStatusUpdateRequest): Flow<DataWrapper<DugArrivalStatusUpdateResponse>> =
        flow {
            emit(call("POST", EVENT_STATUS_PATH, dugArrivalStatusUpdateRequest, DugArrivalStatusUpdateResponse::class.java))
        }.flowOn(Dispatchers.IO)

    private const val ORDER_DETAILS_PATH = "/dug-arrival/order-details"
    private const val EVENT_STATUS_PATH = "/dug-arrival/event-status"
    private val gson = Gson()

    /**
     * One request to the service that duArrivalNWConfig names: its base URL and path, its query
     * parameters and the order's ids, its headers, and the body as JSON. The answer is parsed on
     * success and on an error status alike; data stays null when the call or the parsing fails.
     */
    private fun <T> call(method: String, path: String, body: Any?, type: Class<T>): DataWrapper<T> {
        val config = duArrivalNWConfig ?: return DataWrapper(null, DataWrapper.STATUS.FAILED)
        return try {
            val ids = listOf(
                "orderId" to settings?.orderId,
                "storeId" to settings?.storeId,
                "fulfillmentOrderId" to settings?.fulfillmentOrderId
            ).mapNotNull { (key, value) -> value?.let { key to it } }
            val query = (config.queryParams.orEmpty().filterNotNull() + ids)
                .joinToString("&") { "${URLEncoder.encode(it.first, "UTF-8")}=${URLEncoder.encode(it.second, "UTF-8")}" }
            val url = config.baseUrl.orEmpty().trimEnd('/') + path + if (query.isEmpty()) "" else "?$query"
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                config.serviceHeaders?.filterNotNull()?.forEach { connection.setRequestProperty(it.first, it.second) }
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
                }
                val success = connection.responseCode in 200..299
                val text = (if (success) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() }
                DataWrapper(
                    text?.let { gson.fromJson(it, type) },
                    if (success) DataWrapper.STATUS.SUCCESS else DataWrapper.STATUS.FAILED
                )
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            DataWrapper(null, DataWrapper.STATUS.FAILED)
        }
    }
}
