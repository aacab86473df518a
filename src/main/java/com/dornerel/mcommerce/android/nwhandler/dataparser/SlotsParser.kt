package com.dornerel.mcommerce.android.nwhandler.dataparser

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Slot times as the app shows them. */
object SlotsParser {
    /** "Tue, Dec 16, 10:00 AM - 12:00 PM" from epoch-millisecond strings; "" when a time is missing. */
    @JvmStatic
    fun getDateTime(startTS: String?, endTS: String?, serviceType: String?): String {
        val start = startTS?.toLongOrNull() ?: return ""
        val end = endTS?.toLongOrNull() ?: return ""
        val day = SimpleDateFormat("EEE, MMM d", Locale.US).format(Date(start))
        val time = SimpleDateFormat("h:mm a", Locale.US)
        return "$day, ${time.format(Date(start))} - ${time.format(Date(end))}"
    }
}
