package testing

import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * Taps a view as a user would: the view is first scrolled into its window (as a finger scrolls), then it must be
 * shown, enabled and at least partly inside the window, or the test fails instead of clicking.
 */
fun tap(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    check(view.isShown) { "$name is not shown" }
    check(view.isEnabled) { "$name is disabled" }
    check(view.getGlobalVisibleRect(Rect())) { "$name is outside the window" }
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
