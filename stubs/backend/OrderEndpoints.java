/*
 * Backend stand-in (not the real service): stores and their pickup search, orders placed from carts
 * (history, cancel, reschedule info and moves), slot forecasts and reservations, and delivery subscriptions, kept in memory and
 * computed from the requests.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrderEndpoints implements BackendServer.Endpoints {

    private static final String V1 = CartEndpoints.V1;

    /** A store; banner null is the app's own banner, a name another banner's. */
    public static final class StoreState {
        public final String roNo;
        public final String banner;
        public final String storeName;
        public final String fullAddress;
        public final String zipCode;
        public final boolean pickup;
        public final Set<String> notOffered = new HashSet<>();
        public final Set<String> outOfStock = new HashSet<>();
        /** Orders one slot can take. */
        public int slotCapacity = 2;

        public StoreState(String roNo, String banner, String storeName, String fullAddress, String zipCode, boolean pickup) {
            this.roNo = roNo;
            this.banner = banner;
            this.storeName = storeName;
            this.fullAddress = fullAddress;
            this.zipCode = zipCode;
            this.pickup = pickup;
        }
    }

    public static final class Order {
        public String orderId;
        public String customerId;
        public String storeId;
        public String orderAddress;
        public double total;
        public long placed;
        public long slotStart;
        public long slotEnd;
        public String slotId;
        /** The slot held for a reschedule, until it is confirmed. */
        public String heldSlotId;
        public String serviceType;
        public String deliveryType;
        public String status = "CREATED";
        public int version = 1;
        public double subTotal;
        public double appliedCoa;
        public final List<String> promoCodes = new ArrayList<>();
    }

    public static final class Plan {
        public final String planId;
        public final String caption;
        public final String price;
        public final String period;
        public final int termsId;

        public Plan(String planId, String caption, String price, String period, int termsId) {
            this.planId = planId;
            this.caption = caption;
            this.price = price;
            this.period = period;
            this.termsId = termsId;
        }
    }

    public static final Map<String, StoreState> STORES = new LinkedHashMap<>();
    public static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    public static final Map<String, Plan> PLANS = new LinkedHashMap<>();
    /** Customer id to the cards saved for the subscription (Tender fields). */
    public static final Map<String, List<Map<String, String>>> TENDERS = new LinkedHashMap<>();
    /** Customer id to plan id to enrolment status (Enrolled, Suspended). */
    public static final Map<String, Map<String, String>> ENROLMENTS = new LinkedHashMap<>();
    /** Customers whose subscription charge the billing service approves; any other charge is declined. */
    public static final Set<String> APPROVED_CHARGES = new HashSet<>();
    private static final AtomicInteger NEXT_ORDER = new AtomicInteger(70000000);
    static final long HOUR = 3600L * 1000;

    static {
        STORES.put("1101", new StoreState("1101", null, "Main Street", "100 Main St, Pleasanton, CA 94566", "94566", true));
        STORES.put("1102", new StoreState("1102", null, "Hopyard", "20 Hopyard Rd, Pleasanton, CA 94588", "94588", true));
        STORES.put("1203", new StoreState("1203", "othershop", "Dublin Blvd", "7 Dublin Blvd, Dublin, CA 94568", "94568", true));
        STORES.put("1304", new StoreState("1304", null, "Market", "55 Market St, San Francisco, CA 94105", "94105", false));
        STORES.get("1102").notOffered.add("960002");
        STORES.get("1203").outOfStock.add("960003");
        PLANS.put("MONTHLY", new Plan("MONTHLY", "monthly plan", "$12.99", "month", 11));
        PLANS.put("ANNUAL", new Plan("ANNUAL", "annual plan", "$99.00", "year", 12));
    }

    /** The customer a request is for: the gid claim of its bearer token (null without one). */
    static String customerOf(BackendServer.Request r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            String[] parts = auth.substring(7).split("\\.");
            if (parts.length == 3) {
                try {
                    JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                    if (claims.has("gid")) return claims.get("gid").getAsString();
                } catch (RuntimeException ignored) {
                    // not a token with claims
                }
            }
        }
        return null;
    }

    /** Whether the request's token is the given customer's. */
    private static boolean owns(BackendServer.Request r, String customerId) {
        String customer = customerOf(r);
        return customer != null && customer.equals(customerId);
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", V1 + "/pickup/stores", r -> {
            String zip = r.query.getOrDefault("zipCode", "");
            if (!zip.matches("\\d{5}")) return CartEndpoints.error(400, "INVALID_ZIP", "zip code is not valid");
            boolean allBanners = Boolean.parseBoolean(r.query.get("allBanners"));
            List<Map<String, Object>> found = new ArrayList<>();
            int z = Integer.parseInt(zip);
            for (StoreState s : STORES.values()) {
                int distance = Math.abs(Integer.parseInt(s.zipCode) - z);
                if (!s.pickup || distance > 30 || (!allBanners && s.banner != null)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("roNo", s.roNo);
                m.put("banner", s.banner);
                m.put("storeName", s.storeName);
                m.put("fullAddress", s.fullAddress);
                m.put("zipCode", s.zipCode);
                m.put("distance", String.valueOf(distance / 10.0));
                found.add(m);
            }
            found.sort((a, b) -> Double.compare(Double.parseDouble((String) a.get("distance")), Double.parseDouble((String) b.get("distance"))));
            return found.isEmpty() ? CartEndpoints.error(404, "NO_STORES_FOUND", "No stores found near " + zip) : BackendServer.Response.json(found);
        });

        server.route("GET", V1 + "/orders/history", r -> BackendServer.Response.json(history(customerOf(r))));
        server.route("DELETE", V1 + "/orders/{orderId}", r -> {
            Order o = ORDERS.get(r.param("orderId"));
            if (o == null || !owns(r, o.customerId)) return CartEndpoints.error(404, "ORDER_NOT_FOUND", "no order " + r.param("orderId"));
            if (!editable(o)) return CartEndpoints.error(409, "ORDER_NOT_CANCELLABLE", "the order can no longer be cancelled");
            o.status = "CANCELLED";
            return BackendServer.Response.json(history(o.customerId));
        });
        server.route("GET", "/erums/v2/orders/{storeId}/{orderId}/edits", r -> {
            Order o = ORDERS.get(r.param("orderId"));
            if (o == null || !o.storeId.equals(r.param("storeId"))) return CartEndpoints.error(404, "ORDER_NOT_FOUND", "no order " + r.param("orderId"));
            if (r.query.get("version") != null && !r.query.get("version").equals(String.valueOf(o.version))) {
                return CartEndpoints.error(409, "VERSION_MISMATCH", "the order has changed");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("storeId", o.storeId);
            m.put("version", String.valueOf(o.version));
            m.put("fulfillmentType", r.query.getOrDefault("fulfillmentType", o.serviceType));
            m.put("slotId", o.slotId);
            m.put("editable", editable(o));
            return BackendServer.Response.json(m);
        });
        server.route("GET", V1 + "/slots/forecast", r -> forecast(r.query));
        server.route("POST", V1 + "/cart/{cartId}/slot", r -> {
            CartEndpoints.Cart cart = CartEndpoints.CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null || !owns(r, cart.customerId)) return BackendServer.Response.error(404, "no such cart");
            String slotId = CartEndpoints.str(r.json().getAsJsonObject(), "slotId");
            if (!slotFree(cart.storeId, slotId)) return CartEndpoints.error(409, "SLOT_UNAVAILABLE", "the slot is no longer available");
            cart.slotId = slotId;
            return BackendServer.Response.json(CartEndpoints.cartJson(cart));
        });
        server.route("POST", V1 + "/orders/{storeId}/{orderId}/slot", r -> editOrder(r, o -> {
            String slotId = CartEndpoints.str(r.json().getAsJsonObject(), "slotId");
            if (!owns(r, o.customerId)) return "ORDER_NOT_FOUND";
            if (!slotFree(o.storeId, slotId)) return "SLOT_UNAVAILABLE";
            o.heldSlotId = slotId;
            return null;
        }));
        server.route("PUT", "/erums/v2/orders/{orderId}/reschedule", r -> {
            Order o = ORDERS.get(r.param("orderId"));
            if (o == null || !owns(r, o.customerId)) return CartEndpoints.error(404, "ORDER_NOT_FOUND", "no order " + r.param("orderId"));
            String slotId = CartEndpoints.str(r.json().getAsJsonObject(), "slotId");
            if (!editable(o) || slotId == null || !slotId.equals(o.heldSlotId)) return CartEndpoints.error(409, "SLOT_NOT_HELD", "the order holds no such slot");
            o.slotStart = Long.parseLong(slotId);
            o.slotEnd = o.slotStart + 2 * HOUR;
            o.slotId = slotId;
            o.heldSlotId = null;
            o.version++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("storeId", o.storeId);
            m.put("version", String.valueOf(o.version));
            m.put("slotId", o.slotId);
            m.put("editable", editable(o));
            return BackendServer.Response.json(m);
        });
        server.route("GET", V1 + "/orders/{storeId}/{orderId}/checkout", r -> editOrder(r, o -> null));
        server.route("POST", V1 + "/orders/{storeId}/{orderId}/promocode", r -> editOrder(r, o ->
                CartEndpoints.applyPromo(o.promoCodes, CartEndpoints.str(r.json().getAsJsonObject(), "promoCode"), o.subTotal)));
        server.route("DELETE", V1 + "/orders/{storeId}/{orderId}/promocode/{code}", r -> editOrder(r, o ->
                o.promoCodes.remove(r.param("code")) ? null : "PROMO_CODE_NOT_APPLIED"));
        server.route("POST", V1 + "/orders/{storeId}/{orderId}/credit", r -> editOrder(r, o -> {
            JsonObject body = r.json().getAsJsonObject();
            if (!String.valueOf(o.version).equals(CartEndpoints.str(body, "versionNumber"))) return "VERSION_MISMATCH";
            double amount;
            try {
                amount = Double.parseDouble(CartEndpoints.str(body, "appliedCoa"));
            } catch (RuntimeException e) {
                return "INVALID_AMOUNT";
            }
            double balance = CartEndpoints.CREDIT.getOrDefault(o.customerId, 0.0) + o.appliedCoa;
            String error = CartEndpoints.creditError(amount, balance, o.subTotal - CartEndpoints.discount(o.promoCodes, o.subTotal));
            if (error == null) {
                CartEndpoints.CREDIT.put(o.customerId, CartEndpoints.round(balance - amount));
                o.appliedCoa = amount;
            }
            return error;
        }));

        server.route("GET", V1 + "/subscriptions/{guid}/enrollment/{planId}", r -> {
            Plan plan = PLANS.get(r.param("planId"));
            if (plan == null) return CartEndpoints.error(404, "SUB_PLAN_UNAVAILABLE", "no plan " + r.param("planId"));
            return BackendServer.Response.json(enrollment(r.param("guid"), plan));
        });
        server.route("GET", V1 + "/subscriptions/{guid}/payment", r ->
                BackendServer.Response.json(java.util.Collections.singletonMap("tenders", TENDERS.getOrDefault(r.param("guid"), new ArrayList<>()))));
        server.route("POST", V1 + "/subscriptions", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String guid = CartEndpoints.str(body, "custGuid");
            Plan plan = PLANS.get(CartEndpoints.str(body, "planId"));
            if (plan == null) return CartEndpoints.error(400, "SUB_PLAN_UNAVAILABLE", "no such plan");
            if (!body.has("termsId") || body.get("termsId").getAsInt() != plan.termsId) return CartEndpoints.error(400, "SUB_TERMS_NOT_ACCEPTED", "terms don't match the plan");
            JsonObject card = body.getAsJsonObject("creditCardInfo");
            String cvv = CartEndpoints.str(card, "cvv");
            boolean known = false;
            for (Map<String, String> t : TENDERS.getOrDefault(guid, new ArrayList<>())) known |= t.get("token").equals(CartEndpoints.str(card, "token"));
            if (!known || cvv == null || !cvv.matches("\\d{3,4}")) return CartEndpoints.error(400, "SUB_CARD_DECLINED", "the card was declined");
            Map<String, String> plans = ENROLMENTS.computeIfAbsent(guid, k -> new LinkedHashMap<>());
            boolean reinstate = "reinstate".equals(CartEndpoints.str(body, "activationType"));
            if (!reinstate && "Enrolled".equals(plans.get(plan.planId))) return CartEndpoints.error(409, "SUB_ALREADY_ENROLLED", "already enrolled");
            if (!reinstate && plans.containsKey(plan.planId)) return CartEndpoints.error(409, "SUB_SUSPENDED", "the plan is suspended: reinstate it");
            if (reinstate && !"Suspended".equals(plans.get(plan.planId))) return CartEndpoints.error(409, "SUB_NOT_SUSPENDED", "nothing to reinstate");
            if (!APPROVED_CHARGES.contains(guid)) return CartEndpoints.error(402, "SUB_CARD_DECLINED", "the card was declined");
            plans.put(plan.planId, "Enrolled");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("subscriptionId", guid + "-" + plan.planId);
            m.put("planId", plan.planId);
            m.put("status", "Enrolled");
            return BackendServer.Response.json(m);
        });
    }

    /** Applies a change to an editable order (null = none) and answers the order's checkout, or the change's error. */
    private static BackendServer.Response editOrder(BackendServer.Request r, java.util.function.Function<Order, String> change) {
        Order o = ORDERS.get(r.param("orderId"));
        if (o == null || !o.storeId.equals(r.param("storeId"))) return CartEndpoints.error(404, "ORDER_NOT_FOUND", "no order " + r.param("orderId"));
        if (!editable(o)) return CartEndpoints.error(409, "ORDER_NOT_EDITABLE", "the order can no longer be changed");
        String error = change.apply(o);
        if (error != null) return CartEndpoints.error(400, error, "the change was refused");
        if (r.method.equals("POST") || r.method.equals("DELETE")) o.version++;
        o.total = (double) CartEndpoints.summaryJson(o.subTotal, o.promoCodes, o.appliedCoa).get("total");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeId", o.storeId);
        m.put("orderId", o.orderId);
        m.put("versionNumber", String.valueOf(o.version));
        m.put("coaBalance", CartEndpoints.CREDIT.getOrDefault(o.customerId, 0.0));
        m.put("orderSummary", CartEndpoints.summaryJson(o.subTotal, o.promoCodes, o.appliedCoa));
        m.put("slots", java.util.Collections.singletonMap("reservedSlot", java.util.Collections.singletonMap("slotId", o.slotId)));
        return BackendServer.Response.json(m);
    }

    /** Turns a cart into an order in the given slot (the store's next free one when none). */
    public static Order placeOrder(CartEndpoints.Cart cart, String slotId) {
        StoreState store = STORES.get(cart.storeId);
        Order o = new Order();
        o.orderId = String.valueOf(NEXT_ORDER.incrementAndGet());
        o.customerId = cart.customerId;
        o.storeId = cart.storeId;
        o.orderAddress = store == null ? null : store.fullAddress;
        o.subTotal = CartEndpoints.subtotal(cart);
        o.promoCodes.addAll(cart.promoCodes);
        o.appliedCoa = cart.appliedCoa;
        o.total = (double) CartEndpoints.summaryJson(o.subTotal, o.promoCodes, o.appliedCoa).get("total");
        o.placed = System.currentTimeMillis();
        o.slotStart = slotId != null && slotId.matches("\\d+") ? Long.parseLong(slotId) : nextHour(o.placed) + 24 * HOUR;
        o.slotEnd = o.slotStart + 2 * HOUR;
        o.slotId = String.valueOf(o.slotStart);
        // The order is of the service type that the customer's delivery preference names; with none, the store's.
        AccountEndpoints.Account account = AccountEndpoints.ACCOUNTS.get(cart.customerId);
        String preferred = account == null || account.deliveryPreference == null ? null : account.deliveryPreference.get("serviceType");
        o.serviceType = preferred != null ? preferred : store != null && store.pickup ? "DUG" : "DELIVERY";
        o.deliveryType = "Attended";
        ORDERS.put(o.orderId, o);
        CartEndpoints.CREDIT.computeIfPresent(cart.customerId, (k, v) -> CartEndpoints.round(v - cart.appliedCoa));
        cart.quantities.clear();
        cart.promoCodes.clear();
        cart.appliedCoa = 0;
        return o;
    }

    /** Whether the store has the slot (its start) free: a coming slot of the forecast that isn't full. */
    private static boolean slotFree(String storeId, String slotId) {
        StoreState store = STORES.get(storeId);
        if (store == null || slotId == null || !slotId.matches("\\d+")) return false;
        long start = Long.parseLong(slotId);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        return start > System.currentTimeMillis() && c.get(Calendar.MINUTE) == 0 && c.get(Calendar.HOUR_OF_DAY) >= 8
                && c.get(Calendar.HOUR_OF_DAY) < 20 && hasRoom(store, start);
    }

    /** Whether the store's slot starting then holds fewer placed (CREATED) orders than its capacity. */
    static boolean hasRoom(StoreState store, long start) {
        int taken = 0;
        for (Order o : ORDERS.values()) if (store.roNo.equals(o.storeId) && o.slotStart == start && "CREATED".equals(o.status)) taken++;
        return taken < store.slotCapacity;
    }

    static boolean editable(Order o) {
        return "CREATED".equals(o.status) && o.slotStart > System.currentTimeMillis() + HomeEndpoints.EDIT_CUTOFF;
    }

    private static long nextHour(long t) {
        return (t / HOUR + 1) * HOUR;
    }

    private static Map<String, Object> history(String customerId) {
        List<Object> current = new ArrayList<>();
        List<Object> past = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Order o : ORDERS.values()) {
            if (customerId == null || !customerId.equals(o.customerId)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("storeId", o.storeId);
            m.put("orderAddress", o.orderAddress);
            m.put("total", o.total);
            m.put("orderPlacedTS", String.valueOf(o.placed));
            m.put("displayStartTS", String.valueOf(o.slotStart));
            m.put("displayEndTS", String.valueOf(o.slotEnd));
            m.put("serviceType", o.serviceType);
            m.put("deliveryType", o.deliveryType);
            m.put("status", o.status);
            m.put("isEditable", editable(o));
            ("CREATED".equals(o.status) && o.slotEnd > now ? current : past).add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("currentOrders", current);
        out.put("pastOrders", past);
        return out;
    }

    /** Slots of each day from the date asked: two-hour windows 8:00-20:00 (one-hour for PREMIUM), less full ones. */
    private static BackendServer.Response forecast(Map<String, String> q) throws Exception {
        StoreState store = STORES.get(q.get("storeId"));
        if (store == null) return CartEndpoints.error(404, "STORE_NOT_FOUND", "no store " + q.get("storeId"));
        boolean dug = "DUG".equalsIgnoreCase(q.get("serviceType"));
        if (dug && !store.pickup) return CartEndpoints.error(400, "PICKUP_NOT_OFFERED", "the store offers no pickup");
        int step = "PREMIUM".equalsIgnoreCase(q.get("slotPlan")) ? 1 : 2;
        int days = Integer.parseInt(q.getOrDefault("slotDays", "7"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(q.get("date")));
        long now = System.currentTimeMillis();
        List<Object> available = new ArrayList<>();
        for (int d = 0; d < days; d++) {
            List<Object> slots = new ArrayList<>();
            for (int h = 8; h < 20; h += step) {
                Calendar start = (Calendar) day.clone();
                start.set(Calendar.HOUR_OF_DAY, h);
                long s = start.getTimeInMillis();
                if (s <= now || !hasRoom(store, s)) continue;
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("slotId", String.valueOf(s));
                slot.put("startTime", String.valueOf(s));
                slot.put("endTime", String.valueOf(s + step * HOUR));
                slot.put("slotPlan", step == 1 ? "PREMIUM" : "STANDARD");
                slots.add(slot);
            }
            available.add(java.util.Collections.singletonMap(format.format(day.getTime()), java.util.Collections.singletonMap("slots", slots)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("availableSlots", available);
        out.put("isPickupStore", store.pickup);
        return BackendServer.Response.json(out);
    }

    private static Map<String, Object> enrollment(String guid, Plan plan) {
        String status = ENROLMENTS.getOrDefault(guid, new LinkedHashMap<>()).get(plan.planId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("planId", plan.planId);
        m.put("status", status == null ? "Fresh" : status);
        m.put("subscriptionCaption", plan.caption);
        m.put("pricingDetailLine1", plan.price);
        m.put("pricingDetailLine2", "per " + plan.period);
        m.put("subscriptionTermsId", plan.termsId);
        return m;
    }
}
