package com.dornerel.pharmacy.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.repository.api.PharmacyHandlerBase
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One request as a flow: SUCCESS with the answer, or FAILED with the error's message and the
 * reason key; a missing configuration, or a request that could not start, fails as "Rx-Generic".
 */
internal fun <T> networkFlow(
    config: NetworkConfig<Parcelable>?,
    reasonKey: String,
    handler: (NetworkConfig<Parcelable>, SuspendedDelegate<T>) -> PharmacyHandlerBase<T>
): Flow<DataWrapper<T>> = flow {
    val generic = DataWrapper<T>(null, DataWrapper.STATUS.FAILED, "", "Rx-Generic")
    if (config == null) {
        emit(generic)
        return@flow
    }
    handler(config, object : SuspendedDelegate<T> {
        override suspend fun onSuccess(result: T?) = emit(DataWrapper(result, DataWrapper.STATUS.SUCCESS))
        override suspend fun onError(error: NetworkErrorWrapper) =
            emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.message, reasonKey))
    }).startSuspendedNwConnection(PharmacyDataHelper.logging) ?: emit(generic)
}
