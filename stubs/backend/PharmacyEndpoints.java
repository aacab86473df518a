/*
 * Backend stand-in (not the real services): the pharmacy vaccine flow's endpoints. It keeps a small
 * catalogue of vaccine services, pharmacies with their stock, a ZIP-code gazetteer for geocoding and
 * the content of each state, and computes every answer from the request and that state: stores
 * near a position, open slots less the booked ones, bookings, and the immunization forms received,
 * which tests read back with submittedForms().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PharmacyEndpoints implements BackendServer.Endpoints {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final double SEARCH_RADIUS_MILES = 50;
    private static final int DAYS_OPEN = 7;

    private static final List<JsonObject> FORMS = Collections.synchronizedList(new ArrayList<>());

    /** serviceId -> vaccine name */
    private final Map<String, String> services = new LinkedHashMap<>();
    private final List<Pharmacy> pharmacies = new ArrayList<>();
    /** ZIP code -> {lat, lng, place} */
    private final Map<String, Object[]> gazetteer = new LinkedHashMap<>();
    /** state code -> state name, for the states whose content exists */
    private final Map<String, String> states = new LinkedHashMap<>();
    private final Map<String, String> timeZones = new LinkedHashMap<>();
    /** appointment id -> booking */
    private final Map<String, Booking> bookings = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private static final class Pharmacy {
        final String id, name, address, city, state, zip, storeNumber, timeZoneId, headquarters;
        final double lat, lng;
        final List<String> inStock;

        Pharmacy(String id, String name, String address, String city, String state, String zip, double lat, double lng,
                 String timeZoneId, String headquarters, List<String> inStock) {
            this.id = id; this.name = name; this.address = address; this.city = city; this.state = state; this.zip = zip;
            this.storeNumber = "S" + id; this.lat = lat; this.lng = lng; this.timeZoneId = timeZoneId;
            this.headquarters = headquarters; this.inStock = inStock;
        }
    }

    private static final class Booking {
        final String serviceId, locationId, date, time;

        Booking(String serviceId, String locationId, String date, String time) {
            this.serviceId = serviceId; this.locationId = locationId; this.date = date; this.time = time;
        }
    }

    public PharmacyEndpoints() {
        services.put("3157", "Covid-19");
        services.put("3158", "Flu");
        services.put("3159", "Shingles");
        pharmacies.add(new Pharmacy("973", "Downtown Pharmacy", "1600 Market St", "Denver", "CO", "80202", 39.7502, -104.9967, "1", "N", List.of("3157", "3158")));
        pharmacies.add(new Pharmacy("974", "Highlands Pharmacy", "3200 W 32nd Ave", "Denver", "CO", "80211", 39.7622, -105.0294, "1", "N", List.of("3158", "3159")));
        pharmacies.add(new Pharmacy("975", "Aurora Pharmacy", "14200 E Alameda Ave", "Aurora", "CO", "80012", 39.7107, -104.8197, "1", "N", List.of("3157")));
        pharmacies.add(new Pharmacy("900", "Regional Office", "1 Corporate Way", "Denver", "CO", "80202", 39.7510, -104.9990, "1", "Y", List.of("3157", "3158", "3159")));
        pharmacies.add(new Pharmacy("981", "Mission Pharmacy", "2300 16th St", "San Francisco", "CA", "94103", 37.7652, -122.4095, "2", "N", List.of("3158")));
        gazetteer.put("80202", new Object[]{39.7527, -104.9990, "Denver, CO 80202"});
        gazetteer.put("80012", new Object[]{39.6990, -104.8366, "Aurora, CO 80012"});
        gazetteer.put("94103", new Object[]{37.7726, -122.4099, "San Francisco, CA 94103"});
        gazetteer.put("59001", new Object[]{45.5258, -109.5272, "Absarokee, MT 59001"});
        states.put("co", "Colorado");
        states.put("ca", "California");
        timeZones.put("1", "America/Denver");
        timeZones.put("2", "America/Los_Angeles");
    }

    /** The immunization forms received, oldest first. */
    public static List<JsonObject> submittedForms() {
        synchronized (FORMS) {
            return new ArrayList<>(FORMS);
        }
    }

    @Override
    public void register(BackendServer server) {
        server.route("GET", "/pharmacy/vaccines/apptplus/services", this::services);
        server.route("GET", "/pharmacy/vaccines/apptplus/slots", this::slots);
        server.route("POST", "/pharmacy/vaccines/apptplus/appointments", this::book);
        server.route("GET", "/pharmacy/vaccines/apptplus/timezones/{id}", this::timeZone);
        server.route("GET", "/pharmacy/xapi/getpharmacylocations", this::locations);
        server.route("GET", "/pharmacy/geocode", this::geocode);
        String content = "/pharmacy/content/experience-fragments/xf/pharmacy/vaccinations";
        server.route("GET", content + "/covid-eligibility/{state}.model.json", this::eligibility);
        server.route("GET", content + "/immunization-consent/{state}.model.json", this::consent);
        server.route("GET", content + "/vaccine-data.model.json", r -> vaccineData());
        server.route("POST", "/pharmacy/pdx/immunizationform", this::immunizationForm);
    }

    private BackendServer.Response services(BackendServer.Request request) {
        JsonArray list = new JsonArray();
        services.forEach((id, name) -> {
            JsonObject vaccine = new JsonObject();
            vaccine.addProperty("vaccineName", name);
            vaccine.addProperty("serviceId", id);
            list.add(vaccine);
        });
        return data(list);
    }

    /** Stores within the search radius of the position that offer the service, with whether any has it in stock. */
    private BackendServer.Response locations(BackendServer.Request request) {
        String serviceId = request.query.get("serviceId");
        JsonObject answer = new JsonObject();
        if (!services.containsKey(serviceId)) {
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", "Unknown service " + serviceId);
            errors.add(error);
            answer.add("errors", errors);
            return BackendServer.Response.json(answer);
        }
        double lat = Double.parseDouble(request.query.get("latitude"));
        double lng = Double.parseDouble(request.query.get("longitude"));
        JsonArray data = new JsonArray();
        boolean inStock = false;
        for (Pharmacy p : pharmacies) {
            if (miles(lat, lng, p.lat, p.lng) > SEARCH_RADIUS_MILES) continue;
            JsonObject store = new JsonObject();
            store.addProperty("locationId", p.id);
            store.addProperty("locationName", p.name);
            store.addProperty("latitude", String.valueOf(p.lat));
            store.addProperty("longitude", String.valueOf(p.lng));
            store.addProperty("address1", p.address);
            store.addProperty("city", p.city);
            store.addProperty("state", p.state);
            store.addProperty("zip", p.zip);
            store.addProperty("storeNumber", p.storeNumber);
            store.addProperty("direction", p.address + ", " + p.city);
            store.addProperty("timeZoneId", p.timeZoneId);
            store.addProperty("headquarters", p.headquarters);
            data.add(store);
            inStock |= "N".equals(p.headquarters) && p.inStock.contains(serviceId);
        }
        answer.addProperty("locationsWithInv", String.valueOf(inStock));
        answer.add("data", data);
        return BackendServer.Response.json(answer);
    }

    /** The places whose ZIP code the address names. */
    private BackendServer.Response geocode(BackendServer.Request request) {
        String address = request.query.getOrDefault("address", "");
        JsonArray results = new JsonArray();
        gazetteer.forEach((zip, place) -> {
            if (!address.contains(zip)) return;
            JsonObject location = new JsonObject();
            location.addProperty("lat", (Double) place[0]);
            location.addProperty("lng", (Double) place[1]);
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.addProperty("formattedAddress", (String) place[2]);
            result.add("geometry", geometry);
            results.add(result);
        });
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return BackendServer.Response.json(answer);
    }

    /** The next days' half-hour times, 9 AM to 5 PM, that are not booked, at a store that stocks the service. */
    private BackendServer.Response slots(BackendServer.Request request) {
        String serviceId = request.query.get("serviceId");
        Pharmacy store = pharmacy(request.query.get("locationId"));
        if (store == null || !store.inStock.contains(serviceId)) {
            return errors(404, "The pharmacy does not offer this vaccine");
        }
        JsonArray dates = new JsonArray();
        LocalDate day = LocalDate.now().plusDays(1);
        for (int d = 0; d < DAYS_OPEN; d++, day = day.plusDays(1)) {
            String date = day.format(DATE);
            JsonArray times = new JsonArray();
            for (LocalTime t = LocalTime.of(9, 0); t.isBefore(LocalTime.of(17, 0)); t = t.plusMinutes(30)) {
                String time = t.format(TIME);
                if (!booked(serviceId, store.id, date, time)) times.add(time);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", date);
            entry.add("times", times);
            dates.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("dates", dates);
        return data(data);
    }

    /** Books a free slot, releasing the booking it replaces. */
    private BackendServer.Response book(BackendServer.Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String serviceId = string(body, "serviceId"), locationId = string(body, "locationId");
        String date = string(body, "date"), time = string(body, "time");
        Pharmacy store = pharmacy(locationId);
        if (store == null || !store.inStock.contains(serviceId) || date == null || time == null) {
            return errors(400, "The pharmacy does not offer this vaccine");
        }
        synchronized (bookings) {
            String previous = string(body, "previousAppointmentId");
            if (booked(serviceId, locationId, date, time)) {
                return errors(409, "That time is no longer available");
            }
            if (previous != null) bookings.remove(previous);
            String id = "APT-" + nextId.getAndIncrement();
            bookings.put(id, new Booking(serviceId, locationId, date, time));
            JsonObject data = new JsonObject();
            data.addProperty("appointmentId", id);
            data.addProperty("date", date);
            data.addProperty("time", time);
            return data(data);
        }
    }

    private BackendServer.Response timeZone(BackendServer.Request request) {
        String zone = timeZones.get(request.param("id"));
        if (zone == null) return errors(404, "Unknown time zone " + request.param("id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("timeZoneId", zone);
        return BackendServer.Response.json(answer);
    }

    private BackendServer.Response eligibility(BackendServer.Request request) {
        String name = states.get(request.param("state"));
        if (name == null) return BackendServer.Response.error(404, "No content for " + request.param("state"));
        JsonObject content = new JsonObject();
        content.addProperty("covidEligibilityTitle", "Who can get the COVID-19 vaccine in " + name);
        content.addProperty("covidEligibilityDescription", "Everyone 12 and older who lives or works in " + name + " is eligible.");
        content.addProperty("covidEligibilityDisclaimer", "Eligibility is set by the " + name + " health department.");
        content.addProperty("covidProofOfEligibilityText", "Bring <b>proof that you live or work in " + name + "</b> to your appointment.");
        content.addProperty("buttonLabel", name + " requirements");
        content.addProperty("buttonLink", "https://health.example/" + request.param("state") + "/covid-19");
        content.addProperty("buttonPreText", "Read the");
        content.addProperty("buttonPostText", "before you book.");
        JsonObject grid = new JsonObject();
        grid.add("covidEligibility", content);
        JsonObject root = new JsonObject();
        root.add("responsiveGrid", grid);
        JsonObject answer = new JsonObject();
        answer.add("root", root);
        return BackendServer.Response.json(answer);
    }

    private BackendServer.Response consent(BackendServer.Request request) {
        String name = states.get(request.param("state"));
        if (name == null) return BackendServer.Response.error(404, "No content for " + request.param("state"));
        JsonObject answer = new JsonObject();
        answer.addProperty("state", request.param("state"));
        answer.addProperty("consentText", "I consent to be vaccinated by a pharmacist licensed in " + name
                + " and to the sharing of this record with the " + name + " immunization registry.");
        return BackendServer.Response.json(answer);
    }

    private BackendServer.Response vaccineData() {
        JsonArray manufacturers = new JsonArray();
        manufacturers.add("Pfizer-BioNTech");
        manufacturers.add("Moderna");
        JsonObject answer = new JsonObject();
        answer.add("manufacturers", manufacturers);
        return BackendServer.Response.json(answer);
    }

    /** Keeps a complete form: a patient with name and birth date, a vaccine and a signature. */
    private BackendServer.Response immunizationForm(BackendServer.Request request) {
        JsonObject form = request.json().getAsJsonObject();
        JsonObject patient = form.has("patient") ? form.getAsJsonObject("patient") : new JsonObject();
        JsonObject info = form.has("additionalInfo") ? form.getAsJsonObject("additionalInfo") : new JsonObject();
        List<String> missing = new ArrayList<>();
        for (String field : new String[]{"firstName", "lastName", "dateOfBirth"}) {
            if (string(patient, field) == null) missing.add("patient." + field);
        }
        if (!form.has("vaccines") || form.getAsJsonArray("vaccines").size() == 0) missing.add("vaccines");
        if (string(info, "acceptedBy") == null) missing.add("additionalInfo.acceptedBy");
        JsonObject answer = new JsonObject();
        if (!missing.isEmpty()) {
            answer.addProperty("status", "rejected: missing " + String.join(", ", missing));
            return BackendServer.Response.json(answer);
        }
        FORMS.add(form);
        answer.addProperty("status", "success");
        answer.addProperty("id", "IMM-" + FORMS.size());
        return BackendServer.Response.json(answer);
    }

    private boolean booked(String serviceId, String locationId, String date, String time) {
        return bookings.values().stream().anyMatch(b -> b.serviceId.equals(serviceId) && b.locationId.equals(locationId)
                && b.date.equals(date) && b.time.equals(time));
    }

    private Pharmacy pharmacy(String id) {
        return pharmacies.stream().filter(p -> p.id.equals(id) && "N".equals(p.headquarters)).findFirst().orElse(null);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static BackendServer.Response data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return BackendServer.Response.json(answer);
    }

    private static BackendServer.Response errors(int status, String message) {
        JsonObject answer = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        answer.add("errors", errors);
        return new BackendServer.Response(status, answer.toString());
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
