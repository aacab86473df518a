package com.dornerel.coreui.customviews.carousel.model

import android.view.View
import androidx.annotation.AnimatorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a CarouselView: a titled horizontal list, a loading placeholder, or a custom view.
 */
class Carousel(
    val id: String,
    val title: String = "",
    val titleAction: (() -> Unit)? = null,
    val items: List<Any> = emptyList(),
    val adapterSettings: AdapterSettings? = null,
    val titleVisible: Boolean = true,
    @DimenRes val itemSpacingId: Int = 0,
    val status: Status = Status.DONE,
    val loadingSettings: LoadingSettings? = null,
    val customViewSettings: CustomViewSettings? = null
) {
    enum class Status { DONE, LOADING }

    /** The adapter, how the items are handed to it, and how it is refreshed. */
    class AdapterSettings(
        val adapter: RecyclerView.Adapter<*>,
        val bind: (RecyclerView.Adapter<*>, Any) -> Unit,
        val refresh: ((RecyclerView.Adapter<*>) -> Unit)?
    )

    class LoadingSettings(@AnimatorRes val animatorRes: Int, @LayoutRes val placeholderRes: Int)

    class CustomViewSettings(@LayoutRes val layoutRes: Int, val bind: (View) -> Unit)
}
