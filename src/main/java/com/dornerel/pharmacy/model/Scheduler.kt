package com.dornerel.pharmacy.model

/** A day of the scheduler's week row. */
data class VaccinationDateModel(
    val date: String,
    val dayOfWeek: String,
    val dayOfMonth: String,
    val month: String,
    val times: List<String>,
    var isSelected: Boolean = false
)

/** A time of the selected day. */
data class VaccinationTimeModel(val vaccineTime: String, var isSelected: Boolean = false)

/** The booked date (yyyyMMdd) and time (hh:mm a). */
data class SelectedDateTime(val date: String, val vaccineTime: String) {
    fun vaccineDisplayDate(): String {
        val parsed = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).parse(date) ?: return date
        return java.text.SimpleDateFormat("EEEE, MMMM d, yyyy", java.util.Locale.US).format(parsed)
    }
}
