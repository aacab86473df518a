package com.dornerel.mcommerce.android.util

/** Whether a store's unavailable items are being fetched or have arrived. */
enum class UnavailableItemsLoadStatus { IN_PROGRESS, LOADED }
