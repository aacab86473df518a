package com.dornerel.android.network.model

/** A parsed response: the body as the handler's type (null when empty) and the HTTP status. */
class BaseNetworkResult<T>(val outputContent: T?, val httpStatusCode: Int)
