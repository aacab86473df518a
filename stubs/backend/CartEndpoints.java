/*
 * Backend stand-in (not the real service): carts per customer, their checkout (slots, contact, the saved
 * card, promo codes, credit on account, totals, the order placed), the customers' promo codes, expiring offers
 * and item availability per store, all kept in memory and computed from the requests.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CartEndpoints implements BackendServer.Endpoints {

    /** The eRums services' root and version, as ErumsHandlerBase builds its urls. */
    static final String V1 = "/erums/v1";

    /** The items the stand-in sells: id, name, price, and when the offer on it ends (epoch ms, 0 none). */
    public static final class Item {
        public final String id;
        public final String name;
        public final double price;
        public final long offerEndDate;
        /** How many offers the item has while offerEndDate is ahead. */
        public final int offers;

        public Item(String id, String name, double price, long offerEndDate) {
            this(id, name, price, offerEndDate, 1);
        }

        public Item(String id, String name, double price, long offerEndDate, int offers) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.offerEndDate = offerEndDate;
            this.offers = offers;
        }
    }

    /** A promo code: a percentage off the subtotal, or a fixed amount, from a minimum subtotal. */
    public static final class Promo {
        public final String code;
        public final String title;
        public final String offerType;
        public final double percent;
        public final double amount;
        public final double minimumSubtotal;

        public Promo(String code, String title, String offerType, double percent, double amount, double minimumSubtotal) {
            this.code = code;
            this.title = title;
            this.offerType = offerType;
            this.percent = percent;
            this.amount = amount;
            this.minimumSubtotal = minimumSubtotal;
        }
    }

    public static final class Cart {
        public final int cartId;
        public final String customerId;
        public String storeId;
        public final Map<String, Integer> quantities = new LinkedHashMap<>();
        /** An item's note and substitution choice, as its row saved them. */
        public final Map<String, Map<String, String>> preferences = new LinkedHashMap<>();
        public final List<String> promoCodes = new ArrayList<>();
        public double appliedCoa;
        public String slotId;
        public String deliveryType;
        public String phoneNumber;
        public String instructions;

        Cart(int cartId, String customerId, String storeId) {
            this.cartId = cartId;
            this.customerId = customerId;
            this.storeId = storeId;
        }
    }

    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    public static final Map<String, Promo> PROMOS = new LinkedHashMap<>();
    /** Credit on account per customer. */
    public static final Map<String, Double> CREDIT = new LinkedHashMap<>();
    /** The promo codes each customer holds, by customer id (the account's list). */
    public static final Map<String, List<String>> CODES = new LinkedHashMap<>();
    /** Card tokens whose charges the card issuer approves (a test's own call adds them): any other charge is declined. */
    public static final java.util.Set<String> APPROVED_CARDS = new java.util.HashSet<>();
    public static final Map<Integer, Cart> CARTS = new LinkedHashMap<>();
    private static final AtomicInteger NEXT_CART = new AtomicInteger(1000);
    /** The cart most recently read or changed: the customer a request without a token is taken for. */
    static volatile Cart current;

    static {
        long day = 24 * OrderEndpoints.HOUR;
        long now = System.currentTimeMillis();
        ITEMS.put("960001", new Item("960001", "Whole Milk 1 gal", 3.49, 0));
        ITEMS.put("960002", new Item("960002", "Sourdough Bread", 4.99, now + 2 * day, 2));
        ITEMS.put("960003", new Item("960003", "Large Eggs 12 ct", 2.79, now + 10 * day));
        ITEMS.put("960004", new Item("960004", "Bananas 1 lb", 0.59, 0));
        PROMOS.put("SAVE10", new Promo("SAVE10", "10% off your order", "ORDER", 10, 0, 20));
        PROMOS.put("FREEDEL", new Promo("FREEDEL", "$9.95 off delivery", "DELIVERY", 0, 9.95, 0));
        PROMOS.put("EGGS1", new Promo("EGGS1", "$1 off eggs", "ITEM", 0, 1, 0));
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", V1 + "/cart/customer/{customerId}", r -> {
            Cart cart = null;
            for (Cart c : CARTS.values()) {
                if (c.customerId != null && c.customerId.equals(r.param("customerId"))) cart = c;
            }
            if (cart == null) return BackendServer.Response.error(404, "no cart for customer");
            if (r.query.get("storeId") != null && !r.query.get("storeId").isEmpty()) cart.storeId = r.query.get("storeId");
            return BackendServer.Response.json(cartJson(cart));
        });
        server.route("GET", V1 + "/cart", r -> {
            Cart cart = cartOf(r);
            return cart == null ? BackendServer.Response.error(404, "no cart") : BackendServer.Response.json(cartJson(cart));
        });
        server.route("GET", V1 + "/cart/{cartId}", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            return cart == null ? BackendServer.Response.error(404, "no such cart") : BackendServer.Response.json(cartJson(cart));
        });
        server.route("PUT", V1 + "/cart", r -> {
            JsonObject body = r.json().getAsJsonObject();
            Cart cart = new Cart(NEXT_CART.incrementAndGet(), str(body, "customerId"), r.query.getOrDefault("storeId", str(body, "storeId")));
            CARTS.put(cart.cartId, cart);
            if (body.has("items")) setItems(cart, body.get("items"));
            return BackendServer.Response.json(cartJson(cart));
        });
        BackendServer.Handler update = r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null) return BackendServer.Response.error(404, "no such cart");
            JsonElement body = r.json();
            String error = setItems(cart, body.isJsonObject() && body.getAsJsonObject().has("items") ? body.getAsJsonObject().get("items") : body);
            return error != null ? error(400, "UNKNOWN_ITEM", error) : BackendServer.Response.json(cartJson(cart));
        };
        server.route("PUT", V1 + "/cart/{cartId}/items", update);
        server.route("POST", V1 + "/cart/{cartId}/items", update);
        server.route("POST", V1 + "/cart/unavailable-items", r -> {
            JsonObject body = r.json().getAsJsonObject();
            List<Object> stores = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("storeIds")) {
                OrderEndpoints.StoreState store = OrderEndpoints.STORES.get(id.getAsString());
                if (store == null) continue;
                List<Object> notOffered = new ArrayList<>();
                List<Object> oos = new ArrayList<>();
                for (JsonElement b : body.getAsJsonArray("bpnsIds")) {
                    String itemId = b.getAsString();
                    Item item = ITEMS.get(itemId);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", itemId);
                    row.put("name", item == null ? itemId : item.name);
                    if (store.notOffered.contains(itemId)) notOffered.add(row);
                    else if (store.outOfStock.contains(itemId)) oos.add(row);
                }
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", store.roNo);
                s.put("notOfferedIds", notOffered);
                s.put("oosOfferedIds", oos);
                stores.add(s);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("channel", str(body, "channel"));
            out.put("stores", stores);
            return BackendServer.Response.json(out);
        });

        server.route("GET", V1 + "/checkout", r -> {
            Cart cart = cartOf(r);
            return cart == null ? BackendServer.Response.error(404, "no cart") : BackendServer.Response.json(checkoutJson(cart, r.query.get("fulfillmentType")));
        });
        server.route("GET", V1 + "/checkout/expiring-offers", r -> {
            Cart cart = cartOf(r);
            if (cart == null) return BackendServer.Response.error(404, "no cart");
            long slot = Long.parseLong(r.query.getOrDefault("slotDate", "0"));
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, Integer> e : cart.quantities.entrySet()) {
                Item item = ITEMS.get(e.getKey());
                if (item.offerEndDate != 0 && item.offerEndDate < slot) items.add(itemJson(item, e.getValue()));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cartId", cart.cartId);
            out.put("cartItemsList", items);
            return BackendServer.Response.json(out);
        });
        server.route("POST", V1 + "/checkout/{cartId}/promocode", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null) return BackendServer.Response.error(404, "no such cart");
            String code = str(r.json().getAsJsonObject(), "promoCode");
            String error = applyPromo(cart.promoCodes, code, subtotal(cart));
            return error != null ? error(400, error, "the promo code can't be applied") : BackendServer.Response.json(checkoutJson(cart, null));
        });
        server.route("DELETE", V1 + "/checkout/{cartId}/promocode/{code}", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null || !cart.promoCodes.remove(r.param("code"))) return BackendServer.Response.error(404, "promo code not applied");
            return BackendServer.Response.json(checkoutJson(cart, null));
        });
        server.route("POST", V1 + "/checkout/{cartId}/credit", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null) return BackendServer.Response.error(404, "no such cart");
            double amount;
            try {
                amount = Double.parseDouble(str(r.json().getAsJsonObject(), "appliedCoa"));
            } catch (RuntimeException e) {
                return error(400, "INVALID_AMOUNT", "amount is not a number");
            }
            String error = creditError(amount, CREDIT.getOrDefault(cart.customerId, 0.0), subtotal(cart) - discount(cart.promoCodes, subtotal(cart)));
            if (error != null) return error(400, error, "credit can't be applied");
            cart.appliedCoa = amount;
            return BackendServer.Response.json(checkoutJson(cart, null));
        });
        server.route("GET", V1 + "/checkout/slots", r -> {
            Cart cart = cartOf(r);
            OrderEndpoints.StoreState store = cart == null ? null : OrderEndpoints.STORES.get(cart.storeId);
            if (store == null) return error(404, "STORE_NOT_FOUND", "no cart at a known store");
            if (r.query.get("date") == null || !r.query.get("date").matches("\\d{4}-\\d{2}-\\d{2}")) return error(400, "INVALID_DATE", "date is yyyy-MM-dd");
            List<Object> slots = new ArrayList<>();
            for (long s : freeSlots(store, java.time.LocalDate.parse(r.query.get("date")))) slots.add(slotJson(s));
            Map<String, Object> availability = Map.of("available", !slots.isEmpty(), "count", slots.size());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("slots", slots);
            out.put("attendedSlotAvailability", availability);
            out.put("unattendedSlotAvailability", availability);
            return BackendServer.Response.json(out);
        });
        server.route("POST", V1 + "/checkout/{cartId}/slot", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            OrderEndpoints.StoreState store = cart == null ? null : OrderEndpoints.STORES.get(cart.storeId);
            if (store == null) return BackendServer.Response.error(404, "no such cart");
            String slotId = str(r.json().getAsJsonObject(), "slotId");
            boolean free = slotId != null && slotId.matches("\\d+") && freeSlots(store,
                    java.time.Instant.ofEpochMilli(Long.parseLong(slotId)).atZone(java.time.ZoneId.systemDefault()).toLocalDate()).contains(Long.parseLong(slotId));
            if (!free) return error(409, "SLOT_UNAVAILABLE", "the slot is full or past");
            cart.slotId = slotId;
            cart.deliveryType = str(r.json().getAsJsonObject(), "deliveryType");
            return BackendServer.Response.json(checkoutJson(cart, null));
        });
        server.route("PUT", V1 + "/checkout/{cartId}/contact", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null) return BackendServer.Response.error(404, "no such cart");
            String phone = str(r.json().getAsJsonObject(), "phoneNumber");
            if (phone == null || !phone.replaceAll("\\D", "").matches("\\d{10}")) return error(400, "INVALID_PHONE_NUMBER", "the phone number needs 10 digits");
            cart.phoneNumber = phone.replaceAll("\\D", "");
            cart.instructions = str(r.json().getAsJsonObject(), "instructions");
            return BackendServer.Response.json(checkoutJson(cart, null));
        });
        server.route("GET", V1 + "/checkout/payment", r -> {
            Cart cart = cartOf(r);
            if (cart == null) return BackendServer.Response.error(404, "no cart");
            Map<String, String> card = shopCard(cart.customerId);
            if (card == null) return error(404, "NO_PAYMENT_METHOD", "no card saved for shopping");
            Map<String, Object> out = checkoutJson(cart, null);
            out.put("payment", Map.of("token", card.get("token"), "subType", card.getOrDefault("cardType", "")));
            return BackendServer.Response.json(out);
        });
        server.route("POST", V1 + "/checkout/{cartId}/order", r -> {
            Cart cart = CARTS.get(Integer.valueOf(r.param("cartId")));
            if (cart == null || cart.quantities.isEmpty()) return error(400, "EMPTY_CART", "the cart is empty");
            JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
            JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : null;
            if (cart.phoneNumber == null) return error(400, "CONTACT_REQUIRED", "a phone number is needed for the order");
            Map<String, String> card = shopCard(cart.customerId);
            String cvv = str(payment, "cvv");
            if (card == null || !card.get("token").equals(str(payment, "token")) || cvv == null || !cvv.matches("\\d{3,4}")
                    || !APPROVED_CARDS.contains(card.get("token"))) return error(402, "PAYMENT_DECLINED", "the card was declined");
            String slotId = str(body, "slotId");
            OrderEndpoints.Order o = OrderEndpoints.placeOrder(cart, slotId == null || slotId.isEmpty() ? cart.slotId : slotId);
            return BackendServer.Response.json(java.util.Collections.singletonMap("orderId", o.orderId));
        });
    }

    /** The caller's cart: the latest of the customer its token names. */
    static Cart cartOf(BackendServer.Request r) {
        String customer = OrderEndpoints.customerOf(r);
        Cart cart = null;
        for (Cart c : CARTS.values()) if (customer != null && customer.equals(c.customerId)) cart = c;
        return cart;
    }

    /** The customer's card for shopping: the first saved tender whose purpose is SHOP. */
    static Map<String, String> shopCard(String customerId) {
        for (Map<String, String> t : OrderEndpoints.TENDERS.getOrDefault(customerId, new ArrayList<>())) {
            if ("SHOP".equals(t.get("primaryPurpose"))) return t;
        }
        return null;
    }

    /** A two-hour slot as the slot lists give it, by its start. */
    static Map<String, Object> slotJson(long start) {
        return Map.of("slotId", String.valueOf(start), "startTime", String.valueOf(start), "endTime", String.valueOf(start + 2 * OrderEndpoints.HOUR),
                "slotPlan", "STANDARD", "available", true);
    }

    /** The store's two-hour slots 8:00-20:00 on the day that are still ahead and not full. */
    static List<Long> freeSlots(OrderEndpoints.StoreState store, java.time.LocalDate day) {
        List<Long> free = new ArrayList<>();
        for (int h = 8; h < 20; h += 2) {
            long s = day.atTime(h, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (s > System.currentTimeMillis() && OrderEndpoints.hasRoom(store, s)) free.add(s);
        }
        return free;
    }

    /** The reason a credit amount is refused, or null: above the balance, above what is owed, or not positive. */
    static String creditError(double amount, double balance, double owed) {
        if (amount <= 0) return "INVALID_AMOUNT";
        if (amount > balance) return "COA_EXCEEDS_BALANCE";
        if (amount > owed) return "COA_EXCEEDS_TOTAL";
        return null;
    }

    /** Adds a promo code to the list, or returns why it can't be. */
    static String applyPromo(List<String> applied, String code, double subtotal) {
        if (code == null || code.trim().isEmpty()) return "PROMO_CODE_REQUIRED";
        Promo promo = PROMOS.get(code.trim().toUpperCase());
        if (promo == null) return "INVALID_PROMO_CODE";
        if (applied.contains(promo.code)) return "PROMO_CODE_ALREADY_APPLIED";
        if (subtotal < promo.minimumSubtotal) return "PROMO_MINIMUM_NOT_MET";
        applied.add(promo.code);
        return null;
    }

    static BackendServer.Response error(int status, String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", code);
        body.put("errorMessage", message);
        body.put("message", message);
        return new BackendServer.Response(status, BackendServer.GSON.toJson(body));
    }

    private static String setItems(Cart cart, JsonElement items) {
        current = cart;
        if (items == null || !items.isJsonArray()) return null;
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = str(o, "itemId");
            if (!ITEMS.containsKey(id)) return "unknown item " + id;
            int qty = o.has("quantity") ? o.get("quantity").getAsInt() : 0;
            if (qty <= 0) cart.quantities.remove(id);
            else cart.quantities.put(id, qty);
            if (qty <= 0) cart.preferences.remove(id);
            else if (o.has("comment") || o.has("substitutionValue")) {
                Map<String, String> preference = new LinkedHashMap<>();
                preference.put("comment", str(o, "comment"));
                preference.put("substitutionValue", str(o, "substitutionValue"));
                cart.preferences.put(id, preference);
            }
        }
        return null;
    }

    static double subtotal(Cart cart) {
        double sum = 0;
        for (Map.Entry<String, Integer> e : cart.quantities.entrySet()) sum += ITEMS.get(e.getKey()).price * e.getValue();
        return round(sum);
    }

    static double discount(List<String> codes, double subtotal) {
        double d = 0;
        for (String code : codes) {
            Promo p = PROMOS.get(code);
            d += p.percent > 0 ? subtotal * p.percent / 100 : p.amount;
        }
        return round(Math.min(d, subtotal));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Map<String, Object> itemJson(Item item, int qty) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("itemId", item.id);
        m.put("name", item.name);
        m.put("quantity", qty);
        m.put("price", item.price);
        if (item.offerEndDate != 0) m.put("offerEndDate", item.offerEndDate);
        return m;
    }

    static Map<String, Object> cartJson(Cart cart) {
        current = cart;
        List<Object> items = new ArrayList<>();
        int count = 0;
        for (Map.Entry<String, Integer> e : cart.quantities.entrySet()) {
            Map<String, Object> item = itemJson(ITEMS.get(e.getKey()), e.getValue());
            item.putAll(cart.preferences.getOrDefault(e.getKey(), Map.of()));
            items.add(item);
            count += e.getValue();
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("itemCount", count);
        summary.put("subTotal", subtotal(cart));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartId", cart.cartId);
        m.put("storeId", cart.storeId);
        m.put("customerId", cart.customerId);
        m.put("cartItemsList", items);
        m.put("summary", summary);
        return m;
    }

    /** Totals and promotions of a cart or an order being edited. */
    static Map<String, Object> summaryJson(double subTotal, List<String> codes, double appliedCoa) {
        double discount = discount(codes, subTotal);
        List<Object> promotions = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("promoCode", code);
            p.put("description", PROMOS.get(code).title);
            promotions.add(p);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("subTotal", subTotal);
        s.put("promoDiscount", discount);
        s.put("appliedCoa", appliedCoa);
        s.put("total", round(subTotal - discount - appliedCoa));
        s.put("promotions", promotions);
        return s;
    }

    static Map<String, Object> checkoutJson(Cart cart, String fulfillmentType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartId", String.valueOf(cart.cartId));
        m.put("storeId", cart.storeId);
        m.put("fulfillmentType", fulfillmentType);
        m.put("coaBalance", round(CREDIT.getOrDefault(cart.customerId, 0.0) - cart.appliedCoa));
        m.put("orderSummary", summaryJson(subtotal(cart), cart.promoCodes, cart.appliedCoa));
        if (cart.slotId != null) {
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("slotId", cart.slotId);
            if (cart.slotId.matches("\\d+")) slot.put("startTime", cart.slotId);
            m.put("slots", java.util.Collections.singletonMap("reservedSlot", slot));
        }
        return m;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
