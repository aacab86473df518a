/*
 * Stand-in for the merchant (affiliate attribution) SDK's post-install callback.
 */
package com.rallelio.merchant;

import android.content.Intent;

public interface PostInstallIntentListener {
    void onResult(Intent intent, Throwable error);
}
