/*
 * Backend stand-in (not the real service): customer accounts kept in memory by customer id: email,
 * password, communication subscriptions, delivery addresses, the address chosen per banner, the
 * delivery preference and the promo codes offered. Every answer is computed from that state.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountEndpoints implements BackendServer.Endpoints {

    private static final String V1 = CartEndpoints.V1;

    public static final class Address {
        public String addressId;
        public String fullAddress;
        public String zipCode;
        public Map<String, String> addressType = new LinkedHashMap<>();
        public List<Map<String, String>> stores = new ArrayList<>();

        public Address(String addressId, String fullAddress, String zipCode, String type, String storeId, String banner) {
            this.addressId = addressId;
            this.fullAddress = fullAddress;
            this.zipCode = zipCode;
            addressType.put("name", type);
            if (storeId != null) {
                Map<String, String> store = new LinkedHashMap<>();
                store.put("storeId", storeId);
                store.put("banner", banner);
                stores.add(store);
            }
        }
    }

    public static final class Account {
        public final String customerId;
        public String email;
        /** The password given at sign-in (see SignInService.signIn), then the one last changed to. */
        public String password;
        /** Subscription code to status: "S" subscribed, "U" not. */
        public final Map<String, String> subscriptions = new LinkedHashMap<>();
        public final List<Address> addresses = new ArrayList<>();
        /** Banner to the id of the address chosen for it. */
        public final Map<String, String> selected = new LinkedHashMap<>();
        public Map<String, String> deliveryPreference;

        Account(String customerId) {
            this.customerId = customerId;
            for (String code : new String[]{"J4U", "EmailSave", "GroceryDel", "ProdRecall"}) subscriptions.put(code, "U");
        }
    }

    public static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();

    /** The account of a customer id, opened with no email, password or addresses on first use. */
    public static synchronized Account account(String customerId) {
        return ACCOUNTS.computeIfAbsent(customerId, Account::new);
    }

    @Override
    public void register(BackendServer server) {
        server.route("PUT", V1 + "/account/{guid}/email", r -> {
            Account a = account(r.param("guid"));
            String email = CartEndpoints.str(r.json().getAsJsonObject(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return CartEndpoints.error(400, "INVALID_EMAIL", "email is not valid");
            if (email.equalsIgnoreCase(a.email)) return CartEndpoints.error(409, "EMAIL_EXISTS", "email is the same");
            a.email = email;
            return BackendServer.Response.json(profile(a));
        });
        server.route("PUT", V1 + "/account/{guid}/password", r -> {
            Account a = account(r.param("guid"));
            JsonObject body = r.json().getAsJsonObject();
            String current = CartEndpoints.str(body, "currentPassword");
            String next = CartEndpoints.str(body, "newPassword");
            if (a.password == null || !a.password.equals(current)) return CartEndpoints.error(401, "INCORRECT_PASSWORD", "current password is incorrect");
            if (next == null || next.length() < 8) return CartEndpoints.error(400, "PASSWORD_TOO_SHORT", "password must have 8 characters");
            a.password = next;
            return BackendServer.Response.json(java.util.Collections.singletonMap("customerId", a.customerId));
        });
        server.route("GET", V1 + "/account/{guid}/subscriptions", r -> BackendServer.Response.json(subscriptions(account(r.param("guid")))));
        server.route("PUT", V1 + "/account/{guid}/subscriptions", r -> {
            Account a = account(r.param("guid"));
            JsonObject body = r.json().getAsJsonObject();
            String code = CartEndpoints.str(body, "subscriptionCode");
            if (!a.subscriptions.containsKey(code)) return CartEndpoints.error(404, "UNKNOWN_SUBSCRIPTION", "no subscription " + code);
            a.subscriptions.put(code, "S".equalsIgnoreCase(CartEndpoints.str(body, "subscriptionStatusCode")) ? "S" : "U");
            return BackendServer.Response.json(subscriptions(a));
        });
        server.route("GET", V1 + "/account/{guid}/profile", r -> BackendServer.Response.json(profile(account(r.param("guid")))));
        server.route("PUT", V1 + "/account/{guid}/selected-address", r -> {
            Account a = account(r.param("guid"));
            JsonObject body = r.json().getAsJsonObject();
            String id = CartEndpoints.str(body, "addressId");
            boolean known = false;
            for (Address address : a.addresses) known |= address.addressId.equals(id);
            if (!known) return CartEndpoints.error(404, "ADDRESS_NOT_FOUND", "no address " + id);
            a.selected.put(CartEndpoints.str(body, "banner"), id);
            return BackendServer.Response.json(java.util.Collections.singletonMap("selectedAddresses", selected(a)));
        });
        server.route("PUT", V1 + "/account/{guid}/delivery-preference", r -> {
            Account a = account(r.param("guid"));
            JsonObject body = r.json().getAsJsonObject();
            Map<String, String> pref = new LinkedHashMap<>();
            for (String key : new String[]{"storeId", "banner", "zipCode", "fullAddress", "serviceType"}) pref.put(key, CartEndpoints.str(body, key));
            // A ZIP code with no store gets the store at that ZIP code of the request's banner (a null banner is the app's).
            String zip = pref.get("zipCode");
            for (OrderEndpoints.StoreState s : OrderEndpoints.STORES.values()) {
                if ((pref.get("storeId") == null || pref.get("storeId").isEmpty()) && s.zipCode.equals(zip) && (s.banner == null || s.banner.equals(pref.get("banner")))) pref.put("storeId", s.roNo);
            }
            if (pref.get("storeId") == null || pref.get("storeId").isEmpty()) return CartEndpoints.error(400, "STORE_REQUIRED", zip == null || zip.isEmpty() ? "no store chosen" : "no store serves " + zip);
            a.deliveryPreference = pref;
            return BackendServer.Response.json(profile(a));
        });
        server.route("GET", V1 + "/account/{guid}/promocodes", r -> {
            List<Object> list = new ArrayList<>();
            for (String code : CartEndpoints.CODES.getOrDefault(r.param("guid"), new ArrayList<>())) {
                CartEndpoints.Promo p = CartEndpoints.PROMOS.get(code);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", p.code);
                m.put("title", p.title);
                m.put("offerType", p.offerType);
                list.add(m);
            }
            list.sort(java.util.Comparator.comparing(o -> String.valueOf(((Map<?, ?>) o).get("offerType"))));
            return BackendServer.Response.json(list);
        });
    }

    private static List<Object> selected(Account a) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : a.selected.entrySet()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("addressId", e.getValue());
            m.put("banner", e.getKey());
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> subscriptions(Account a) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : a.subscriptions.entrySet()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("subscriptionCode", e.getKey());
            m.put("subscriptionStatusCode", e.getValue());
            list.add(m);
        }
        return java.util.Collections.singletonMap("subscriptionDetails", list);
    }

    private static Map<String, Object> profile(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("customerId", a.customerId);
        m.put("email", a.email);
        m.put("addresses", a.addresses);
        m.put("selectedAddresses", selected(a));
        m.put("deliveryPreference", a.deliveryPreference);
        return m;
    }
}
