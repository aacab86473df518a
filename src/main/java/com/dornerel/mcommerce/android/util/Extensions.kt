package com.dornerel.mcommerce.android.util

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
