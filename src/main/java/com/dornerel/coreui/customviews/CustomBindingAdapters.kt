package com.dornerel.coreui.customviews

import android.graphics.Rect
import android.graphics.Typeface
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/** Shown when true, gone when false. */
@BindingAdapter("visibility")
fun setVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when true, invisible (keeping its room) when false. */
@BindingAdapter("invisible")
fun setInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Screen readers announce the view as a button. */
@BindingAdapter("buttonAnnouncement")
fun addButtonAnnouncement(view: View, announce: Boolean) {
    if (!announce) return
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
        }
    })
}

/** A pressed-state ripple behind the view. */
@BindingAdapter("ripple")
fun addRipple(view: View, ripple: Boolean) {
    if (!ripple) return
    val attrs = view.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
    view.foreground = attrs.getDrawable(0)
    attrs.recycle()
}

/** Widens the touch area by the given pixels on each side. */
@BindingAdapter("extraHitArea")
fun setExtraHitArea(view: View, extra: Float) {
    val parent = view.parent as? View ?: return
    parent.post {
        val rect = Rect()
        view.getHitRect(rect)
        rect.inset(-extra.toInt(), -extra.toInt())
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}

@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, margin: Float) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin.toInt()
        view.layoutParams = it
    }
}

/** "bold" sets the bold style; any other name the normal one. */
@BindingAdapter("typeface")
fun setTypeface(view: TextView, style: String?) {
    view.setTypeface(null, if (style == "bold") Typeface.BOLD else Typeface.NORMAL)
}

/** The text colour from a colour resource id. */
@BindingAdapter("textColor")
fun setTextColor(view: TextView, colorRes: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}

/** Selects the entry equal to the value and reports each selection to the binding. */
@BindingAdapter(value = ["selectedValue", "selectedValueAttrChanged"], requireAll = false)
fun bindSpinnerData(spinner: Spinner, value: String?, listener: InverseBindingListener?) {
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener?.onChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            listener?.onChange()
        }
    }
    val adapter = spinner.adapter ?: return
    val position = (0 until adapter.count).firstOrNull { adapter.getItem(it)?.toString() == value }
    if (position != null && position != spinner.selectedItemPosition) spinner.setSelection(position)
}

@InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
fun captureSelectedValue(spinner: Spinner): String = spinner.selectedItem?.toString() ?: ""
