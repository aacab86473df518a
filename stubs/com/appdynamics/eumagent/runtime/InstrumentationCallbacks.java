/*
 * Stand-in for the AppDynamics APM agent's instrumentation callbacks. The agent writes
 * setOnClickListenerCalled(view, listener) where the code set a click listener, so this sets it.
 */
package com.appdynamics.eumagent.runtime;

import android.view.View;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
