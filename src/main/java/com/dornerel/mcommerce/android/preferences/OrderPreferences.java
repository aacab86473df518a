package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.model.OrderObject;
import com.google.gson.Gson;

/** The placed order being edited (modify-order mode), and the slot the cart holds as shown. */
public class OrderPreferences {
    private static final String FILENAME = "ORDER_PREFERENCES";
    private static final String MODIFY_ORDER = "modify_order";
    private static final String MODIFY_MODE = "modify_mode";
    private static final String RESERVED_SLOT_TIME = "reserved_slot_time";
    private final SharedPreferences settings;

    public OrderPreferences(Context context) {
        settings = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public boolean isInModifyOrderMode() {
        return settings.getBoolean(MODIFY_MODE, false);
    }

    public void setModifyOrder(OrderObject order, Boolean modifyMode) {
        settings.edit().putString(MODIFY_ORDER, new Gson().toJson(order)).putBoolean(MODIFY_MODE, Boolean.TRUE.equals(modifyMode)).apply();
    }

    public OrderObject getModifyOrder() {
        String json = settings.getString(MODIFY_ORDER, null);
        return json == null ? null : new Gson().fromJson(json, OrderObject.class);
    }

    /** Forgets the order being edited; leaveModifyMode also ends modify-order mode. */
    public void clear(Boolean leaveModifyMode) {
        SharedPreferences.Editor editor = settings.edit().remove(MODIFY_ORDER);
        if (Boolean.TRUE.equals(leaveModifyMode)) {
            editor.putBoolean(MODIFY_MODE, false);
        }
        editor.apply();
    }

    /** Keeps the reserved slot as shown ("" when none is held). */
    public void setDisplayDeliveryTime(String time) {
        settings.edit().putString(RESERVED_SLOT_TIME, time).apply();
    }

    /** The edited order's slot as shown in modify-order mode, otherwise the reserved slot's, or "". */
    public String getModifyDisplayDeliveryTime() {
        if (!isInModifyOrderMode()) return settings.getString(RESERVED_SLOT_TIME, "");
        OrderObject order = getModifyOrder();
        return order == null || order.getDate() == null ? "" : order.getDate();
    }

    /** The edited order's delivery type ("Attended" or "Unattended"), or "". */
    public String getOrderDeliveryType() {
        OrderObject order = getModifyOrder();
        return order == null || order.getDeliveryType() == null ? "" : order.getDeliveryType();
    }
}
