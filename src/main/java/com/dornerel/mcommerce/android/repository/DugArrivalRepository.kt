package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.AEMSupportModel
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.google.gson.Gson

/** The drive-up arrival support content: which stores take arrivals, and the arrival flow's settings. */
class DugArrivalRepository {

    /** Fetches the content and keeps it in AEMSupportPreferences, where the home screen reads it. */
    fun callAEMSupportApi(live: MutableLiveData<DataWrapper<AEMSupportModel?>>) {
        HomeRequest(postTo(live) { model: AEMSupportModel ->
            val preferences = AEMSupportPreferences(Settings.GetSingltone().appContext)
            preferences.aemSupportResponse = Gson().toJson(model.dugArrivalStores.orEmpty())
            model.dugArrivalSettings?.let { preferences.setDugArrivalPreferences(Gson().toJson(it)) }
            model
        }, Settings.getServerEnv().aemEnv.xapiBaseUrl + "/aem/support", AEMSupportModel::class.java).startNwConnection()
    }
}
