// Part of the stand-in for the app's backend API: the customers of the G2 delivery details job (delivery-data.json), and the patients and addresses getAllPatient and getAllAddress answer for them (other customers get the answers registered before).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers after CartRoutes and before AccountRoutes, which then keeps these lists as the customer's (seeded from
 * these answers). The customers' new orders take no patient (cart-data.json holds none for them).
 */
final class DeliveryRoutes {

    private DeliveryRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/delivery-data.json");
        state.addCustomers(data.getAsJsonArray("customers"), "patients", "addresses");
        Router.Handler patients = router.handlerOf("POST", "/CustomerService/getAllPatient");
        Router.Handler addresses = router.handlerOf("POST", "/CustomerService/getAllAddress");
        router.add("POST", "/CustomerService/getAllPatient", Router.Auth.REQUIRED,
                request -> saved(data, request, "patients", "PatientList", patients));
        router.add("POST", "/CustomerService/getAllAddress", Router.Auth.REQUIRED,
                request -> saved(data, request, "addresses", "AddressList", addresses));
    }

    /** Query customerId (checked against the token). {key: the customer's saved list}; addresses: the first one selected. */
    private static StubReply saved(JsonObject data, StubRequest request, String field, String key, Router.Handler earlier) {
        int customerId = request.customer.get("customerId").getAsInt();
        JsonObject customer = null;
        for (JsonElement element : data.getAsJsonArray("customers")) {
            if (element.getAsJsonObject().get("customerId").getAsInt() == customerId) {
                customer = element.getAsJsonObject();
            }
        }
        if (customer == null) {
            return earlier.handle(request);
        }
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray(field)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (field.equals("addresses")) {
                item.addProperty("selected", list.isEmpty());
            }
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return StubReply.json(reply);
    }
}
