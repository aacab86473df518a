/*
 * Pairs each error code with the message shown for it. Handlers build a NetworkError from
 * errorCode and errorMessage, for example with ERROR_JSON_PARSE when a response has no content.
 */
package com.dornerel.mcommerce.android.nwhandler

/** Error codes and the messages shown for them; the token codes are the services' own. */
enum class NetworkErrorMessages(val errorCode: String, val errorMessage: String) {
    /**
     * The code for this entry is the text "423", not a name.
     */
    IMPERVA_ERROR("423", "Your request was blocked. Please try again later."),
    IMPERVA_NETWORK_ERROR("IMPERVA", "We could not verify this device. Please try again later."),
    ERROR_SERVICE_PROBLEM("SERVICE_PROBLEM", "We're having trouble right now. Please try again later."),
    /**
     * HandleGetCartLegacy and OSSHandlerBase use this when outputContent is null.
     */
    ERROR_JSON_PARSE("JSON_PARSE", "We received an answer we could not read. Please try again later."),
    RENEWTOKEN("RENEWTOKEN", "Your session needs to be renewed."),
    /**
     * This shares its message with RSS01060E.
     */
    OSEC00001("OSEC00001", "Your session has expired."),
    OSEC00002("OSEC00002", "Your session is not valid."),
    /**
     * This shares its message with OSEC00002.
     */
    INVALID_TOKEN("INVALID_TOKEN", "Your session is not valid."),
    PASSWORD_EXPIRED("PASSWORD_EXPIRED", "Your password has expired."),
    RSS01060E("RSS01060E", "Your session has expired.")
}
