package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.model.OrderObject;
import com.google.gson.Gson;

/** The placed order being edited (modify-order mode). */
public class OrderPreferences {
    private static final String FILENAME = "ORDER_PREFERENCES";
    private static final String MODIFY_ORDER = "modify_order";
    private static final String MODIFY_MODE = "modify_mode";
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

    /** The edited order's slot as shown, or "". */
    public String getModifyDisplayDeliveryTime() {
        OrderObject order = getModifyOrder();
        return order == null || order.getDate() == null ? "" : order.getDate();
    }

    /** The edited order's delivery type ("Attended" or "Unattended"), or "". */
    public String getOrderDeliveryType() {
        OrderObject order = getModifyOrder();
        return order == null || order.getDeliveryType() == null ? "" : order.getDeliveryType();
    }
}
