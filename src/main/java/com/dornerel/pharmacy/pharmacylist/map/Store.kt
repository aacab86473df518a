/*
 * Holds one locator row and derives its display and content description text from the name and the
 * address.
 */
package com.dornerel.pharmacy.pharmacylist.map

/** A pharmacy as the locator lists it; itemType 2 is the list's title cell. */
data class Store(
    val locationID: String? = null,
    val storeName: String? = null,
    val distance: Double = 0.0,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val isClosed: Boolean = false,
    val domainName: String? = null,
    val itemType: Int = 0,
    var storeIndex: Int = 0,
    val storeId: String? = null,
    var isCurrentStore: Boolean = false,
    val direction: String? = null,
    val timeZoneId: String? = null,
    val pharmacyName: String? = null
) {
    /**
     * Puts the name and the address on separate lines and drops null parts: name "Main" with no
     * address gives "Main", and both null give "".
     */
    val fullAddress: String
        get() = listOfNotNull(storeName, address).joinToString("\n")

    /**
     * The same text on one line, so "Main\n1 Oak St" becomes "Main, 1 Oak St".
     */
    val addressContentDescription: String
        get() = fullAddress.replace("\n", ", ")
}
