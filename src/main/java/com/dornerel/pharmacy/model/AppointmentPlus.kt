package com.dornerel.pharmacy.model

/** The appointment service's answers: data, or errors. */
data class AppointmentPlusResponse<T>(val data: T? = null, val errors: List<String>? = null)

data class AppointmentPlusError(val errors: List<String>? = null)

data class CreateAppointmentsResponseData(val appointmentId: String? = null, val date: String? = null, val time: String? = null)

/** The open slots of one store and service: each date (yyyyMMdd) with its times (hh:mm a). */
data class AppointmentSlotsData(val dates: List<AppointmentDate>? = null)

data class AppointmentDate(val date: String? = null, val times: List<String>? = null)

data class CreateAppointmentRequest(
    val serviceId: String?,
    val locationId: String?,
    val date: String,
    val time: String,
    val previousAppointmentId: String?
)
