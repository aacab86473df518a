/*
 * Keeps the sign-in flag and a user name in the private LOGIN_PREFERENCES shared-preferences file.
 * Each setter writes one key and saves it with apply().
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether a user is signed in on this device. */
public class LoginPreferences {
    private static final String FILENAME = "LOGIN_PREFERENCES";
    private static final String IS_LOGGED_IN = "is_logged_in";
    private final SharedPreferences settings;

    public LoginPreferences(Context context) {
        settings = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public boolean getIsLoggedIn() {
        // A device where the flag was never written reads as signed out.
        return settings.getBoolean(IS_LOGGED_IN, false);
    }

    public void setUserName(String userName) {
        settings.edit().putString("user_name", userName).apply();
    }

    public void setIsLoggedIn(boolean loggedIn) {
        settings.edit().putBoolean(IS_LOGGED_IN, loggedIn).apply();
    }
}
