/*
 * Holds a fixed set of status-bar display values. A Builder collects them through chained setters,
 * and build copies them into a new StatusViewHelper whose getters the layout reads. Any value left
 * unset keeps the Builder's default: false for the flags, 0 for the colour and the icon, one line,
 * and empty strings. So the text is never null unless a setter is given null.
 */
package com.dornerel.mcommerce.android.viewholders;

/**
 * What the home status bar shows (home_status_layout's "status" variable), made by its Builder.
 */
public class StatusViewHelper {
    /**
     * Every field is final and set only in the private constructor, so Builder.build is the only
     * way to create an instance.
     */
    private final boolean buttonVisible;
    private final boolean statusBarVisible;
    private final int statusColor;
    private final int icon;
    private final boolean iconVisible;
    private final int maxLine;
    private final boolean arrowVisible;
    private final String firstLine;
    private final String secondLine;
    private final String buttonText;

    /**
     * Each value is copied here, so later setter calls on the same Builder do not change an object
     * already built, and one Builder can build several.
     */
    private StatusViewHelper(Builder b) {
        buttonVisible = b.buttonVisible;
        statusBarVisible = b.statusBarVisible;
        statusColor = b.statusColor;
        icon = b.icon;
        iconVisible = b.iconVisible;
        maxLine = b.maxLine;
        arrowVisible = b.arrowVisible;
        firstLine = b.firstLine;
        secondLine = b.secondLine;
        buttonText = b.buttonText;
    }

    public boolean isButtonVisible() { return buttonVisible; }
    public boolean isStatusBarVisible() { return statusBarVisible; }
    /** A colour resource id, 0 for none. */
    public int getStatusColor() { return statusColor; }
    /** A drawable resource id, 0 for none. */
    public int getIcon() { return icon; }
    public boolean isIconVisible() { return iconVisible; }
    public int getMaxLine() { return maxLine; }
    public boolean isArrowVisible() { return arrowVisible; }
    public String getFirstLine() { return firstLine; }
    public String getSecondLine() { return secondLine; }
    public String getButtonText() { return buttonText; }

    public static class Builder {
        private boolean buttonVisible;
        private boolean statusBarVisible;
        private int statusColor;
        private int icon;
        private boolean iconVisible;
        /**
         * One line unless setMaxLine changes it. The value is passed on without any check, so 0 or
         * a negative number reaches the layout as given.
         */
        private int maxLine = 1;
        private boolean arrowVisible;
        private String firstLine = "";
        private String secondLine = "";
        private String buttonText = "";

        /**
         * Each setter returns this so the calls can be chained, as in new
         * Builder().setFirstLine(text).setButtonVisible(true).build().
         */
        public Builder setButtonVisible(boolean visible) { buttonVisible = visible; return this; }
        public Builder setStatusBarVisible(boolean visible) { statusBarVisible = visible; return this; }
        public Builder setStatusColor(int colorRes) { statusColor = colorRes; return this; }
        public Builder setIcon(int drawableRes) { icon = drawableRes; return this; }
        public Builder setIconVisible(boolean visible) { iconVisible = visible; return this; }
        public Builder setMaxLine(int lines) { maxLine = lines; return this; }
        public Builder setArrowVisible(boolean visible) { arrowVisible = visible; return this; }
        public Builder setFirstLine(String text) { firstLine = text; return this; }
        public Builder setSecondLine(String text) { secondLine = text; return this; }
        public Builder setButtonText(String text) { buttonText = text; return this; }

        public StatusViewHelper build() {
            return new StatusViewHelper(this);
        }
    }
}
