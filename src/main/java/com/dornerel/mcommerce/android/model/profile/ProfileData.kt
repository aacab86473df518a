package com.dornerel.mcommerce.android.model.profile

/** The signed-in customer's profile as the app keeps it. */
data class ProfileData(val customerId: String?, val email: String?, val storeId: String?, val zipCode: String?, val banner: String? = null)
