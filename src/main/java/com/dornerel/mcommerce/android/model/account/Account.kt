/*
 * Account models: addresses with their type and serving stores, a plain Store, and the wrapper for
 * the account's subscription details list.
 */
package com.dornerel.mcommerce.android.model.account

import com.dornerel.mcommerce.android.model.SubscriptionDetails
import java.io.Serializable

data class Subscriptions(var subscriptionDetails: List<SubscriptionDetails>? = null)

/** A saved delivery address with the stores that serve it. addressType.name "2" is a business. */
data class Address(
    var addressId: String? = null,
    var fullAddress: String? = null,
    var zipCode: String? = null,
    var addressType: AddressType? = null,
    var stores: List<AddressStore>? = null
) : Serializable

data class AddressType(var name: String? = null) : Serializable

data class AddressStore(var storeId: String? = null, var banner: String? = null) : Serializable

/**
 * Unlike Address, AddressType and AddressStore, Store does not implement Serializable.
 */
data class Store(var storeId: String? = null, var banner: String? = null, var zipCode: String? = null, var address: String? = null)
