/*
 * Backend stand-in (not the real service): the home screen's content — last-order and popular products,
 * deals and promotion banners, recommendation slots (mboxes) and their products, app messages and the
 * drive-up support content — and each customer's order count and orders' latest status, all computed
 * from the requests and the in-memory state below (purchases, banners, mboxes, messages), the items and
 * promo codes of CartEndpoints, and the stores and orders of OrderEndpoints.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeEndpoints implements BackendServer.Endpoints {

    /** A basket bought: by whom, at which store, when (epoch ms), item ids to quantities. */
    public static final class Purchase {
        public final String customerId;
        public final String storeId;
        public final long placed;
        public final Map<String, Integer> items = new LinkedHashMap<>();

        public Purchase(String customerId, String storeId, long placed) {
            this.customerId = customerId;
            this.storeId = storeId;
            this.placed = placed;
        }
    }

    /** A promotion banner of the home screen; storeId null for every store. */
    public static final class Banner {
        public final String storeId;
        public final String title;
        public final String subTitle;
        public final String ctaText;
        public final String imageLink;

        public Banner(String storeId, String title, String subTitle, String ctaText, String imageLink) {
            this.storeId = storeId;
            this.title = title;
            this.subTitle = subTitle;
            this.ctaText = ctaText;
            this.imageLink = imageLink;
        }
    }

    public static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();
    public static final List<Banner> BANNERS = new CopyOnWriteArrayList<>();
    /** Recommendation slots in screen order: key (the carousel's title) to strategy (popular, buy-again, new). */
    public static final Map<String, String> MBOXES = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Stores that take drive-up arrivals: store id to the phone the customer calls. */
    public static final Map<String, String> DUG_ARRIVAL_STORES = new ConcurrentHashMap<>();
    /** App messages: page name to its message (title, message, ctaText, ctaLink). */
    public static final Map<String, Map<String, String>> MESSAGES = new ConcurrentHashMap<>();
    /** The offers each customer clipped, by customer id. */
    public static final Map<String, java.util.Set<String>> CLIPPED = new ConcurrentHashMap<>();
    /** Recovery tokens sent in password-reset mails, to the user name they reset. */
    public static final Map<String, String> RECOVERY_TOKENS = new ConcurrentHashMap<>();
    /** How long before the slot an order can no longer be edited. */
    static final long EDIT_CUTOFF = 2 * OrderEndpoints.HOUR;

    static {
        Purchase earlier = new Purchase("guid-neighbour", "1101", System.currentTimeMillis() - 7 * 24 * OrderEndpoints.HOUR);
        earlier.items.put("960004", 6);
        earlier.items.put("960001", 2);
        PURCHASES.add(earlier);
        BANNERS.add(new Banner(null, "Fresh this week", "Seasonal produce at its best", "Shop now", null));
        MBOXES.put("Top picks near you", "popular");
        DUG_ARRIVAL_STORES.put("1101", "(925) 555-1101");
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", "/xapi/purchasehistory/lastorder", r -> {
            Purchase last = null;
            for (Purchase p : PURCHASES) {
                if (p.customerId.equals(r.query.get("customerId")) && (last == null || p.placed > last.placed)) last = p;
            }
            List<Object> products = new ArrayList<>();
            if (last != null) {
                for (Map.Entry<String, Integer> e : last.items.entrySet()) {
                    if (offered(r.query.get("storeId"), e.getKey())) products.add(product(r.query.get("storeId"), e.getKey(), e.getValue()));
                }
            }
            return BackendServer.Response.json(limit(products, r.query.get("limit")));
        });
        server.route("GET", "/xapi/products/popular", r ->
                BackendServer.Response.json(limit(ranked(r.query.get("storeId"), null, true), r.query.get("limit"))));
        server.route("GET", "/xapi/deals", r -> {
            String store = r.query.get("storeId");
            List<Object> deals = new ArrayList<>();
            for (CartEndpoints.Promo promo : CartEndpoints.PROMOS.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", promo.code);
                m.put("title", promo.title);
                m.put("subTitle", (promo.minimumSubtotal > 0 ? String.format(Locale.US, "On orders of $%.2f or more. ", promo.minimumSubtotal) : "")
                        + "Use code " + promo.code);
                m.put("offerType", promo.offerType);
                deals.add(m);
            }
            List<Object> banners = new ArrayList<>();
            for (Banner b : BANNERS) {
                if (b.storeId == null || b.storeId.equals(store)) banners.add(b);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("deals", deals);
            out.put("banners", banners);
            return BackendServer.Response.json(out);
        });
        server.route("GET", "/aem/mbox/list", r -> {
            List<Object> list = new ArrayList<>();
            synchronized (MBOXES) {
                MBOXES.forEach((key, value) -> list.add(Map.of("key", key, "value", value)));
            }
            return BackendServer.Response.json(Map.of("mboxes", list));
        });
        server.route("GET", "/xapi/pdreco/carousel", r -> {
            String strategy = r.query.get("mbox");
            String store = r.query.get("storeId");
            String customer = r.query.get("thirdPartyId");
            List<Object> products;
            if ("popular".equals(strategy)) products = ranked(store, null, true);
            else if ("buy-again".equals(strategy)) products = ranked(store, customer, true);
            else if ("new".equals(strategy)) products = ranked(store, customer, false);
            else return BackendServer.Response.error(404, "unknown mbox " + strategy);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("mbox", strategy);
            out.put("products", limit(products, r.query.get("numberOfProducts")));
            return BackendServer.Response.json(out);
        });
        server.route("GET", "/xapi/aem/support", r -> {
            List<Object> stores = new ArrayList<>();
            DUG_ARRIVAL_STORES.forEach((id, phone) -> stores.add(Map.of("storeId", id, "phoneNumber", phone)));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("dugArrivalStores", stores);
            out.put("dugArrivalSettings", Map.of("etaTimeInterval", 10, "customerArrivedWaitTime", 7, "apiCallFrequency", 120));
            return BackendServer.Response.json(out);
        });
        server.route("GET", "/xapi/aem/appmessages", r -> {
            List<Object> list = new ArrayList<>();
            List<String> pages = r.query.get("pages") == null ? null : Arrays.asList(r.query.get("pages").split(","));
            MESSAGES.forEach((page, message) -> {
                if (pages == null || pages.contains(page)) {
                    Map<String, String> m = new LinkedHashMap<>(message);
                    m.put("page", page);
                    list.add(m);
                }
            });
            return BackendServer.Response.json(list);
        });
        server.route("GET", "/osco/ordersummary/customer/{customerId}", r -> {
            int created = 0;
            for (OrderEndpoints.Order o : OrderEndpoints.ORDERS.values()) {
                if (o.customerId != null && o.customerId.equals(r.param("customerId")) && "CREATED".equals(o.status)
                        && o.slotEnd > System.currentTimeMillis()) created++;
            }
            return BackendServer.Response.json(Map.of("orderSummary", Map.of("createdOrders", created)));
        });
        server.route("GET", CartEndpoints.V1 + "/cart/slot", r -> {
            CartEndpoints.Cart cart = CartEndpoints.cartOf(r);
            Map<String, Object> slot = new LinkedHashMap<>();
            if (cart != null && cart.slotId != null && cart.slotId.matches("\\d+")) {
                long start = Long.parseLong(cart.slotId);
                slot.put("slotId", cart.slotId);
                slot.put("startTime", String.valueOf(start));
                slot.put("endTime", String.valueOf(start + 2 * OrderEndpoints.HOUR));
            }
            return BackendServer.Response.json(slot);
        });
        server.route("GET", CartEndpoints.V1 + "/slots/next", r -> {
            OrderEndpoints.StoreState store = OrderEndpoints.STORES.get(r.query.get("storeId"));
            return store == null ? CartEndpoints.error(404, "STORE_NOT_FOUND", "no store " + r.query.get("storeId"))
                    : BackendServer.Response.json(nextSlots(store));
        });
        server.route("GET", CartEndpoints.V1 + "/slots/next/summary", r -> {
            OrderEndpoints.StoreState store = OrderEndpoints.STORES.get(r.query.get("storeId"));
            if (store == null) {
                for (OrderEndpoints.StoreState s : OrderEndpoints.STORES.values()) if (!s.pickup) store = s;
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> slots = store == null ? List.of() : (List<Map<String, Object>>) nextSlots(store).get("slots");
            String text = slots.isEmpty() ? "No delivery times available"
                    : "Next delivery: " + new SimpleDateFormat("EEE h:mm a", Locale.US).format(new Date(Long.parseLong((String) slots.get(0).get("startTime"))));
            return BackendServer.Response.json(new com.google.gson.JsonPrimitive(text));
        });
        server.route("GET", CartEndpoints.V1 + "/stores/{storeId}", r -> {
            OrderEndpoints.StoreState store = OrderEndpoints.STORES.get(r.param("storeId"));
            return store == null ? CartEndpoints.error(404, "STORE_NOT_FOUND", "no store " + r.param("storeId"))
                    : BackendServer.Response.json(new com.google.gson.JsonPrimitive(store.storeName + ", " + store.fullAddress));
        });
        server.route("POST", "/authn/api/v1/authn/recovery/token", r -> {
            String token = r.json().isJsonObject() ? CartEndpoints.str(r.json().getAsJsonObject(), "recoveryToken") : null;
            String user = token == null ? null : RECOVERY_TOKENS.get(token);
            if (user == null) return new BackendServer.Response(401, BackendServer.GSON.toJson(Map.of("errorCode", "E0000011", "errorSummary", "Invalid token provided")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", "PASSWORD_RESET");
            m.put("stateToken", Integer.toHexString((token + user).hashCode()));
            m.put("expiresAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + OrderEndpoints.HOUR)));
            m.put("userName", user);
            return BackendServer.Response.json(m);
        });
        server.route("GET", CartEndpoints.V1 + "/offers/j4u", r -> {
            boolean guest = Boolean.parseBoolean(r.query.get("guest"));
            java.util.Set<String> clipped = guest ? java.util.Set.of() : CLIPPED.getOrDefault(OrderEndpoints.customerOf(r), java.util.Set.of());
            List<Object> offers = new ArrayList<>();
            for (CartEndpoints.Item item : CartEndpoints.ITEMS.values()) {
                if (!offered(r.query.get("storeId"), item.id)) continue;
                for (Map<String, Object> m : offers(item)) {
                    m.put("status", clipped.contains(m.get("id")) ? "C" : "U");
                    m.put("offerSubPgm", "02");
                    m.put("endDate", item.offerEndDate);
                    offers.add(m);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("storeId", r.query.get("storeId"));
            out.put("offers", offers);
            return BackendServer.Response.json(out);
        });
        server.route("POST", CartEndpoints.V1 + "/offers/{offerId}/clip", r -> {
            String customer = OrderEndpoints.customerOf(r);
            String id = r.param("offerId");
            boolean known = CartEndpoints.ITEMS.values().stream().anyMatch(i -> offers(i).stream().anyMatch(o -> o.get("id").equals(id)));
            if (customer == null || !known) return CartEndpoints.error(404, "OFFER_NOT_FOUND", "no offer " + id);
            CLIPPED.computeIfAbsent(customer, k -> ConcurrentHashMap.newKeySet()).add(id);
            return BackendServer.Response.json(Map.of("offerId", id, "clipped", true));
        });
        server.route("GET", CartEndpoints.V1 + "/subscriptions/{guid}/details", r -> {
            List<Object> preferences = new ArrayList<>();
            OrderEndpoints.ENROLMENTS.getOrDefault(r.param("guid"), Map.of()).forEach((planId, status) -> {
                OrderEndpoints.Plan plan = OrderEndpoints.PLANS.get(planId);
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("subscriptionStatus", status);
                choice.put("optStatus", "Suspended".equals(status) ? "SUSPENDED" : "ACTIVE");
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("type", "DELIVERY_SUBSCRIPTION");
                p.put("value", planId);
                p.put("optChoices", List.of(Map.of("choice", choice)));
                if (plan != null) p.put("offer", Map.of("fee", Map.of("amount", Double.parseDouble(plan.price.replace("$", "")))));
                preferences.add(p);
            });
            return BackendServer.Response.json(Map.of("preferences", preferences));
        });
        server.route("GET", "/oss/order/lateststatus/{orderId}", r -> {
            OrderEndpoints.Order o = OrderEndpoints.ORDERS.get(r.param("orderId"));
            return o == null ? BackendServer.Response.error(404, "no such order") : BackendServer.Response.json(latestStatus(o, server.baseUrl()));
        });
    }

    /** The store's next slots from now: its free two-hour slots (CartEndpoints.freeSlots) within 72 hours, at most three. */
    static Map<String, Object> nextSlots(OrderEndpoints.StoreState store) {
        List<Object> slots = new ArrayList<>();
        java.time.ZonedDateTime last = java.time.ZonedDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS).plusHours(72);
        for (java.time.LocalDate day = java.time.LocalDate.now(); slots.size() < 3 && !day.isAfter(last.toLocalDate()); day = day.plusDays(1)) {
            for (long s : CartEndpoints.freeSlots(store, day)) {
                if (slots.size() < 3 && s <= last.toInstant().toEpochMilli()) slots.add(CartEndpoints.slotJson(s));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("slots", slots);
        out.put("attendedSlotAvailability", Map.of("available", !slots.isEmpty(), "count", slots.size()));
        return out;
    }

    /** The order's status now: its event, the two lines the home bar shows, and what a tap may do. */
    static Map<String, Object> latestStatus(OrderEndpoints.Order o, String baseUrl) {
        long now = System.currentTimeMillis();
        boolean dug = "DUG".equals(o.serviceType);
        SimpleDateFormat time = new SimpleDateFormat("EEE h:mm a", Locale.US);
        String window = time.format(new Date(o.slotStart)) + " - " + new SimpleDateFormat("h:mm a", Locale.US).format(new Date(o.slotEnd));
        String event;
        String second;
        if ("CANCELLED".equals(o.status)) {
            event = null;
            second = "Order cancelled";
        } else if ("MISSED".equals(o.status)) {
            event = "DELIVERY-MISSED";
            second = "We missed you. Call the store for a new time";
        } else if ("LATE".equals(o.status)) {
            event = "BEHIND-SCHEDULE";
            second = "Running late, arriving after " + window;
        } else if ("RESCHEDULE".equals(o.status)) {
            event = "PENDING-RESCHEDULE";
            second = "Choose a new time for your order";
        } else if (now >= o.slotEnd) {
            event = "DELIVERED";
            second = dug ? "Picked up" : "Delivered";
        } else if (now >= o.slotStart) {
            event = "DELIVERY-ON-THE-WAY";
            second = (dug ? "Ready for pickup " : "On the way, arriving ") + window;
        } else if (now >= o.slotStart - EDIT_CUTOFF) {
            event = "CREATED-AFTER-CUTOFF";
            second = (dug ? "Pickup " : "Delivery ") + window;
        } else {
            event = "CREATED";
            second = (dug ? "Pickup " : "Delivery ") + window;
        }
        OrderEndpoints.StoreState store = OrderEndpoints.STORES.get(o.storeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeNumber", o.storeId);
        m.put("orderNumber", o.orderId);
        m.put("fulfillmentOrderNumber", o.orderId + "-1");
        m.put("isDUGArrivalEnabled", dug && DUG_ARRIVAL_STORES.containsKey(o.storeId));
        m.put("phone", DUG_ARRIVAL_STORES.getOrDefault(o.storeId, "(925) 555-" + o.storeId));
        m.put("deliveryType", dug ? null : o.deliveryType);
        m.put("serviceType", o.serviceType);
        m.put("banner", store == null ? null : store.banner == null ? com.dornerel.mcommerce.android.util.Settings.GetSingltone().getAppBanner().getHostName() : store.banner);
        m.put("activeOrder", event != null && !"DELIVERED".equals(event));
        m.put("orderEdit", "CREATED".equals(event));
        m.put("isError", event == null);
        m.put("event", event);
        m.put("message", List.of("Order #" + o.orderId, second));
        m.put("url", dug || !"DELIVERY-ON-THE-WAY".equals(event) && !"BEHIND-SCHEDULE".equals(event) ? null : baseUrl + "/track/" + o.orderId);
        return m;
    }

    /** The item's offers while they run (id, name, price): OFF-<item>, then OFF-<item>-2 ("Buy 2, save on ...") and so on. */
    private static List<Map<String, Object>> offers(CartEndpoints.Item item) {
        List<Map<String, Object>> offers = new ArrayList<>();
        for (int n = 1; n <= item.offers && item.offerEndDate > System.currentTimeMillis(); n++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "OFF-" + item.id + (n == 1 ? "" : "-" + n));
            m.put("name", (n == 1 ? "Save on " : "Buy " + n + ", save on ") + item.name);
            m.put("price", String.format(Locale.US, "%.2f", item.price));
            offers.add(m);
        }
        return offers;
    }

    /** Whether the store sells the item (unknown stores sell everything). */
    private static boolean offered(String storeId, String itemId) {
        OrderEndpoints.StoreState store = storeId == null ? null : OrderEndpoints.STORES.get(storeId);
        return CartEndpoints.ITEMS.containsKey(itemId) && (store == null || !store.notOffered.contains(itemId));
    }

    /**
     * The store's items by quantity bought, most first: by everyone (customer null) or by one customer;
     * bought true keeps the items bought, false the items that customer never bought.
     */
    private static List<Object> ranked(String storeId, String customerId, boolean bought) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Purchase p : PURCHASES) {
            if (customerId == null || customerId.equals(p.customerId)) p.items.forEach((id, q) -> counts.merge(id, q, Integer::sum));
        }
        List<String> ids = new ArrayList<>();
        for (String id : CartEndpoints.ITEMS.keySet()) {
            if (offered(storeId, id) && counts.containsKey(id) == bought) ids.add(id);
        }
        ids.sort(Comparator.comparing((String id) -> -counts.getOrDefault(id, 0)));
        List<Object> products = new ArrayList<>();
        for (String id : ids) products.add(product(storeId, id, 0));
        return products;
    }

    /** An item as the store lists it: out of stock there, or with its running offers. */
    private static Map<String, Object> product(String storeId, String itemId, int qty) {
        CartEndpoints.Item item = CartEndpoints.ITEMS.get(itemId);
        OrderEndpoints.StoreState store = storeId == null ? null : OrderEndpoints.STORES.get(storeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", item.id);
        m.put("name", item.name);
        m.put("price", item.price);
        m.put("qty", qty);
        if (store != null && store.outOfStock.contains(itemId)) m.put("outOfStock", true);
        List<Map<String, Object>> offers = offers(item);
        if (!offers.isEmpty()) m.put("offers", offers);
        return m;
    }

    private static List<Object> limit(List<Object> list, String limit) {
        return limit == null || !limit.matches("\\d+") ? list : list.subList(0, Math.min(list.size(), Integer.parseInt(limit)));
    }
}
