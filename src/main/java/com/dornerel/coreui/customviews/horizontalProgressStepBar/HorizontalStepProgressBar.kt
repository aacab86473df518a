package com.dornerel.coreui.customviews.horizontalProgressStepBar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The step bar at the top of the drive-up screens: a horizontal bar filled up to the current step
 * (android:max steps, android:progress the current one).
 */
class HorizontalStepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal)
