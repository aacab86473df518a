package com.dornerel.mcommerce.android.preferences

import android.content.Context

/** A/B-test (Adobe Target) outcomes kept between sessions. */
class AdobeTargetPreferences(context: Context) {
    private val settings = context.getSharedPreferences("ADOBE_TARGET_PREFERENCES", Context.MODE_PRIVATE)

    /** The WYSIWYG test's outcome, or null before any response. */
    fun getWysiwygEnabled(): Boolean? =
        if (settings.contains(WYSIWYG)) settings.getBoolean(WYSIWYG, false) else null

    fun setWysiwygEnabled(enabled: Boolean) = settings.edit().putBoolean(WYSIWYG, enabled).apply()

    /** Forgets the outcome until the next response. */
    fun clearWysiwygEnabled() = settings.edit().remove(WYSIWYG).apply()

    private companion object {
        const val WYSIWYG = "wysiwyg_enabled"
    }
}
