/*
 * An immutable holder that a screen builds and passes through BaseFragment.showCustomActionBar to
 * MainActivity.applyActionBar. The three visibility ints and the title are stored exactly as
 * given, with no checks.
 */
package com.dornerel.mcommerce.android.ui;

/** What the activity's bar shows for a screen: logo, back and search visibility, and title. */
public class ActionBarProperties {
    private final int logoVisibility;
    private final int backVisibility;
    private final int searchVisibility;
    private final String title;

    public ActionBarProperties(int logoVisibility, int backVisibility, int searchVisibility, String title) {
        this.logoVisibility = logoVisibility;
        this.backVisibility = backVisibility;
        this.searchVisibility = searchVisibility;
        this.title = title;
    }

    public int getLogoVisibility() { return logoVisibility; }
    public int getBackVisibility() { return backVisibility; }
    public int getSearchVisibility() { return searchVisibility; }
    public String getTitle() { return title; }
}
