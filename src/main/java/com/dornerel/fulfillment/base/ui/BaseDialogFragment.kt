package com.dornerel.fulfillment.base.ui

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The arrival flow's bottom sheets.
 */
open class BaseDialogFragment : BottomSheetDialogFragment() {

    /** A sheet opens at its full height, so that its button is on the screen. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

    fun closeBottomSheet() {
        dismiss()
    }
}
