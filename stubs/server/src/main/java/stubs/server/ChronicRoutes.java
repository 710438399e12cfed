// Part of the stand-in for the app's backend API: the app's ChronicDiseaseApi (chronic onboarding: common health areas, disease search and listing by letter, the customer's chosen diseases), diseases from chronic-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

final class ChronicRoutes {

    private ChronicRoutes() {
    }

    static void register(Router router) {
        JsonObject data = StubState.readJson("/chronic-data.json");
        // customerId -> the disease ids the customer submitted, in their order
        Map<String, List<Integer>> chosen = new HashMap<>();
        router.add("GET", "/CustomerService/chronic/health-areas/common", Router.Auth.REQUIRED,
                request -> commonHealthAreas(data, chosen, request));
        router.add("GET", "/CustomerService/chronic/diseases", Router.Auth.REQUIRED, request -> diseases(data, request));
        router.add("POST", "/CustomerService/chronic/customer-diseases", Router.Auth.REQUIRED,
                request -> submit(data, chosen, request));
    }

    /** The app's envelope: timeTakenInMS, statusValue, responseData, message, statusCode. */
    static StubReply envelope(JsonElement responseData) {
        return envelope("Success", responseData);
    }

    /** The app's envelope with the given message. */
    static StubReply envelope(String message, JsonElement responseData) {
        JsonObject body = new JsonObject();
        body.addProperty("timeTakenInMS", 0);
        body.addProperty("statusValue", "SUCCESS");
        body.add("responseData", responseData);
        body.addProperty("message", message);
        body.addProperty("statusCode", 200);
        return StubReply.json(body);
    }

    private static String customerId(StubRequest request) {
        return request.customer.get("customerId").getAsString();
    }

    private static JsonObject disease(JsonObject data, int id) {
        for (JsonElement element : data.getAsJsonArray("diseases")) {
            if (element.getAsJsonObject().get("diseaseId").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A disease as the app's ChronicDiseaseModel, with its position in the list as sequence and whether it is one
     * of the common health areas.
     */
    private static JsonObject card(JsonObject data, JsonObject disease, int sequence) {
        JsonObject card = disease.deepCopy();
        card.addProperty("sequence", sequence);
        card.addProperty("selected", false);
        card.addProperty("commonDisease", data.getAsJsonArray("commonHealthAreaIds").contains(disease.get("diseaseId")));
        return card;
    }

    /**
     * healthConcernChronicDisease. The page's title and features, the common health areas, the diseases the
     * customer chose before, and one chip per first letter of the diseases (A to Z, letters without a disease
     * disabled).
     */
    private static StubReply commonHealthAreas(JsonObject data, Map<String, List<Integer>> chosen, StubRequest request) {
        JsonObject payload = new JsonObject();
        payload.add("title", data.get("title"));
        payload.add("features", data.get("features"));
        JsonArray common = new JsonArray();
        int sequence = 1;
        for (JsonElement id : data.getAsJsonArray("commonHealthAreaIds")) {
            JsonObject disease = disease(data, id.getAsInt());
            if (disease != null) {
                common.add(card(data, disease, sequence++));
            }
        }
        payload.add("commonHealthAreas", common);
        JsonArray selected = new JsonArray();
        synchronized (chosen) {
            sequence = 1;
            for (int id : chosen.getOrDefault(customerId(request), List.of())) {
                JsonObject disease = disease(data, id);
                if (disease != null) {
                    JsonObject card = card(data, disease, sequence++);
                    card.addProperty("selected", true);
                    selected.add(card);
                }
            }
        }
        payload.add("selectedDiseases", selected);
        TreeSet<Character> letters = new TreeSet<>();
        for (JsonElement element : data.getAsJsonArray("diseases")) {
            letters.add(Character.toUpperCase(element.getAsJsonObject().get("diseaseName").getAsString().charAt(0)));
        }
        JsonArray availability = new JsonArray();
        for (char c = 'A'; c <= 'Z'; c++) {
            JsonObject chip = new JsonObject();
            chip.addProperty("title", String.valueOf(c));
            chip.addProperty("disabled", !letters.contains(c));
            chip.addProperty("isSelected", false);
            availability.add(chip);
        }
        payload.add("availability", availability);
        return envelope(payload);
    }

    /**
     * chronicDiseaseSearch. Query searchString, isSearchPage, page (from 0), size. On the search page the
     * diseases whose name holds the text (any case); otherwise those whose name starts with it (the letter
     * chips). An empty text matches every disease. One page of size, with the page and record counts.
     */
    private static StubReply diseases(JsonObject data, StubRequest request) {
        String text = request.query("searchString");
        text = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        boolean searchPage = Boolean.parseBoolean(request.query("isSearchPage"));
        int page;
        int size;
        try {
            page = Integer.parseInt(request.query("page"));
            size = Integer.parseInt(request.query("size"));
        } catch (NumberFormatException | NullPointerException e) {
            return StubReply.error(400, "page and size are required numbers");
        }
        if (page < 0 || size <= 0) {
            return StubReply.error(400, "page must be 0 or more and size more than 0");
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("diseases")) {
            JsonObject disease = element.getAsJsonObject();
            String name = disease.get("diseaseName").getAsString().toLowerCase(Locale.ROOT);
            if (searchPage ? name.contains(text) : name.startsWith(text)) {
                matches.add(disease);
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = page * size; i < Math.min(matches.size(), (page + 1) * size); i++) {
            pageItems.add(card(data, matches.get(i), i + 1));
        }
        JsonObject payload = new JsonObject();
        payload.add("diseaseData", pageItems);
        payload.addProperty("noOfPages", (matches.size() + size - 1) / size);
        payload.addProperty("noOfRecords", matches.size());
        return envelope(payload);
    }

    /**
     * submitChronicDisease. Body ChronicDiseaseDTO {customerId, diseaseIds: [{diseaseId, order}]}: keeps the
     * known diseases in their order as the customer's choice and answers as healthConcernChronicDisease does.
     */
    private static StubReply submit(JsonObject data, Map<String, List<Integer>> chosen, StubRequest request) {
        JsonObject body;
        try {
            body = JsonParser.parseString(request.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubReply.error(400, "body is not a JSON object");
        }
        if (!body.has("diseaseIds") || !body.get("diseaseIds").isJsonArray()) {
            return StubReply.error(400, "diseaseIds is required");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("diseaseIds")) {
            orders.add(element.getAsJsonObject());
        }
        orders.sort((a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject order : orders) {
            int id = order.get("diseaseId").getAsInt();
            if (disease(data, id) == null) {
                return StubReply.error(400, "unknown diseaseId " + id);
            }
            ids.add(id);
        }
        synchronized (chosen) {
            chosen.put(customerId(request), ids);
        }
        return commonHealthAreas(data, chosen, request);
    }
}
