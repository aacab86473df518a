package com.dornerel.fulfillment.base.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The arrival flow's bottom sheets.
 */
open class BaseDialogFragment : BottomSheetDialogFragment() {

    fun closeBottomSheet() {
        dismiss()
    }
}
