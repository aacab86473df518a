package com.dornerel.mcommerce.android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtil {
    /** value, read with inFormat, written with outFormat; value itself when it does not parse. */
    @JvmStatic
    fun formattedDate(value: String, outFormat: String, inFormat: String): String = try {
        SimpleDateFormat(outFormat, Locale.US).format(SimpleDateFormat(inFormat, Locale.US).parse(value)!!)
    } catch (e: ParseException) {
        value
    }
}
