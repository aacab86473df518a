package com.dornerel.mcommerce.android.util;

import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import com.dornerel.core.component.configuration.ModuleConfig;
import com.dornerel.core.component.configuration.NetworkConfig;
import com.dornerel.pharmacy.config.PharmacyConfig;
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting;
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase;
import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel;
import com.dornerel.mcommerce.android.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.widget.Toast;

import com.dornerel.core.component.featureFlags.preferences.FeatureFlagsPreferences;
import com.dornerel.coreui.util.Banners;
import com.dornerel.mcommerce.android.BuildConfig;
import com.dornerel.mcommerce.android.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Utils {
    private static final Gson GSON = new Gson();

    /** Domain protection is on when the remote flag "improva" says so. */
    public static boolean improvaEnabled(Context context) {
        return new FeatureFlagsPreferences(context).featureEnabled("improva", false);
    }

    /** The merchant SDK runs when the build allows it and the remote flag "ibotta" does not turn it off. */
    public static boolean iBottaEnabled(Context context) {
        return Features.IS_IBOTTA_ENABLED && new FeatureFlagsPreferences(context).featureEnabled("ibotta", true);
    }

    /** A banner that this build's Banners does not list is new. */
    public static boolean isNewlyAddedBanner(Context context) {
        return Banners.findByBannerName(context, BuildConfig.FLAVOR) == null;
    }

    /** When there is no network, tells the user so and returns true. */
    /** The chat bot is an outside service that this checkout doesn't hold: its row is not shown. */
    public static boolean shouldShowChatBot() {
        return false;
    }

    public static boolean showNetworkNotAvailableError() {
        Context context = Settings.GetSingltone().getAppContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return false;
        }
        Activity activity = Settings.GetSingltone().getUiContext();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.core_network_not_available, Toast.LENGTH_LONG).show());
        }
        return true;
    }

    public static CharSequence removeHTMLTag(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The drive-up arrival module's configuration for an order: its ids, whether the flow may show its
     * errors, the screen it starts from, the container it shows in, the content's arrival times, and
     * the order-fulfilment service it calls. A deep link starts it like any other start.
     */
    /** The pharmacy module's configuration: its services under the pharmacy environment, the shopper's ZIP to search. */
    public static ModuleConfig<Parcelable, PharmacyConfig, Object> getPharmacyModuleConfig(boolean loggedIn, String from, String zip) {
        String root = Settings.getServerEnv().getPharmacyEnv().getUrl();
        String[][] services = {{"pdx", "/pdx"}, {"geoCoding", "/geocode"}, {"appointment", ""}, {"locations", "/xapi"},
                {"experienceFragment", "/"}};
        List<Pair<String, NetworkConfig<Parcelable>>> configs = new ArrayList<>();
        for (String[] service : services) {
            configs.add(new Pair<>(service[0], new NetworkConfig<>(root + service[1], null, null, null)));
        }
        return new ModuleConfig<>(new ArrayList<>(configs), new PharmacyConfig(loggedIn, from, null, zip), null, false);
    }

    public static ModuleConfig<Parcelable, DugArrivalSetting, Object> getFulfilmentModuleConfig(boolean deeplink,
            boolean shopErrorDirectly, String from, String storeId, String orderNo, String fulfilmentOrderNo, DugArrivalModel model) {
        DugArrivalSetting setting = new DugArrivalSetting(fulfilmentOrderNo, orderNo, storeId, shopErrorDirectly, deeplink,
                DugArrivalPhase.PHASE_1, from, R.id.fragment_container, model.getEtaTimeIntervalInMinutes(),
                model.getCustomerArrivedWaitTimeInMinutes());
        ServerEnv.UrlEnv oslm = Settings.getServerEnv().getOslmEnv();
        List<Pair<String, NetworkConfig<Parcelable>>> configs = new ArrayList<>();
        configs.add(new Pair<>("oslm_network_config", new NetworkConfig<>(oslm.getUrl(), new ArrayList<>(oslm.getHeaders()), null, new ArrayList<>())));
        return new ModuleConfig<>(new ArrayList<>(configs), setting, null, false);
    }

    /** Opens the sign-in (the sign-in service's own screen); its token completes the sign-in in MainActivity. */
    public static void launchSignin(Fragment fragment, String from, String backTag) {
        MainActivity activity = (MainActivity) fragment.requireActivity();
        signin.SignInService.launch(activity, (token, userName, password) -> activity.getViewModel().postSignIn(token, userName, password));
    }
}
