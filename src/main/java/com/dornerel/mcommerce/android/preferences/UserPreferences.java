/*
 * Reads and writes the shopper's store, zip codes, account ids, opt-in flag and order count in the
 * private USER_PREFERENCES file. Most string accessors go through the get/put pair, so they read
 * as null until set and each write is an apply().
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The shopper's store, zip codes and account ids. */
public class UserPreferences {
    private static final String FILENAME = "USER_PREFERENCES";
    private final SharedPreferences settings;

    public UserPreferences(Context context) {
        settings = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Null, not an empty string, marks a key never written; isRegistered depends on that.
     */
    private String get(String key) {
        return settings.getString(key, null);
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does with null.
     */
    private void put(String key, String value) {
        settings.edit().putString(key, value).apply();
    }

    public String getStoreId() {
        return get("store_id");
    }

    public void setStoreId(String storeId) {
        put("store_id", storeId);
    }

    public String getPostalCode() {
        return get("postal_code");
    }

    public void setPostalCode(String postalCode) {
        put("postal_code", postalCode);
    }

    /** The zip code a guest shops with. */
    public String getTemporaryZip() {
        return get("temporary_zip");
    }

    public void setTemporaryZip(String zip) {
        put("temporary_zip", zip);
    }

    public String getSafeCustGuID() {
        return get("safe_cust_guid");
    }

    public void setSafeCustGuID(String guid) {
        put("safe_cust_guid", guid);
    }

    public String getAccountBrand() {
        return get("account_brand");
    }

    public String getDeliveryStoreId() {
        return get("delivery_store_id");
    }

    /**
     * Registration rests on a stored customer GUID; setSafeCustGuID(null) removes it, and this
     * turns false.
     */
    public boolean isRegistered() {
        return getSafeCustGuID() != null;
    }

    public Boolean getUserBoxTopOfferOptInFlag() {
        // Returns null rather than false when no opt-in was stored, so callers can tell unanswered
        // from declined.
        return settings.contains("box_top_opt_in") ? settings.getBoolean("box_top_opt_in", false) : null;
    }

    public int getOrderCount() {
        // Defaults to 0 when no count was saved.
        return settings.getInt("order_count", 0);
    }

    public void setOrderCount(int count) {
        settings.edit().putInt("order_count", count).apply();
    }
}
