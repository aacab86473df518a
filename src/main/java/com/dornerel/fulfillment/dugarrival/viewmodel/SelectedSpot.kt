package com.dornerel.fulfillment.dugarrival.viewmodel

/**
 * Where the customer parked: a numbered drive-up spot, or another place they describe.
 */
enum class SelectedSpot {
    DUG,
    OTHER
}
