package com.dornerel.fulfillment.dugarrival.model

/**
 * Arrival Status
 *
 * Used in dugArrival journey to know the different arrival status
 *
 */
enum class ArrivalStatus {
    /**
     * Constants are parcelled by name and read back with valueOf, which throws on an unknown name.
     */
    READY,
    ETA_SHARED,
    ON_THE_WAY,
    ARRIVED,
    STORE_NOTIFIED,
    COMPLETE
}
