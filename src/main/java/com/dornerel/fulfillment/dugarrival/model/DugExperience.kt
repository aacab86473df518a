package com.dornerel.fulfillment.dugarrival.model

/**
 * Kind of drive-up pickup the order has; parcelled by name.
 */
enum class DugExperience {
    DUG,
    DUG_ARRIVAL
}
