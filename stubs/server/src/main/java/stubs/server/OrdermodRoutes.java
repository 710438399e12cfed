package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in seed of the app's backend for the order modification screen: customer 1271 and an order of theirs
 * that the warehouse packed with changes (ordermod-data.json). Its modification log, price lock and bill are
 * answered by OrderG3Routes from what was packed.
 */
final class OrdermodRoutes {
    private OrdermodRoutes() {
    }

    static void register(StubState state, OrderRoutes orders) {
        JsonObject data = StubState.readJson("/ordermod-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        for (JsonElement order : data.getAsJsonArray("orders")) {
            orders.place(order.getAsJsonObject());
        }
    }
}
