package com.dornerel.mcommerce.android.repository

import abtesting.TargetSdk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences
import com.dornerel.mcommerce.android.util.Settings

/** A/B-testing campaigns: each request's answer arrives in liveData; the chosen experiences are kept. */
class ABTestingRepository {

    private val responses = MutableLiveData<ABTestingResponse>()
    val liveData: LiveData<ABTestingResponse> = responses

    private fun preferences() = AdobeTargetPreferences(Settings.GetSingltone().appContext)

    fun loadAdobeTargetRequest(campaignId: String, parameters: Map<String, String>?) {
        TargetSdk.retrieveContent(campaignId, parameters) { responses.value = ABTestingResponse(campaignId, it) }
    }

    fun saveProductRedesignType(type: String) = preferences().setProductRedesignType(type)

    fun saveWysiwygType(type: String?) = preferences().setWysiwygType(type)

    fun saveAddLastOrderType(type: String?) = preferences().setAddLastOrderType(type)

    fun saveDealsToggleTutorialType(type: String?) = preferences().setDealsToggleTutorialType(type)
}
