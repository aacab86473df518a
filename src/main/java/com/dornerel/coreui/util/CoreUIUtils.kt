/*
 * Keeps at most one progress dialog in progressDialog: showing a new one first dismisses the old
 * one, and setCancelable(false) stops back presses from closing it. The alert dialog is not
 * tracked. Its positive button only dismisses it; the negative one dismisses it and then calls the
 * listener.
 */
package com.dornerel.coreui.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The shared progress dialog (one at a time) and the two-button alert dialog.
 */
object CoreUIUtils {

    private var progressDialog: AlertDialog? = null

    fun showProgressDialog(context: Context?, title: String?, message: String) {
        // A null context returns before hiding, so any open progress dialog stays up.
        context ?: return
        hideProgressDialog()
        progressDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .show()
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun showAlertDialog(
        context: Context?,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        listener: AlertDialogClickListener
    ) {
        context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(negativeButton) { dialog, _ ->
                dialog.dismiss()
                listener.onClickNegativeButton()
            }
            .show()
    }
}
