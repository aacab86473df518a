package com.dornerel.mcommerce.android.util.analytics

/** Keys of the data sent with analytics actions. */
enum class DataKeys(val key: String) {
    OFFER("offer")
}
