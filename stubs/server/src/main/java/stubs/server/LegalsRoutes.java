// Part of the stand-in for the app's backend API: the app's LegalsApi (terms and conditions).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LegalsRoutes {

    private LegalsRoutes() {
    }

    static void register(Router router, StubState state) {
        router.add("POST", "/CustomerService/getTNC", Router.Auth.NONE, request -> tnc(state, request));
    }

    /** Query isPrimary. Answers {"Legals": [{header, description}]}: the primary sections only when isPrimary=true. */
    private static StubReply tnc(StubState state, StubRequest request) {
        boolean primaryOnly = Boolean.parseBoolean(request.query("isPrimary"));
        JsonArray legals = new JsonArray();
        for (JsonElement element : state.section("legals").getAsJsonArray("tnc")) {
            JsonObject section = element.getAsJsonObject();
            if (!primaryOnly || section.get("isPrimary").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.add("header", section.get("header"));
                item.add("description", section.get("description"));
                legals.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Legals", legals);
        return StubReply.json(reply);
    }
}
