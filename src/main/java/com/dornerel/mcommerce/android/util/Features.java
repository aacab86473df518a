/*
 * Holds app-wide feature switches as mutable static booleans that other code reads directly. They
 * are not final, so a value changed at runtime is what every later reader sees.
 */
package com.dornerel.mcommerce.android.util;

/** Build-time feature switches; DeliveryAndroidApp adjusts some per banner at start. */
public class Features {
    /**
     * The fallback that AdobeTargetUtils.getWysiwygEnabledForSession returns until the flags are
     * synchronized.
     */
    public static boolean WYSIWYG1A = false;
    public static boolean WYSIWYG1B = false;
    public static boolean TARGET_WYSIWYG = true;
    public static boolean WUG_PHASE_1 = true;
    public static boolean TAXATION = true;
    public static boolean IS_IBOTTA_ENABLED = true;
    public static boolean IS_AFSDK_ENABLED = false;
    public static boolean CART_REDESIGN = true;
    public static boolean ADOBE_RECS_SHOW_VIEWALL = true;
    public static boolean DUG_ARRIVAL_NOTIFICATION = true;
    public static boolean CHANNEL_AND_ITEM_AVAILABILITY = true;
    public static boolean SAME_DAY_EDIT_ORDER = true;
    public static boolean SHOW_ADD_X_OFFERS = true;
}
