/*
 * Holds what newInstance and withStep set on each screen of the booking flow: the host callback,
 * the header step, whether the screen was opened from the review, and the header listener. It
 * reports its step to the header whenever it becomes visible. It keeps at most one progress
 * dialog, which is closed before any error or alert dialog and when the view is destroyed.
 */
package com.dornerel.pharmacy.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.pharmacylist.StepProgressListener

/**
 * The base of the flow's screens: the host's callbacks, the step this screen shows in the header,
 * and the progress and error dialogs.
 */
open class PharmacyBaseFragment : Fragment() {
    var callBackListener: ActionBarConfig? = null
    var isFromConfirmation = false
    var stepViewPosition = 0
    var stepProgressListener: StepProgressListener? = null
    private var progressDialog: ProgressDialog? = null

    override fun onResume() {
        super.onResume()
        // A fragment hidden under another is still resumed, so only a visible one reports its
        // step; onHiddenChanged covers returning from a screen on top.
        if (!isHidden) stepProgressListener?.currentStep = stepViewPosition
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) stepProgressListener?.currentStep = stepViewPosition
    }

    override fun onDestroyView() {
        endProgressDialog()
        super.onDestroyView()
    }

    fun startProgressDialog(message: String, context: Context?) {
        context ?: return
        // A second start while a dialog is showing is ignored, so repeated true values keep a
        // single dialog.
        if (progressDialog?.isShowing == true) return
        progressDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    fun endProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** An error with a Retry button that runs the listener; the code, when given, follows the message. */
    fun displayNetworkErrorDialog(
        title: String? = null,
        message: String? = null,
        errorCode: String? = null,
        listener: DialogInterface.OnClickListener
    ) {
        val context = context ?: return
        endProgressDialog()
        // For example, with no message and code E12 the text is the service problem string
        // followed by " (E12)"; a null or empty code adds nothing.
        val text = (message ?: getString(R.string.service_problem_message)) +
            (errorCode?.takeIf { it.isNotEmpty() }?.let { " ($it)" } ?: "")
        AlertDialog.Builder(context)
            .setTitle(title ?: getString(R.string.server_error))
            .setMessage(text)
            .setPositiveButton(R.string.retry, listener)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showAlertDialog(context: Context, title: String, message: String) {
        endProgressDialog()
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
