/*
 * Backend stand-in, app start: the feature-flag service (POST /featureflags/v1/flags) and the remote
 * configuration service (GET /nimbus/configuration). Answers come from the request and the state below.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartEndpoints implements BackendServer.Endpoints {

    /** A flag: its value, the values some stores get instead, and the first app version that sees it. */
    static final class Flag {
        final String name;
        final String value;
        final Map<String, String> storeValues = new LinkedHashMap<>();
        final String minAppVersion;

        Flag(String name, String value, String minAppVersion) {
            this.name = name;
            this.value = value;
            this.minAppVersion = minAppVersion;
        }
    }

    /** The flags, by name. */
    static final Map<String, Flag> FLAGS = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Configuration values per banner; each app gets its banner's, with the sign-in urls of this server. */
    static final Map<String, Map<String, String>> CONFIGURATION = Collections.synchronizedMap(new LinkedHashMap<>());

    static {
        flag("improva", "false", "1.0.0");
        flag("ibotta", "true", "1.0.0");
        flag("adobeRecs", "true", "10.0.0");
        flag("channelAndItemAvailability", "true", "11.0.0").storeValues.put("3132", "false");
        flag("lakePowell", "false", "11.0.0").storeValues.put("1101", "true");
        flag("orderReschedule", "true", "11.2.0");
        flag("newCheckout", "true", "12.0.0");
        Map<String, String> examplebanner = new LinkedHashMap<>();
        examplebanner.put("oktaClientId", "shop-examplebanner");
        examplebanner.put("oktaScopes", "openid profile offline_access");
        CONFIGURATION.put("examplebanner", examplebanner);
    }

    private static Flag flag(String name, String value, String minAppVersion) {
        Flag flag = new Flag(name, value, minAppVersion);
        FLAGS.put(name, flag);
        return flag;
    }

    @Override
    public void register(BackendServer server) {
        server.route("POST", "/featureflags/v1/flags", StartEndpoints::flags);
        server.route("GET", "/nimbus/configuration", request -> configuration(server, request));
    }

    /** The flags that the request's app version sees, with its store's values. */
    static BackendServer.Response flags(BackendServer.Request request) {
        String key = request.header("Ocp-Apim-Subscription-Key");
        if (key == null || key.isEmpty()) {
            return flagError(401, "Access denied due to missing subscription key.", null);
        }
        JsonElement body = request.json();
        if (!body.isJsonObject() || str(body.getAsJsonObject(), "appCode") == null) {
            return flagError(400, "Invalid request", "appCode is required");
        }
        JsonObject attributes = body.getAsJsonObject().has("attributes") ? body.getAsJsonObject().getAsJsonObject("attributes") : new JsonObject();
        String appVersion = str(attributes, "AppVersion");
        if (appVersion == null || !appVersion.matches("\\d+(\\.\\d+)*")) {
            return flagError(400, "Invalid request", "attributes.AppVersion must be a version such as 11.2.0");
        }
        String store = str(attributes, "Store");
        List<Map<String, String>> answer = new ArrayList<>();
        synchronized (FLAGS) {
            for (Flag flag : FLAGS.values()) {
                if (compareVersions(appVersion, flag.minAppVersion) < 0) continue;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("featureFlagName", flag.name);
                row.put("featureFlagValue", store != null && flag.storeValues.containsKey(store) ? flag.storeValues.get(store) : flag.value);
                answer.add(row);
            }
        }
        return BackendServer.Response.json(answer);
    }

    /** The banner's configuration (from the banner header), with this server's sign-in urls and the app's version. */
    static BackendServer.Response configuration(BackendServer server, BackendServer.Request request) {
        String banner = request.header("banner");
        Map<String, String> values = banner == null ? null : CONFIGURATION.get(banner);
        if (values == null) {
            return BackendServer.Response.error(404, "no configuration for banner " + banner);
        }
        Map<String, String> answer = new LinkedHashMap<>(values);
        answer.put("oktaIssuer", server.baseUrl() + "/authn/oauth2/default");
        answer.put("oktaRedirectUri", "com.dornerel.mcommerce.android:/callback");
        answer.put("appVersion", request.header("appversion"));
        answer.put("platform", request.header("platform"));
        return BackendServer.Response.json(answer);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static BackendServer.Response flagError(int status, String message, String subError) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", String.valueOf(status));
        body.put("message", message);
        if (subError != null) {
            body.put("subErrors", Collections.singletonList(Collections.singletonMap("message", subError)));
        }
        return new BackendServer.Response(status, BackendServer.GSON.toJson(body));
    }

    private static String str(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
