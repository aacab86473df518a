package com.dornerel.mcommerce.android.util

/** Whether a store's unavailable items are being fetched or are in. */
enum class UnavailableItemsLoadStatus { IN_PROGRESS, LOADED }
