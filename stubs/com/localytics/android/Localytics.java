/*
 * Stand-in for the Localytics marketing-analytics SDK (an outside service): the calls the app makes, logged
 * locally; nothing is sent anywhere.
 */
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

public final class Localytics {
    private static final String TAG = "Localytics";

    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
        Log.v(TAG, "integrated with " + application.getPackageName());
    }

    public static void tagEvent(String event) {
        Log.v(TAG, "event " + event);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.v(TAG, "new intent " + intent.getData());
    }
}
