/*
 * Slot data holders; every field is nullable, so available may be true, false or unknown.
 */
package com.dornerel.mcommerce.android.model.slot

data class SlotDetails(var slotId: String? = null, var startTime: String? = null, var endTime: String? = null, var slotPlan: String? = null, var available: Boolean? = null)

data class DeliveryWindowAvailability(var available: Boolean? = null, var count: Int? = null)
