package com.dornerel.mcommerce.android.util

import androidx.fragment.app.Fragment
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.ui.MainActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block on the main thread. */
fun doInUI(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.Main).launch(block = block)

/** Runs block on the IO dispatcher. */
fun doInIo(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launch(block = block)

/** This text with its first clickText made a link that runs onClick. */
fun String.asClickableSpan(clickText: String, onClick: (View) -> Unit): CharSequence {
    val start = indexOf(clickText)
    if (start < 0) return this
    return SpannableString(this).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
        }, start, start + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Tells onExperiences the app messages of the pages (fetched by MainActivity's view model) while the fragment's view lives. */
fun getExperiences(fragment: Fragment, onExperiences: (Map<String, ContentExperience>) -> Unit, vararg pages: String) {
    val activity = fragment.activity as? MainActivity ?: return
    activity.viewModel.getMessageExperiences(*pages).observe(fragment.viewLifecycleOwner) { onExperiences(it) }
}

/** Redraws the adapter's products; with updateQuantities their cart quantities are read again first. */
fun refreshList(adapter: ProductAdapter, updateQuantities: Boolean) {
    if (updateQuantities) adapter.products.forEach { adapter.viewModel.updateProductModel(it) }
    adapter.notifyDataSetChanged()
}
