/*
 * Base for handlers under the experience-fragment vaccinations path.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

abstract class ExperienceFragmentHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : PharmacyHandlerBase<T>(networkConfig, suspendedDelegate) {

    /**
     * There is no leading slash here, so the configured base URL must end with one to form a valid
     * URL.
     */
    override fun getBaseEndpoint() = "content/experience-fragments/xf/pharmacy/vaccinations"

    /**
     * The raw error body is forwarded unparsed, with the HTTP status used as both the code string
     * and the number.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        val e = NetworkErrorWrapper(error.errorString,error.httpStatus.toString(), error.httpStatus)
        e.tag = errorLabelName
        suspendedDelegate.onError(e)
    }
}
