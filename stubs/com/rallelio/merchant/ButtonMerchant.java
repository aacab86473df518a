/*
 * Stand-in for the merchant (affiliate attribution) SDK, an outside service: no install is ever attributed
 * here, so the post-install check answers "no intent"; incoming links' attribution tokens are kept locally.
 */
package com.rallelio.merchant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ButtonMerchant {
    private static String appId;
    private static String attributionToken;

    private ButtonMerchant() {
    }

    public static void configure(Context context, String applicationId) {
        appId = applicationId;
    }

    public static void handlePostInstallIntent(Context context, PostInstallIntentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(null, null));
    }

    /** Keeps the attribution token (query parameter btn_ref) of a link that opened the app. */
    public static void trackIncomingIntent(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String token = data == null || data.isOpaque() ? null : data.getQueryParameter("btn_ref");
        if (token != null) {
            attributionToken = token;
            Log.v("ButtonMerchant", appId + " attributed to " + attributionToken);
        }
    }
}
