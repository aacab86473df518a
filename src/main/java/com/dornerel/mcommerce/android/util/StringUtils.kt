package com.dornerel.mcommerce.android.util

object StringUtils {
    /** Each word capitalized, the rest lower case: "JOHN o'neil" gives "John O'neil". */
    @JvmStatic
    fun toTitleCase(text: String?): String? =
        text?.lowercase()?.split(" ")?.joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
