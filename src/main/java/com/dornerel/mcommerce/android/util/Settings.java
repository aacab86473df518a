package com.dornerel.mcommerce.android.util;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.HttpResponseCache;

import com.dornerel.coreui.util.Banners;
import com.dornerel.mcommerce.android.db.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** App-wide state: contexts, server environment, local DB, and caches that outlive screens. */
public class Settings {
    private static final Settings instance = new Settings();
    private static final long HTTP_CACHE_BYTES = 10L * 1024 * 1024;

    /** The services' root under ServerEnv.LOCAL: the backend on this machine. */
    private static String localServerUrl = System.getProperty("shop.backend.url", "");
    public static ServerEnv serverEnv = ServerEnv.valueOf(System.getProperty("shop.server.env", ServerEnv.LOCAL.name()));
    public static boolean isAppDynamicsEnabled = false;
    /** BOGO offers' UPCs in the cart, with the offers' end dates. */
    private static final Map<String, String> cartBogoUpcs = new LinkedHashMap<>();
    private static final Map<String, Integer> cartQuantities = new java.util.concurrent.ConcurrentHashMap<>();
    private static final Map<String, Integer> cartMaxQuantities = new java.util.concurrent.ConcurrentHashMap<>();
    private static final int DEFAULT_MAX_QTY = 99;

    private Context appContext;
    private WeakReference<Activity> uiContext = new WeakReference<>(null);
    private SQLiteDatabase database;

    public static Settings GetSingltone() {
        return instance;
    }

    public static ServerEnv getServerEnv() {
        return serverEnv;
    }

    public static String getLocalServerUrl() {
        return localServerUrl;
    }

    /** Points every LOCAL base url at url (no trailing slash), e.g. the backend stand-in's. */
    public static void setLocalServerUrl(String url) {
        localServerUrl = url;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public Activity getUiContext() {
        return uiContext.get();
    }

    public void setUiContext(Activity activity) {
        uiContext = new WeakReference<>(activity);
    }

    public Banners getAppBanner() {
        return Banners.getCurrentBanner();
    }

    /** Opens the local DB (creating it on first start). */
    public void initializeDB() {
        database = new AppDatabase(appContext).getWritableDatabase();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Lets HttpURLConnection answer repeated GETs from a disk cache, as the answers' headers allow. */
    public static void enableCaching() {
        try {
            if (HttpResponseCache.getInstalled() == null) {
                HttpResponseCache.install(new File(instance.appContext.getCacheDir(), "http"), HTTP_CACHE_BYTES);
            }
        } catch (IOException e) {
            LogAdapter.error("Settings", "HTTP cache not installed: " + e);
        }
    }

    public static void clearCartBogoUpcsArray() {
        cartBogoUpcs.clear();
    }

    public static void addCartBogoUpc(String upc, String endDate) {
        cartBogoUpcs.put(upc, endDate);
    }

    /** Keeps each product's quantity in the cart and the most it may have, as the last cart answer gave them. */
    public static void setCartQuantities(Map<String, Integer> quantities, Map<String, Integer> maxQuantities) {
        cartQuantities.clear();
        cartQuantities.putAll(quantities);
        cartMaxQuantities.clear();
        cartMaxQuantities.putAll(maxQuantities);
    }

    /** The ids of the products in the cart. */
    public static java.util.List<String> getBpnsIds() {
        return new java.util.ArrayList<>(cartQuantities.keySet());
    }

    public static int getCartQtyByProductId(String productId) {
        Integer qty = productId == null ? null : cartQuantities.get(productId);
        return qty == null ? 0 : qty;
    }

    public static int getMaxQtyByProductId(String productId) {
        Integer max = productId == null ? null : cartMaxQuantities.get(productId);
        return max == null ? DEFAULT_MAX_QTY : max;
    }
}
