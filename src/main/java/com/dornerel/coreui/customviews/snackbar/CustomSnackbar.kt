/*
 * Wraps a TextView that show attaches to the bottom of the parent and dismiss detaches. isShown
 * reports whether the view is attached, not whether it is visible. make needs a ViewGroup; any
 * other View fails the cast.
 */
package com.dornerel.coreui.customviews.snackbar

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A message bar laid over the bottom of the given container (a FrameLayout such as
 * android.R.id.content) until dismissed; clickable spans in the message work.
 */
class CustomSnackbar private constructor(private val parent: ViewGroup, message: CharSequence) {

    val view: TextView = TextView(parent.context).apply {
        text = message
        movementMethod = LinkMovementMethod.getInstance()
        setBackgroundColor(Color.DKGRAY)
        setTextColor(Color.WHITE)
        setLinkTextColor(Color.YELLOW)
        // Converts 16 density-independent pixels to pixels; at density 2 that is 32 pixels.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun show() {
        // Checking the parent keeps a second show from adding the same view twice, which addView
        // would reject.
        if (view.parent == null) {
            parent.addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    fun dismiss() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    val isShown: Boolean
        get() = view.parent != null

    companion object {
        @JvmStatic
        fun make(view: View, message: CharSequence): CustomSnackbar = CustomSnackbar(view as ViewGroup, message)
    }
}
