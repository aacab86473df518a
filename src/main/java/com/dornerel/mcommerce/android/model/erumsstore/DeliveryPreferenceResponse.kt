/*
 * Store id and service type returned for a delivery preference; both stay null when absent.
 */
package com.dornerel.mcommerce.android.model.erumsstore

data class DeliveryPreferenceResponse(var storeId: String? = null, var serviceType: String? = null)
