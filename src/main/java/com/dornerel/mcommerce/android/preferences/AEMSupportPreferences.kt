package com.dornerel.mcommerce.android.preferences

import android.content.Context

/** Content-service settings for pickup: the support answer, the pickup store's phone, slot days, arrival texts. */
class AEMSupportPreferences(context: Context) {
    private val settings = context.getSharedPreferences("AEM_SUPPORT_PREFERENCES", Context.MODE_PRIVATE)

    /** The content service's support answer, as JSON. */
    var aemSupportResponse: String?
        get() = settings.getString("aem_support_response", null)
        set(value) = settings.edit().putString("aem_support_response", value).apply()

    var dugStorePhoneNumber: String
        get() = settings.getString("dug_store_phone_number", "") ?: ""
        set(value) = settings.edit().putString("dug_store_phone_number", value).apply()

    /** How many days of slots to offer. */
    val maxSlotDays: Int
        get() = settings.getInt("max_slot_days", 7)

    /** The drive-up arrival settings, as JSON ("" when none came). */
    fun setDugArrivalPreferences(json: String) = settings.edit().putString("dug_arrival_preferences", json).apply()

    fun getDugArrivalPreferences(): String = settings.getString("dug_arrival_preferences", "") ?: ""

    /** True when the app was opened from a drive-up arrival text message. */
    fun isDugArrivalSMSOpenedApp(): Boolean = settings.getBoolean("dug_arrival_sms_opened_app", false)
}
