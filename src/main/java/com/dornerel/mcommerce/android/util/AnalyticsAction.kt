package com.dornerel.mcommerce.android.util

/** User actions reported to analytics, by their event names. */
enum class AnalyticsAction(val eventName: String) {
    HOME_VISIT("Home Visit"),
    OFFER_CLIPPED("Offer Clipped"),
    OSS_DUG_ACTION_EDIT_ORDER("Order Status DUG Edit Order"),
    OSS_DELIVERY_ACTION_EDIT_ORDER("Order Status Delivery Edit Order"),
    OSS_DELIVERY_ACTION_TRACK_ORDER("Order Status Delivery Track Order"),
    APPSFLYER_ZIPCODE("af_zipcode")
}
