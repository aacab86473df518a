package com.dornerel.mcommerce.android.model.order

import com.dornerel.mcommerce.android.model.checkout.Address
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One order of the history, or a list row made from a title and a row type (headers, empty
 * states): title is shown as name and headerType is the row type.
 */
data class OrderDetails(
    var orderId: String? = null,
    var storeId: String? = null,
    var orderAddress: String? = null,
    var address: Address? = null,
    var total: Double? = null,
    var orderPlacedTS: String? = null,
    var displayStartTS: String? = null,
    var displayEndTS: String? = null,
    var serviceType: String? = null,
    var deliveryType: String? = null,
    var hasRestrictedItems: Boolean? = null,
    var isEditable: Boolean? = null,
    var status: String? = null,
    var name: String? = null,
    var type: Int? = null
) : Serializable {

    constructor(title: String? = null, headerType: Int? = null) : this(name = title, type = headerType)

    fun getFormattedTotal(): String = String.format(Locale.US, "$%.2f", total ?: 0.0)

    fun getFormattedOrderNumber(): String = "#" + (orderId ?: "")

    fun getOrderDateTime(): String = format(orderPlacedTS, "MM/dd/yyyy")

    fun getDisplayDateTime(): String = format(displayStartTS, "EEE, MMM d") + " " + window()

    fun getDisplayDateTimeErum(): String = getDisplayDateTime()

    fun getDisplayDateTimePastOrder(): String = format(displayStartTS, "MM/dd/yyyy")

    /** The pickup title shows for pickup (DUG) orders. */
    fun isDugTitleShown(): Boolean = serviceType.equals("DUG", true)

    /** Delivery orders show whether they are attended. */
    fun getDeliveryServiceType(): Boolean = serviceType.equals("DELIVERY", true)

    private fun window(): String = format(displayStartTS, "h:mm a") + " - " + format(displayEndTS, "h:mm a")

    private fun format(epochMillis: String?, pattern: String): String =
        epochMillis?.toLongOrNull()?.let { SimpleDateFormat(pattern, Locale.US).format(Date(it)) } ?: ""
}

data class OrderHistoryResponse(
    var currentOrders: List<OrderDetails?>? = null,
    var pastOrders: List<OrderDetails?>? = null
)

data class OrderCountResponse(var orderSummary: OrderCountSummary? = null)

data class OrderCountSummary(var createdOrders: Int? = null)

/** What an order allows when it is rescheduled: its version, fulfilment type and current slot. */
data class RescheduleOrderDetails(
    var orderId: String? = null,
    var storeId: String? = null,
    var version: String? = null,
    var fulfillmentType: String? = null,
    var slotId: String? = null,
    var editable: Boolean? = null
)
