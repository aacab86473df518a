/*
 * Stand-in for the analytics SDK's audit reporter (an outside crash/error-reporting service): logs locally.
 */
package com.albertsons.core.analytics.audit

import android.util.Log

fun logError(tag: String, msg: String) {
    Log.e(tag, msg)
}

fun reportError(throwable: Throwable) {
    Log.e("audit", "reported", throwable)
}
