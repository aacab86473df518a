package com.dornerel.mcommerce.android.model

import java.io.Serializable

data class PickUpFeature(var driveUp: Boolean? = null, var inStore: Boolean? = null)

/** A loyalty offer as stored on the device; status "C" means clipped. */
data class OfferObject(
    var id: String? = null,
    var name: String? = null,
    var price: String? = null,
    var status: String? = null,
    var offerSubPgm: String? = null,
    var endDate: Long? = null
) : Serializable

/** The order the app edits while in modify-order mode. */
class OrderObject : Serializable {
    var orderNumber: Int = 0
    var address: String? = null
    var storeId: String = ""
    var price: Double = 0.0
    var date: String? = null
    var orderRestricted: Int = 0
    var serviceType: String? = null
    var deliveryType: String? = null
}
