// Stand-in for the unserved data-binding adapters (androidx.databinding:databinding-adapters): checked-change
// listeners of a RadioGroup.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

/**
 * Unlike the library class, this one has no setCheckedButton; setListeners works as the library's
 * does.
 */
public class RadioGroupBindingAdapter {
    public static void setListeners(RadioGroup view, RadioGroup.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
                attrChange.onChange();
            });
        }
    }
}
