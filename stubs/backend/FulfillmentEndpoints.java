/*
 * Backend stand-in (not the real service): the drive-up arrival endpoints. Keeps each pickup order's arrival status
 * and moves it on with the events the app sends (ETA shared, on the way, arrived, store notified); a status never
 * goes back, and the store is notified only of a customer who arrived and said where and in what vehicle.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FulfillmentEndpoints implements BackendServer.Endpoints {

    /** Arrival statuses in the order a pickup goes through them. */
    private static final List<String> STATUSES =
            List.of("READY", "ETA_SHARED", "ON_THE_WAY", "ARRIVED", "STORE_NOTIFIED", "COMPLETE");
    private static final Map<String, String> STATUS_AFTER_EVENT = Map.of(
            "ETA-SHARED", "ETA_SHARED", "ON-THE-WAY", "ON_THE_WAY", "ARRIVED", "ARRIVED",
            "STORE-NOTIFIED", "STORE_NOTIFIED");

    /** Pickup orders by order id. */
    private static final Map<String, Arrival> ORDERS = new ConcurrentHashMap<>();

    /** One pickup order: its store, and what the customer has told so far. */
    public static final class Arrival {
        public final String storeId;
        public final Map<String, String> store;
        public volatile String status = "READY";
        public volatile String eta;
        public volatile String deliverySpot;
        public volatile String vehicleInfo;

        Arrival(String storeId, Map<String, String> store) {
            this.storeId = storeId;
            this.store = store;
        }
    }

    /**
     * Puts a pickup order that the store is preparing (status READY); store holds lastPickupHour ("HH:mm"),
     * addressLine1, city, state, zip and phone. Returns the order's state.
     */
    public static Arrival pickupOrder(String orderId, String storeId, Map<String, String> store) {
        Arrival arrival = new Arrival(storeId, new LinkedHashMap<>(store));
        ORDERS.put(orderId, arrival);
        return arrival;
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", "/oslm/dug-arrival/order-details", request -> {
            Arrival arrival = find(request.query.get("orderId"), request.query.get("storeId"));
            if (arrival == null) {
                return BackendServer.Response.error(404, "no pickup order " + request.query.get("orderId"));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("customerArrivalStatus", arrival.status);
            body.put("storeDetails", Map.of("store", arrival.store));
            body.put("orderDetails", Map.of());
            body.put("eta", arrival.eta);
            return BackendServer.Response.json(body);
        });
        server.route("POST", "/oslm/dug-arrival/event-status", request -> {
            JsonObject update = request.json().getAsJsonObject();
            Arrival arrival = find(text(update, "orderId"), text(update, "storeId"));
            if (arrival == null) {
                return BackendServer.Response.error(404, "no pickup order " + text(update, "orderId"));
            }
            JsonObject data = update.has("data") ? update.getAsJsonObject("data") : new JsonObject();
            String event = data.has("event") ? text(data, "event") : text(update, "event");
            String next = STATUS_AFTER_EVENT.get(event);
            if (next == null) {
                return BackendServer.Response.error(400, "unknown event " + event);
            }
            synchronized (arrival) {
                String refusal = refusal(arrival, next, update, data);
                if (refusal != null) {
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("hasErrors", true);
                    body.put("message", refusal);
                    return new BackendServer.Response(409, BackendServer.GSON.toJson(body));
                }
                arrival.status = next;
                if (next.equals("ETA_SHARED")) {
                    arrival.eta = text(update, "eventTimeStamp");
                } else if (next.equals("STORE_NOTIFIED")) {
                    arrival.deliverySpot = text(data, "deliverySpot");
                    arrival.vehicleInfo = text(data, "vehicleInfo");
                }
            }
            return BackendServer.Response.json(Map.of("hasErrors", false));
        });
    }

    private static String refusal(Arrival arrival, String next, JsonObject update, JsonObject data) {
        if (STATUSES.indexOf(next) < STATUSES.indexOf(arrival.status)) {
            return "order is already " + arrival.status;
        }
        if (next.equals("ETA_SHARED") && isBlank(text(update, "eventTimeStamp"))) {
            return "no arrival time";
        }
        if (next.equals("STORE_NOTIFIED")) {
            if (STATUSES.indexOf(arrival.status) < STATUSES.indexOf("ARRIVED")) {
                return "customer has not arrived";
            }
            if (isBlank(text(data, "deliverySpot")) || isBlank(text(data, "vehicleInfo"))) {
                return "parking spot and vehicle are needed";
            }
        }
        return null;
    }

    private static Arrival find(String orderId, String storeId) {
        Arrival arrival = orderId == null ? null : ORDERS.get(orderId);
        return arrival != null && (storeId == null || storeId.equals(arrival.storeId)) ? arrival : null;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
