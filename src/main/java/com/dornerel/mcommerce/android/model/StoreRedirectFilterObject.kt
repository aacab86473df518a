package com.dornerel.mcommerce.android.model

/**
 * A ZIP code the app serves from another site: stores are not looked up for it, the user is sent
 * to redirectLink instead.
 */
data class StoreRedirectFilterObject(val zipCode: String, val redirectLink: String) {
    companion object {
        @JvmStatic
        val ERROR_CODE = "STORE_REDIRECT"

        @JvmStatic
        val LIST: Map<String, StoreRedirectFilterObject> = listOf("86040", "84741").associateWith {
            StoreRedirectFilterObject(it, "https://www.example.com/stores?zip=$it")
        }
    }
}
