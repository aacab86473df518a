package com.dornerel.mcommerce.android.util

import android.content.DialogInterface

/** A dialog button: its label and what a tap does. */
class DialogButton(val text: String, val listener: DialogInterface.OnClickListener)
