/*
 * Builds one child row per Carousel and keeps the carousels list in the same order as the child
 * views. Because of that, an index found in the list is also the child's index for removal and
 * insertion. Each row is one of three kinds: a custom inflated view, a header with a loading
 * placeholder, or a header with a horizontal RecyclerView using the carousel's adapter. Rows are
 * built once, when added or replaced; refreshCarousels only asks each adapter to refresh and never
 * rebuilds a row.
 */
package com.dornerel.coreui.customviews.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.carousel.model.Carousel

/**
 * A vertical stack of carousels kept in list order; each is found again by its id.
 */
class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val carousels = mutableListOf<Carousel>()

    init {
        orientation = VERTICAL
    }

    /**
     * Returns the backing list itself, so it reflects later adds and removals.
     */
    fun getList(): List<Carousel> = carousels

    fun addCarousel(carousel: Carousel) {
        carousels.add(carousel)
        addView(createRow(carousel))
    }

    /** Puts the carousel in the place of the one with the same id, or adds it at the end. */
    fun replaceCarousel(carousel: Carousel) {
        // Only the first carousel with a matching id is replaced. For example, with ids a, b, c,
        // replacing b removes child 1 and inserts the new row at 1.
        val index = carousels.indexOfFirst { it.id == carousel.id }
        if (index < 0) {
            addCarousel(carousel)
            return
        }
        carousels[index] = carousel
        removeViewAt(index)
        addView(createRow(carousel), index)
    }

    fun removeCarouselById(id: String) {
        val index = carousels.indexOfFirst { it.id == id }
        if (index >= 0) {
            carousels.removeAt(index)
            removeViewAt(index)
        }
    }

    fun clear() {
        carousels.clear()
        removeAllViews()
    }

    fun refreshCarousels() {
        carousels.forEach { c -> c.adapterSettings?.let { it.refresh?.invoke(it.adapter) } }
    }

    private fun createRow(carousel: Carousel): View {
        val inflater = LayoutInflater.from(context)
        // Custom view settings win over title, status and adapter; such a row gets no header and
        // no id tag.
        carousel.customViewSettings?.let {
            val view = inflater.inflate(it.layoutRes, this, false)
            it.bind(view)
            return view
        }
        val row = LinearLayout(context)
        row.orientation = VERTICAL
        row.tag = carousel.id
        // A header also shows for an empty title when titleVisible is true.
        if (carousel.titleVisible || carousel.title.isNotEmpty()) {
            row.addView(createHeader(carousel))
        }
        // A loading row shows the placeholder with its animator and returns before the list, so no
        // items are bound. Without loading settings it holds only the header.
        if (carousel.status == Carousel.Status.LOADING) {
            carousel.loadingSettings?.let {
                val placeholder = inflater.inflate(it.placeholderRes, row, false)
                row.addView(placeholder)
                AnimatorInflater.loadAnimator(context, it.animatorRes).apply { setTarget(placeholder) }.start()
            }
            return row
        }
        carousel.adapterSettings?.let { settings ->
            val list = RecyclerView(context)
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (carousel.itemSpacingId != 0) {
                val space = resources.getDimensionPixelSize(carousel.itemSpacingId)
                list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Each item gets the spacing on both sides, so neighbouring items sit
                        // twice the dimension apart.
                        out.set(space, 0, space, 0)
                    }
                })
            }
            list.adapter = settings.adapter
            settings.bind(settings.adapter, carousel.items)
            row.addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        return row
    }

    private fun createHeader(carousel: Carousel): View {
        val header = LinearLayout(context)
        header.orientation = HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        val title = TextView(context)
        title.text = carousel.title
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // A loading carousel never shows View All, even when it has an action.
        if (carousel.titleVisible && carousel.titleAction != null && carousel.status == Carousel.Status.DONE) {
            val viewAll = TextView(context)
            viewAll.text = VIEW_ALL
            viewAll.setOnClickListener { carousel.titleAction.invoke() }
            header.addView(viewAll)
        }
        return header
    }

    companion object {
        const val VIEW_ALL = "View All"
    }
}
