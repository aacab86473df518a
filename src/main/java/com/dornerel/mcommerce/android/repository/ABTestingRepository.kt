/*
 * Sends A/B-testing requests through TargetSdk and publishes each answer, tagged with its campaign
 * id, on one LiveData, so observers of liveData see answers for every campaign and must check the
 * id. The experiences chosen are stored: the WYSIWYG one through AdobeTargetPreferences, the
 * others in the AB_TESTING_TYPES preferences file. The context is read from the Settings singleton
 * on each access, so no Context is held.
 */
package com.dornerel.mcommerce.android.repository

import abtesting.TargetSdk
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences
import com.dornerel.mcommerce.android.util.Settings

/** A/B-testing campaigns: each request's answer arrives in liveData; the experiences chosen are kept. */
class ABTestingRepository {

    private val responses = MutableLiveData<ABTestingResponse>()
    val liveData: LiveData<ABTestingResponse> = responses

    private val context: Context get() = Settings.GetSingltone().appContext
    private fun types() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun loadAdobeTargetRequest(campaignId: String, parameters: Map<String, String>?) {
        // Setting value rather than calling postValue means the callback must run on the main
        // thread, or LiveData throws.
        TargetSdk.retrieveContent(campaignId, parameters) { responses.value = ABTestingResponse(campaignId, it) }
    }

    fun saveProductRedesignType(type: String) = types().edit().putString(PRODUCT_REDESIGN, type).apply()

    /** "a" turns the WYSIWYG cart on, "control" off; null forgets the outcome until the next answer. */
    fun saveWysiwygType(type: String?) {
        val preferences = AdobeTargetPreferences(context)
        // Any answer but "a", including "control" or an unknown variant, turns the cart off.
        if (type == null) preferences.clearWysiwygEnabled() else preferences.setWysiwygEnabled(type == "a")
    }

    /**
     * A null type removes the stored key.
     */
    fun saveAddLastOrderType(type: String?) = types().edit().putString(ADD_LAST_ORDER, type).apply()

    fun saveDealsToggleTutorialType(type: String?) = types().edit().putString(DEALS_TOGGLE_TUTORIAL, type).apply()

    fun getDealsToggleTutorialType(): String? = types().getString(DEALS_TOGGLE_TUTORIAL, null)

    private companion object {
        const val PREFERENCES = "AB_TESTING_TYPES"
        const val PRODUCT_REDESIGN = "product_redesign"
        const val ADD_LAST_ORDER = "add_last_order"
        const val DEALS_TOGGLE_TUTORIAL = "deals_toggle_tutorial"
    }
}
