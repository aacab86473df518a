/*
 * Application entry point that prepares process-wide state before any screen runs: it settles
 * feature flags for the current banner, then initialises networking, analytics and the database in
 * a set order. It also registers itself with ProcessLifecycleOwner, so app-wide resume, create and
 * stop events send a foreground event and start or reset the launch timer in MeasurementConstants.
 */
package com.dornerel.mcommerce.android;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dornerel.android.network.utils.DomainEngine;
import com.dornerel.core.component.measurement.MeasurementConstants;
import com.dornerel.coreui.util.Banners;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper;
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper;
import com.dornerel.mcommerce.android.util.DomainApi;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.LocalyticsUtils;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.rallelio.merchant.ButtonMerchant;

public class DeliveryAndroidApp extends MultiDexApplication implements LifecycleObserver {

    private static final String TAG = DeliveryAndroidApp.class.getName();

    static {
        // Runs when the class loads, before any activity inflates layouts, so vector drawables
        // referenced from resources can go through the compat path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override public void onCreate() {
        super.onCreate();
        // The application context is handed to Settings before every other step below.
        Settings.GetSingltone().setAppContext(this);
        // Flags are settled before the rest of onCreate, so later initialisation reads their final
        // values.
        handleLocalFlags();
        DomainEngine.init(this, DomainApi.getDomainMap(), Utils.improvaEnabled(this));
        if(Utils.iBottaEnabled(this))
            ButtonMerchant.configure(this, getResources().getString(R.string.merchant_app_id_new));
        LocalyticsUtils.init(this);
        AnalyticsModuleHelper.init(this);
        AppsFlyerWrapper.getInstance().init(this);
        // Initialize DB
        Settings.GetSingltone().initializeDB();
        Settings.enableCaching();

        // Registering here ties the three annotated methods below to the process-wide lifecycle
        // rather than to one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so secondary dex files are installed before initialisation code
        // loads classes from them.
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onForeground() {
        LocalyticsUtils.sendForegroundEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreateEvent(){
        // ProcessLifecycleOwner sends ON_CREATE once per process, so the timer starts at the
        // process launch; onStop resets it to 0.
        MeasurementConstants.setAppLaunchTimer(System.currentTimeMillis());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop(){
        MeasurementConstants.setAppLaunchTimer(0);
    }

    private void handleLocalFlags(){
        // True only when the banner found for BuildConfig.FLAVOR is Banners.CARRS.
        boolean carrsBanner = Banners.findByBannerName(this, BuildConfig.FLAVOR)== Banners.CARRS;
        if(!Features.WYSIWYG1A && carrsBanner){  // WYSIWYG1A stays enabled for CARRS even when the flag is off
            Features.WYSIWYG1A = true; // do not change this flag value
            Features.TARGET_WYSIWYG = false;  // do not change this flag value
        }
        // Equivalent to WYSIWYG1B || carrsBanner. Example: flag false on CARRS gives true; flag
        // false on another banner stays false; flag true stays true.
        Features.WYSIWYG1B = !Features.WYSIWYG1B && !carrsBanner ? false : true; // always enabled for CARRS

        // Runs last, so it overrides the CARRS forcing above: a newly added banner ends with all
        // six flags off.
        if (Utils.isNewlyAddedBanner(this)) {
            Features.WYSIWYG1A = false;
            Features.WYSIWYG1B = false;
            Features.TARGET_WYSIWYG = false;
            Features.WUG_PHASE_1 = false;
            Features.TAXATION = false;
            Features.IS_IBOTTA_ENABLED = false;
        }
    }
}
