package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/** How the user gets the order (delivery or drive-up-and-go pickup), where, and the reserved slot's expiry. */
public class DeliveryTypePreferences {
    private static final String FILENAME = "DELIVERY_TYPE_PREFERENCES";
    private final SharedPreferences settings;

    public DeliveryTypePreferences(Context context) {
        settings = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public boolean getDriveUpAndGoShowFlag() {
        return settings.getBoolean("drive_up_and_go_show_flag", false);
    }

    public void setDriveUpAndGoShowFlag(boolean show) {
        settings.edit().putBoolean("drive_up_and_go_show_flag", show).apply();
    }

    /** True when the user's address is served by pickup only. */
    public boolean getIsOnlyDUG() {
        return settings.getBoolean("is_only_dug", false);
    }

    public void setIsOnlyDUG(boolean onlyDug) {
        settings.edit().putBoolean("is_only_dug", onlyDug).apply();
    }

    /** The zip code that is served by another site, or null. */
    public String getFilteredZip() {
        return settings.getString("filtered_zip", null);
    }

    public void setFilteredZip(String zip) {
        settings.edit().putString("filtered_zip", zip).apply();
    }

    public boolean isDeliveryZipFiltered() {
        return getFilteredZip() != null;
    }

    public boolean getIsDeliverySlotSelected() {
        return settings.getBoolean("is_delivery_slot_selected", false);
    }

    /** When the reserved slot's hold ends (epoch 0 when none is held). */
    public Date getExpireDate() {
        return new Date(settings.getLong("slot_expire_date", 0));
    }

    public void setSelectedSlot(long expireDate) {
        settings.edit().putBoolean("is_delivery_slot_selected", expireDate > 0).putLong("slot_expire_date", expireDate).apply();
    }

    /** The fulfilment chosen; 6 is drive-up-and-go pickup. */
    public int getSelectedDeliveryPreferenceType() {
        return settings.getInt("selected_delivery_preference_type", 0);
    }

    public void setSelectedDeliveryPreferenceType(int type) {
        settings.edit().putInt("selected_delivery_preference_type", type).apply();
    }

    public String getHomeAddressZipCode() {
        return settings.getString("home_address_zip_code", null);
    }

    public void setHomeAddressZipCode(String zip) {
        settings.edit().putString("home_address_zip_code", zip).apply();
    }

    public String getSelectedDugStoreZip() {
        return settings.getString("selected_dug_store_zip", null);
    }

    public void setSelectedDugStoreZip(String zip) {
        settings.edit().putString("selected_dug_store_zip", zip).apply();
    }

    /** Keeps the fulfilment chosen where home reads it: a pickup (type 6) with its store's ZIP code, or delivery (type 0) with its ZIP code. */
    public void setFulfilmentPreference(boolean pickup, String zip) {
        if (pickup) setSelectedDugStoreZip(zip); else setHomeAddressZipCode(zip);
        setSelectedDeliveryPreferenceType(pickup ? 6 : 0);
    }
}
