/*
 * Builds a vertical stack of title, message and call-to-action texts and fills them from a
 * ContentExperience in with. The view stays gone until with gets a non-null experience. The
 * listener set by setListener is read at tap time, so it can be set before or after with.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** Shows a page's app message: title, text and an optional call to action. Hidden until given one. */
class MessageExperience @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told when the call to action is tapped. */
    fun interface Listener {
        fun onCtaClicked(experience: ContentExperience)
    }

    private var listener: Listener? = null
    private val title = TextView(context)
    private val message = TextView(context)
    private val cta = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(message)
        addView(cta)
        visibility = GONE
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null experience hides the whole view but leaves the previous texts in place.
     */
    fun with(experience: ContentExperience?) {
        if (experience == null) {
            visibility = GONE
            return
        }
        title.text = experience.title
        message.text = experience.message
        cta.text = experience.ctaText
        // An empty or null ctaText hides the action, so no tap can reach the listener.
        cta.visibility = if (experience.ctaText.isNullOrEmpty()) GONE else VISIBLE
        cta.setOnClickListener { listener?.onCtaClicked(experience) }
        visibility = VISIBLE
    }
}
