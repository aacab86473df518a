/*
 * Abstract ViewDataBinding base that exposes one child view, chatBotLayout, set once in the
 * constructor and never reassigned.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatBotRowBinding extends ViewDataBinding {
    public final android.view.View chatBotLayout;

    protected ChatBotRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View chatBotLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBotLayout = chatBotLayout;
    }
}
