package com.dornerel.mcommerce.android.preferences

import android.content.Context
import com.dornerel.mcommerce.android.util.Settings

/** When some lists were last fetched (epoch ms; 0 forces a fetch). */
class TimeStampPreferences(context: Context) {
    private val settings = context.getSharedPreferences("TIME_STAMP_PREFERENCES", Context.MODE_PRIVATE)

    /** The personalized offers ("just for you"). */
    var j4UOfferts: Long
        get() = settings.getLong("j4u_offers", 0)
        set(value) = settings.edit().putLong("j4u_offers", value).apply()

    fun setPromoSpecialts(time: Long) = settings.edit().putLong("promo_specials", time).apply()

    companion object {
        @JvmStatic
        fun getTimeStampPreferences() = TimeStampPreferences(Settings.GetSingltone().appContext)
    }
}
