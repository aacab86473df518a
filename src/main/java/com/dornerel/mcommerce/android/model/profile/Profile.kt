/*
 * Data holders for the profile service. ProfileResponse nests a list of SelectedAddress entries,
 * each pairing an addressId with a banner, and one DeliveryPreference. Every field is a nullable
 * var that defaults to null, so any of them may be absent.
 */
package com.dornerel.mcommerce.android.model.profile

import com.dornerel.mcommerce.android.model.account.Address

/** The customer's profile: email, saved addresses, the address chosen per banner and the delivery preference. */
data class ProfileResponse(
    var customerId: String? = null,
    var email: String? = null,
    var addresses: List<Address>? = null,
    var selectedAddresses: List<SelectedAddress>? = null,
    var deliveryPreference: DeliveryPreference? = null
)

data class DeliveryPreference(
    var storeId: String? = null,
    var banner: String? = null,
    var zipCode: String? = null,
    var fullAddress: String? = null,
    var serviceType: String? = null
)

data class SelectedAddress(var addressId: String? = null, var banner: String? = null)

/**
 * Wraps the list under the same selectedAddresses name that ProfileResponse uses.
 */
data class SelectedAddressList(var selectedAddresses: List<SelectedAddress>? = null)
