package testing

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Taps a view as a user would: on the window as laid out with what has come in so far, the view is scrolled into
 * its window (as a finger scrolls), then it must be shown, enabled and at least partly inside the window, or the
 * test fails instead of clicking. Nothing runs between the scroll and the click, as nothing moves under a finger.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    check(view.isShown) { "$name is not shown" }
    check(view.isEnabled) { "$name is disabled" }
    check(view.getGlobalVisibleRect(Rect())) { "$name is outside the window" }
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the shown TextViews under the view, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
