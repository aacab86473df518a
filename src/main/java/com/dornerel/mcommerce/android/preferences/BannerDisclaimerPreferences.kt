/*
 * Returns the subscription disclaimers stored under two keys in a private preferences file. When a
 * key is absent, it falls back to the app's string resources.
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context
import com.dornerel.mcommerce.android.R

/** The banner's subscription disclaimers, as configured for it; the app's texts until then. */
class BannerDisclaimerPreferences(private val context: Context) {

    private val prefs = context.getSharedPreferences("banner_disclaimer", Context.MODE_PRIVATE)

    /**
     * A stored value wins; until one is stored, the trial disclaimer resource is used.
     */
    fun getSubscriptionDisclaimerMessage(): String =
        prefs.getString(TRIAL, null) ?: context.getString(R.string.subscription_trial_disclaimer)

    /**
     * This works the same way for enrolled users, with its own key and fallback resource.
     */
    fun getSubscriptionEnrolledUserDisclaimerMessage(): String =
        prefs.getString(ENROLLED, null) ?: context.getString(R.string.subscription_enrolled_disclaimer)

    companion object {
        // These key names must match whatever writes the banner_disclaimer file.
        private const val TRIAL = "subscriptionDisclaimer"
        private const val ENROLLED = "subscriptionEnrolledDisclaimer"
    }
}
