/*
 * Changes only how a failed request to the pharmacy locations service is reported; the request
 * itself is left to PharmacyHandlerBase.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

/** The pharmacy locations service's requests; an error is handed on with its body as the message. */
abstract class XApiHandlerBase<T>(
    networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : PharmacyHandlerBase<T>(networkConfig, suspendedDelegate) {

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        // The HTTP status goes in twice, as text and as a number; for example, 404 gives "404" and
        // 404. errorLabelName comes from the base.
        val e = NetworkErrorWrapper(error.errorString, error.httpStatus.toString(), error.httpStatus)
        e.tag = errorLabelName
        suspendedDelegate.onError(e)
    }
}
