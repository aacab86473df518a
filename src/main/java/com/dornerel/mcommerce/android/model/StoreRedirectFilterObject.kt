package com.dornerel.mcommerce.android.model

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.DialogButton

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

        /** Tells the user that the ZIP code is served by another site: update the address, or shop there. */
        @JvmStatic
        fun redirectUser(activity: Activity?, obj: StoreRedirectFilterObject, updateButton: DialogButton, shopNowButton: DialogButton) {
            activity ?: return
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.home_store_redirect_message, obj.zipCode))
                .setPositiveButton(shopNowButton.text, shopNowButton.listener)
                .setNegativeButton(updateButton.text, updateButton.listener)
                .show()
        }
    }
}
