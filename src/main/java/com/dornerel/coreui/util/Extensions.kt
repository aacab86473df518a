@file:JvmName("ExtensionsKt")

package com.dornerel.coreui.util

import android.view.View
import android.view.ViewTreeObserver

/** Runs the action once, after the view's next layout pass. */
fun View.onGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
