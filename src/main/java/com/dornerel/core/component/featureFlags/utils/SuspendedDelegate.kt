package com.dornerel.core.component.featureFlags.utils

/** Receives a module request's outcome inside the caller's coroutine. */
interface SuspendedDelegate<T> {
    suspend fun onSuccess(result: T?)

    suspend fun onError(error: NetworkErrorWrapper)
}
