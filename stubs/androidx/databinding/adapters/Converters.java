// Stand-in for the unserved data-binding adapters (androidx.databinding:databinding-adapters): colour-to-drawable conversion.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
