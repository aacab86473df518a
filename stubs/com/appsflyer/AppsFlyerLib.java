/*
 * Stand-in for the AppsFlyer attribution SDK (an outside service): start is logged locally; nothing is sent.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void start(Context context, String devKey) {
        Log.v("AppsFlyer", "started for " + context.getPackageName());
    }
}
