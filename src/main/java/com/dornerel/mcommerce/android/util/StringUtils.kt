package com.dornerel.mcommerce.android.util

import java.util.Locale

object StringUtils {
    /** "monthly PLAN" gives "Monthly Plan"; null stays null. */
    @JvmStatic
    fun toTitleCase(text: String?): String? = text?.split(" ")?.joinToString(" ") { word ->
        word.lowercase(Locale.US).replaceFirstChar { it.titlecase(Locale.US) }
    }
}
