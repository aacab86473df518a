package com.dornerel.core.component.measurement

/** When the app's launch started (epoch ms); 0 when none is being timed. */
object MeasurementConstants {
    @JvmStatic
    var appLaunchTimer: Long = 0
}
