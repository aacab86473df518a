package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel

/** The app-support content: the stores that take drive-up arrivals, and the arrival flow's settings. */
data class AEMSupportModel(
    val dugArrivalStores: List<DugArrivalStoreDetails>? = null,
    val dugArrivalSettings: DugArrivalModel? = null
)

data class DugArrivalStoreDetails(val storeId: String? = null, val phoneNumber: String? = null)
