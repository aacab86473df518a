package com.dornerel.core.component.utils

/*
 * Checks of a ten-digit phone number, typed with or without formatting. The second argument is the
 * text as shown, which falls back for the digits when the first holds none.
 */
private fun digitsOf(number: String, formatted: String) =
    number.filter { it.isDigit() }.ifEmpty { formatted.filter { it.isDigit() } }

/** Ten digits. */
fun isValidNumber(number: String, formatted: String): Boolean = digitsOf(number, formatted).length == 10

/** The area code (first three digits) starts with 2 to 9. */
fun isValidNumberArea(number: String, formatted: String): Boolean =
    digitsOf(number, formatted).firstOrNull()?.let { it in '2'..'9' } ?: false

/** The exchange code (digits four to six) starts with 2 to 9. */
fun isValidNumberDay(number: String, formatted: String): Boolean =
    digitsOf(number, formatted).getOrNull(3)?.let { it in '2'..'9' } ?: false
