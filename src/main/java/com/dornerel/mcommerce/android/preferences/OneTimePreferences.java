/*
 * Holds once-per-install flags in the private ONE_TIME_PREFERENCES file; the setter here records
 * whether features were fetched.
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Things done once per install. */
public class OneTimePreferences {
    private static final String FILENAME = "ONE_TIME_PREFERENCES";
    private final SharedPreferences settings;

    public OneTimePreferences(Context context) {
        settings = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public void setIsFeaturesFetched(boolean fetched) {
        // apply() updates the in-memory copy at once and writes to disk in the background.
        settings.edit().putBoolean("is_features_fetched", fetched).apply();
    }
}
