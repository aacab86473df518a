/*
 * Exposes the appointment service's slot lookup and booking as flows of wrapped responses. Each
 * method passes networkFlow the shared appointment network config, a label of its own and a lambda
 * that builds the matching handler from the config and delegate it is given. The method's
 * arguments reach the request only through that lambda.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.AppointmentSlotsData
import com.dornerel.pharmacy.model.CreateAppointmentRequest
import com.dornerel.pharmacy.model.CreateAppointmentsResponseData
import com.dornerel.pharmacy.repository.api.HandleCreateAppointment
import com.dornerel.pharmacy.repository.api.HandleGetAppointmentSlots
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow

/** The appointment service: a store's open slots for a service, and booking one. */
class PharmacyAppointmentRepository {

    /**
     * Both ids go into the slots request as query parameters, after the base handler's own.
     */
    fun fetchAppointmentSlots(serviceId: String, locationId: String): Flow<DataWrapper<AppointmentPlusResponse<AppointmentSlotsData>>> =
        networkFlow(PharmacyDataHelper.appointmentNWConfig, "Rx-AP-Slot") { config, delegate ->
            HandleGetAppointmentSlots(serviceId, locationId, config, delegate)
        }

    fun createAppointment(request: CreateAppointmentRequest): Flow<DataWrapper<AppointmentPlusResponse<CreateAppointmentsResponseData>>> =
        networkFlow(PharmacyDataHelper.appointmentNWConfig, "Rx-AP-Appt") { config, delegate ->
            HandleCreateAppointment(request, config, delegate)
        }
}
