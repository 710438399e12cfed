// Part of the stand-in for the app's backend API: the Truemeds contact the home page's save-number sheet offers to
// save (its numbers and version, contact-data.json) and the version each customer saved (kept).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class ContactRoutes {

    private final JsonObject data = StubState.readJson("/contact-data.json");
    /** customerId -> the contact version saved on the customer's phone. */
    private final Map<String, String> savedVersions = new HashMap<>();

    private ContactRoutes() {
    }

    static void register(Router router) {
        ContactRoutes routes = new ContactRoutes();
        router.add("GET", "/CustomerService/fetchTruemedsContactByName", Router.Auth.REQUIRED, routes::contactByName);
        router.add("POST", "/CustomerService/saveCxContactMapping", Router.Auth.REQUIRED, routes::saveMapping);
    }

    /** Query contactName. Answers {"contactName", "numbers", "version"} of that contact, or 404 for an unknown name. */
    private StubReply contactByName(StubRequest request) {
        String name = request.query("contactName");
        for (JsonElement element : data.getAsJsonArray("contacts")) {
            JsonObject contact = element.getAsJsonObject();
            if (contact.get("contactName").getAsString().equalsIgnoreCase(name == null ? "" : name)) {
                return StubReply.json(contact.deepCopy());
            }
        }
        return StubReply.error(404, "No contact named " + name);
    }

    /** Query version: the contact version now saved on the customer's phone. Answers {"customerId", "version"}. */
    private synchronized StubReply saveMapping(StubRequest request) {
        String version = request.query("version");
        if (version == null || version.isBlank()) {
            return StubReply.error(400, "version missing");
        }
        String customerId = request.customer.get("customerId").getAsString();
        savedVersions.put(customerId, version);
        JsonObject reply = new JsonObject();
        reply.addProperty("customerId", customerId);
        reply.addProperty("version", version);
        return StubReply.json(reply);
    }
}
