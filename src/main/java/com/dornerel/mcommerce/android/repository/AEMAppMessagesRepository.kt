package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.reflect.TypeToken

/** The app messages of each page, fetched once and shared by every screen. */
class AEMAppMessagesRepository {

    fun callAEMAppMessagesApi() {
        HomeRequest(object : NWHandlerBaseNetworkModule.Delegate<List<ContentExperience>> {
            override fun onSuccess(response: List<ContentExperience>) =
                messages.postValue(response.filter { it.page != null }.associateBy { it.page!! })

            override fun onError(error: NetworkError) {}
        }, Settings.getServerEnv().aemEnv.xapiBaseUrl + "/aem/appmessages",
            object : TypeToken<List<ContentExperience>>() {}.type).startNwConnection()
    }

    /** The messages of the given pages, by page name; updated when the messages arrive. */
    fun getExperienceList(vararg pageNames: String): LiveData<Map<String, ContentExperience>> =
        Transformations.map(messages) { all -> all.filterKeys { it in pageNames } }

    private companion object {
        val messages = MutableLiveData<Map<String, ContentExperience>>()
    }
}
