// Part of the stand-in for the app's backend API: the G3 address lookup (SearchLocationApi) and the pincode serviceability check (DashboardApi.newCheckPincode), over the places in address-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class AddressRoutes {

    private final JsonArray places;
    private final JsonArray serviceablePincodes;
    private final JsonObject warehouses;

    private AddressRoutes(JsonObject data) {
        this.places = data.getAsJsonArray("places");
        this.serviceablePincodes = data.getAsJsonArray("serviceablePincodes");
        this.warehouses = data.getAsJsonObject("warehouses");
    }

    static void register(Router router) {
        AddressRoutes routes = new AddressRoutes(StubState.readJson("/address-data.json"));
        router.add("GET", "/ThirdPartyService/searchAddress", Router.Auth.REQUIRED, routes::searchAddress);
        router.add("GET", "/ThirdPartyService/getAddressDetailsFromPlaceId", Router.Auth.REQUIRED, routes::placeDetails);
        router.add("GET", "/ThirdPartyService/checkPincodeServiceability", Router.Auth.OPTIONAL, routes::checkPincode);
    }

    /**
     * Query pincode. {"isServicable": listed in serviceablePincodes, "pincodeData": [{pincode, city, state, warehouseId}]}, the
     * city and state of a known place with that pincode and the warehouse serving it (if any); 400 for a pincode that isn't six digits.
     */
    private StubReply checkPincode(StubRequest request) {
        String pincode = request.query("pincode");
        if (pincode == null || !pincode.matches("[1-9][0-9]{5}")) {
            return StubReply.error(400, "Invalid pincode");
        }
        boolean serviceable = false;
        for (JsonElement listed : serviceablePincodes) {
            serviceable |= listed.getAsString().equals(pincode);
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("pincode").getAsString().equals(pincode) && found.isEmpty()) {
                JsonObject data = new JsonObject();
                data.addProperty("pincode", pincode);
                data.addProperty("city", place.get("cityName").getAsString());
                data.addProperty("state", place.get("stateName").getAsString());
                if (warehouses.has(pincode)) {
                    data.addProperty("warehouseId", warehouses.get(pincode).getAsString());
                }
                found.add(data);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isServicable", serviceable);
        reply.add("pincodeData", found);
        return StubReply.json(reply);
    }

    /**
     * Query searchString and/or lat, lon. Places whose address line, city or pincode contains the
     * text (any case), nearest first when coordinates are given, at most 5. Answers
     * {"responseData": [address]}; each address says whether its pincode is served.
     */
    private StubReply searchAddress(StubRequest request) {
        String text = request.query("searchString") == null ? "" : request.query("searchString").trim().toLowerCase(Locale.ROOT);
        Double lat = number(request.query("lat"));
        Double lon = number(request.query("lon"));
        if (text.isEmpty() && (lat == null || lon == null)) {
            return StubReply.error(400, "searchString or lat and lon are required");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            String haystack = (DashboardRoutes.string(place, "addressline1") + " " + DashboardRoutes.string(place, "addressline2") + " "
                    + DashboardRoutes.string(place, "cityName") + " " + DashboardRoutes.string(place, "pincode")).toLowerCase(Locale.ROOT);
            if (text.isEmpty() || haystack.contains(text)) {
                found.add(place);
            }
        }
        if (lat != null && lon != null) {
            found.sort(Comparator.comparingDouble(place -> distance(place, lat, lon)));
        }
        JsonArray data = new JsonArray();
        for (JsonObject place : found.subList(0, Math.min(5, found.size()))) {
            data.add(address(place));
        }
        return reply(data);
    }

    /** Query placeId. Answers {"responseData": [address]}, or 404 for an unknown place. */
    private StubReply placeDetails(StubRequest request) {
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            if (DashboardRoutes.string(place, "placeId").equals(request.query("placeId"))) {
                JsonArray data = new JsonArray();
                data.add(address(place));
                return reply(data);
            }
        }
        return StubReply.error(404, "Unknown place");
    }

    private JsonObject address(JsonObject place) {
        JsonObject address = place.deepCopy();
        boolean served = false;
        for (JsonElement pincode : serviceablePincodes) {
            served |= pincode.getAsString().equals(DashboardRoutes.string(place, "pincode"));
        }
        address.addProperty("isServiceable", served);
        return address;
    }

    private static StubReply reply(JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add("responseData", data);
        return StubReply.json(reply);
    }

    private static double distance(JsonObject place, double lat, double lon) {
        double dLat = place.get("latitude").getAsDouble() - lat;
        double dLon = place.get("longitude").getAsDouble() - lon;
        return dLat * dLat + dLon * dLon;
    }

    private static Double number(String value) {
        try {
            return value == null || value.isBlank() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
