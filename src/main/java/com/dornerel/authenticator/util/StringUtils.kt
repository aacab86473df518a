/*
 * Checks an email address, trimmed first, against one whole-string pattern.
 */
package com.dornerel.authenticator.util

object StringUtils {
    /**
     * The domain must end in two or more letters.
     */
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun validateEmail(email: String): Boolean = EMAIL.matches(email.trim())
}
