package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences

/** A/B-test (Adobe Target) outcomes that hold for the rest of the app session once synchronized. */
object AdobeTargetUtils {
    private var wysiwygForSession: Boolean? = null

    /** Takes the outcomes stored by the last A/B-test responses for this session. */
    @JvmStatic
    fun synchronizeAdobeTargetFlags() {
        wysiwygForSession = AdobeTargetPreferences(Settings.GetSingltone().appContext).getWysiwygEnabled()
    }

    /** The session's WYSIWYG outcome; before any, the build's WYSIWYG switch. */
    @JvmStatic
    fun getWysiwygEnabledForSession(): Boolean = wysiwygForSession ?: Features.WYSIWYG1A
}
