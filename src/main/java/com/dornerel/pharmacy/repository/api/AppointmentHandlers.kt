/*
 * Defines the appointment service's requests as subclasses of AppointmentPlusHandlerBase. Each
 * gives just its HTTP method, its endpoint path and how to parse the response, either as a Gson
 * type token or as a plain class. Extra query parameters are appended to the base's, and a request
 * body is built from the request model. Each handler takes the network config and a delegate typed
 * to its parsed result.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.AppointmentSlotsData
import com.dornerel.pharmacy.model.CreateAppointmentRequest
import com.dornerel.pharmacy.model.CreateAppointmentsResponseData
import com.dornerel.pharmacy.model.VaccineModel
import com.dornerel.pharmacy.model.locations.TimeZoneResponse
import java.lang.reflect.Type

/** The vaccines offered: the appointment service's services. */
class HandleGetVaccines(
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<AppointmentPlusResponse<ArrayList<VaccineModel?>>>
) : AppointmentPlusHandlerBase<AppointmentPlusResponse<ArrayList<VaccineModel?>>>(networkConfig, suspendedDelegate) {
    /**
     * A TypeToken subclass keeps the generic arguments (AppointmentPlusResponse of a list of
     * VaccineModel), which a class reference would lose to erasure, so Gson can build the nested
     * objects.
     */
    override fun getTypeToken(): Type = object : TypeToken<AppointmentPlusResponse<ArrayList<VaccineModel?>>>() {}.type
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    override fun getEndPoint() = "/services"
}

/** The open slots of a service at a store. */
class HandleGetAppointmentSlots(
    private val serviceId: String,
    private val locationId: String,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<AppointmentPlusResponse<AppointmentSlotsData>>
) : AppointmentPlusHandlerBase<AppointmentPlusResponse<AppointmentSlotsData>>(networkConfig, suspendedDelegate) {
    override fun getTypeToken(): Type = object : TypeToken<AppointmentPlusResponse<AppointmentSlotsData>>() {}.type
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    /**
     * Appended to the base's list, not replacing it. For example, serviceId S1 and locationId L9
     * add the pairs serviceId=S1 and locationId=L9 after whatever the base returns.
     */
    override fun getQueryParameters(): List<Pair<String, String>> =
        super.getQueryParameters() + listOf("serviceId" to serviceId, "locationId" to locationId)
    override fun getEndPoint() = "/slots"
}

/** Books a slot, releasing the appointment it replaces. */
class HandleCreateAppointment(
    private val request: CreateAppointmentRequest,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<AppointmentPlusResponse<CreateAppointmentsResponseData>>
) : AppointmentPlusHandlerBase<AppointmentPlusResponse<CreateAppointmentsResponseData>>(networkConfig, suspendedDelegate) {
    override fun getTypeToken(): Type = object : TypeToken<AppointmentPlusResponse<CreateAppointmentsResponseData>>() {}.type
    override fun getHttpMethod() = NetworkModuleHttpMethods.POST
    /**
     * Serialized with Gson's default settings each time the body is asked for, so the JSON field
     * names follow CreateAppointmentRequest's property names unless they are annotated.
     */
    override fun getRequestData(): String = Gson().toJson(request)
    override fun getEndPoint() = "/appointments"
}

/** The IANA zone of a store's zone id. */
class HandleGetTimeZones(
    private val timeZoneId: String,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<TimeZoneResponse>
) : AppointmentPlusHandlerBase<TimeZoneResponse>(networkConfig, suspendedDelegate) {
    /**
     * TimeZoneResponse has no type parameters, so a plain class is enough here instead of a type
     * token.
     */
    override fun getResponseType() = TimeZoneResponse::class.java
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    override fun getEndPoint() = "/timezones/$timeZoneId"
}
