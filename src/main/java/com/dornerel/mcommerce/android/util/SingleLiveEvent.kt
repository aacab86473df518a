package com.dornerel.mcommerce.android.util

/** The app's one-off events use the same single-delivery LiveData as the pharmacy module. */
typealias SingleLiveEvent<T> = com.dornerel.pharmacy.util.SingleLiveEvent<T>
