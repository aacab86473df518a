package com.dornerel.mcommerce.android.util;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/** Binding adapters of the app's layouts. */
public class CustomBindingAdapters {

    /** Shown when visible is true, gone otherwise (null included). */
    @BindingAdapter("visibility")
    public static void setVisibility(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("underline")
    public static void setUnderline(TextView view, boolean underline) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }
}
