/*
 * Draws stepsCount equal marks side by side with an 8-pixel gap. Each mark up to and including
 * currentStep is drawn with selectedIndicator, and the rest with a light grey paint. Every
 * property setter invalidates, so a change from code or from the binding adapters below redraws
 * the view.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * A row of step marks: the steps up to the current one are drawn with the selected indicator, the
 * rest in grey.
 */
class StepProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var stepsCount = 0
        set(value) { field = value; invalidate() }
    var currentStep = 0
        set(value) { field = value; invalidate() }
    var selectedIndicator: Drawable? = null
        set(value) { field = value; invalidate() }
    private val paint = Paint().apply { color = Color.LTGRAY }

    /** The marks are as high as android:minHeight, whatever room the parent offers. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width takes all the offered room unless it is unspecified. Height is the minimum height,
        // but an exact height spec wins and an at-most spec caps it.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (stepsCount <= 0) return
        val gap = 8
        // For width 100 and 3 steps, w = (100 - 16) / 3 = 28, so the marks start at 0, 36 and 72.
        // Integer division leaves any remainder empty at the right.
        val w = (width - gap * (stepsCount - 1)) / stepsCount
        for (i in 0 until stepsCount) {
            val left = i * (w + gap)
            val indicator = selectedIndicator
            // currentStep counts from 0, so a value of 0 fills the first mark. With no indicator,
            // every mark is grey.
            if (i <= currentStep && indicator != null) {
                indicator.setBounds(left, 0, left + w, height)
                indicator.draw(canvas)
            } else {
                canvas.drawRect(left.toFloat(), 0f, (left + w).toFloat(), height.toFloat(), paint)
            }
        }
    }
}

@BindingAdapter("stepsCount")
fun setStepsCount(view: StepProgressView, count: Int) { view.stepsCount = count }

@BindingAdapter("currentStep")
fun setCurrentStep(view: StepProgressView, step: Int) { view.currentStep = step }

@BindingAdapter("selectedIndicator")
fun setSelectedIndicator(view: StepProgressView, drawable: Drawable?) { view.selectedIndicator = drawable }
