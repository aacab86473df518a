/*
 * Maps state names to two-letter codes, reduces phone text to digits and reformats dates with
 * US-locale SimpleDateFormat patterns. The only state is the fixed state table, so the functions
 * can be called in any order.
 */
package com.dornerel.pharmacy.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AddressUtils {
    /**
     * A linked map keeps insertion order, so stateNames comes out as written here, with District
     * of Columbia between Delaware and Florida.
     */
    private val STATES = linkedMapOf(
        "Alabama" to "AL", "Alaska" to "AK", "Arizona" to "AZ", "Arkansas" to "AR", "California" to "CA",
        "Colorado" to "CO", "Connecticut" to "CT", "Delaware" to "DE", "District of Columbia" to "DC",
        "Florida" to "FL", "Georgia" to "GA", "Hawaii" to "HI", "Idaho" to "ID", "Illinois" to "IL",
        "Indiana" to "IN", "Iowa" to "IA", "Kansas" to "KS", "Kentucky" to "KY", "Louisiana" to "LA",
        "Maine" to "ME", "Maryland" to "MD", "Massachusetts" to "MA", "Michigan" to "MI", "Minnesota" to "MN",
        "Mississippi" to "MS", "Missouri" to "MO", "Montana" to "MT", "Nebraska" to "NE", "Nevada" to "NV",
        "New Hampshire" to "NH", "New Jersey" to "NJ", "New Mexico" to "NM", "New York" to "NY",
        "North Carolina" to "NC", "North Dakota" to "ND", "Ohio" to "OH", "Oklahoma" to "OK", "Oregon" to "OR",
        "Pennsylvania" to "PA", "Rhode Island" to "RI", "South Carolina" to "SC", "South Dakota" to "SD",
        "Tennessee" to "TN", "Texas" to "TX", "Utah" to "UT", "Vermont" to "VT", "Virginia" to "VA",
        "Washington" to "WA", "West Virginia" to "WV", "Wisconsin" to "WI", "Wyoming" to "WY"
    )

    /** The state names, in the order the state pickers list them. */
    val stateNames: List<String> get() = STATES.keys.toList()

    /**
     * Accepts either a name or a code, ignoring case, and returns the code: "texas" and "tx" both
     * give "TX", and an unknown value gives null.
     */
    fun getStateCodeByName(name: String): String? =
        STATES.entries.firstOrNull { it.key.equals(name, true) || it.value.equals(name, true) }?.value

    /** The digits of a phone number, "(555) 201-3344" giving "5552013344". */
    fun getUnformattedPhoneNumber(phone: String): String = phone.filter { it.isDigit() }

    /** Formats a date, given as a Date or as text in inFormat; text that does not parse comes back unchanged. */
    fun formatDateTime(outFormat: String, inFormat: String? = null, inDate: String? = null, inputDate: Date? = null): String? {
        val date = inputDate ?: try {
            // Strict parsing rejects out-of-range parts such as month 13 instead of rolling them
            // over; with neither inputDate nor inDate the function returns null.
            SimpleDateFormat(inFormat, Locale.US).apply { isLenient = false }.parse(inDate ?: return null)
        } catch (e: ParseException) {
            // Text that does not parse is returned as given rather than raising an error.
            return inDate
        } ?: return inDate
        return SimpleDateFormat(outFormat, Locale.US).format(date)
    }
}
