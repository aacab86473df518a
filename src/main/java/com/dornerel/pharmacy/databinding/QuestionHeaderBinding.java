/*
 * Typed handle for the question_header layout, which exposes its single headerName TextView and
 * binds no variables. The inflate overloads and bind all end in the library's lookup for the
 * layout id question_header, which yields the concrete subclass that supplies headerName to this
 * constructor.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class QuestionHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerName;
    /**
     * Only headerName is stored; _localFieldCount goes to ViewDataBinding, and the subclass passes
     * 0 because nothing is observed.
     */
    protected QuestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerName = headerName;
    }
    @NonNull
    public static QuestionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the overload that calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<QuestionHeaderBinding>inflateInternal(inflater, com.dornerel.pharmacy.R.layout.question_header, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is inflated with no parent and not attached, so the caller must add it to a
        // container.
        return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionHeaderBinding bind(@NonNull android.view.View view) {
        // Returns the binding for an existing view, and the cast expects that view to come from
        // question_header.
        return (QuestionHeaderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dornerel.pharmacy.R.layout.question_header);
    }
}
