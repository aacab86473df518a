package com.dornerel.mcommerce.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The app's button; UpdateItemNWHandler is what follows a cart update started from one. */
open class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    interface UpdateItemNWHandler
}
