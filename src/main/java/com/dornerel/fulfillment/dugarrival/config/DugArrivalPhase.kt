package com.dornerel.fulfillment.dugarrival.config

/**
 * Rollout phase of the arrival flow; the order-details answer is acted on in phase 1.
 */
enum class DugArrivalPhase {
    PHASE_1,
    PHASE_2
}
