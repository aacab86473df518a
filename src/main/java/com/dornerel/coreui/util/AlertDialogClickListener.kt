package com.dornerel.coreui.util

/**
 * Callback of the alert dialog's second button; the first button only closes the dialog.
 */
interface AlertDialogClickListener {
    fun onClickNegativeButton()
}
