package com.dornerel.mcommerce.android.util

import android.app.Application
import android.os.SystemClock

/** Performance metrics: named values and screen load times, written to the app's log. */
object AnalyticsModuleHelper {
    private const val TAG = "AnalyticsMetrics"
    private val screenStarts = mutableMapOf<AnalyticsScreen, Long>()

    @JvmStatic
    fun init(application: Application) {
        screenStarts.clear()
    }

    @JvmStatic
    fun reportMetricValue(name: String, value: Long) {
        LogAdapter.verbose(TAG, "$name=$value", true)
    }

    @JvmStatic
    fun startScreenLoadTimer(screen: AnalyticsScreen) {
        screenStarts[screen] = SystemClock.elapsedRealtime()
    }

    /** Reports the time since the screen's timer started; a screen not being timed reports nothing. */
    @JvmStatic
    fun stopScreenLoadTimer(screen: AnalyticsScreen) {
        val start = screenStarts.remove(screen) ?: return
        reportMetricValue("${screen.name}LoadTime", SystemClock.elapsedRealtime() - start)
    }
}
