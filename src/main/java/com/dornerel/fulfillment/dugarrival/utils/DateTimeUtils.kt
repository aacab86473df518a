/*
 * Parses and formats date strings with SimpleDateFormat, returning null or an empty string instead
 * of throwing when that fails. getConvertedDateTime chains convertToDate into formatToString, and
 * fillHourMin steps a Calendar forward, grouping each step's minute label under its hour label.
 */
package com.dornerel.fulfillment.dugarrival.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.getConvertedDateTime(
    inputFormatString: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    outputFormatString: String = "h a",
    locale: Locale = Locale.US
): String {
    // With the defaults, an input whose time is 14:30 becomes "2 PM"; a parse failure gives an
    // empty string.
    return convertToDate(inputFormatString = inputFormatString, locale = locale)
        ?.formatToString(outputFormatString = outputFormatString, locale = locale)
        .orEmpty()
}

fun String.convertToCalendar(
    inputFormatString: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    locale: Locale = Locale.US
): Calendar {
    val calendar = Calendar.getInstance(locale)
    // An empty or unparseable string leaves the calendar at the current time from
    // Calendar.getInstance.
    if (isNotEmpty())
        convertToDate(inputFormatString = inputFormatString)?.let {
            calendar.time = it
        }
    return calendar
}

fun String.convertToDate(
    inputFormatString: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    locale: Locale = Locale.US
): Date? {
    var outputDate: Date? = null
    try {
        outputDate = SimpleDateFormat(inputFormatString, locale).parse(this)
    } catch (exception: Exception) {
        // Unparseable input yields null
    }
    return outputDate
}

fun Date.formatToString(
    outputFormatString: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    locale: Locale = Locale.US
): String? {
    var outputDateString: String? = null
    try {
        outputDateString = SimpleDateFormat(outputFormatString, locale).format(time)
    } catch (exception: Exception) {
        // Invalid format yields null
    }
    return outputDateString
}

fun MutableMap<String, MutableList<String>>.fillHourMin(
    startTime: Calendar,
    endTime: Calendar,
    intervalSize: Int = 10
): MutableMap<String, MutableList<String>> {
    // startTime is advanced in place. For example, start 9:50, end 10:15 and step 10 give "9 AM"
    // -> [9:50 AM] and "10 AM" -> [10:00 AM, 10:10 AM], and 10:20 ends the loop.
    while (startTime.time.before(endTime.time)) {
        val currentTime = startTime.time
        val hour = currentTime.formatToString(outputFormatString = "h a")
        val minute = currentTime.formatToString(outputFormatString = "h:mm a")
        if (!hour.isNullOrEmpty() && !minute.isNullOrEmpty()) {
            // An existing hour key is appended to, so a map that already has entries has its lists
            // extended.
            if (this.containsKey(hour))
                this[hour]!!.add(minute)
            else
                this[hour] = mutableListOf(minute)
            startTime.add(Calendar.MINUTE, intervalSize)
        }
    }
    return this
}
