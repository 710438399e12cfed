// Part of the stand-in for the app's backend API: the customers of the Hilt patient and address screens' tests (their patients, addresses and pincodes answer from AccountRoutes and AddressRoutes), from acct-data.json.
package stubs.server;

import com.google.gson.JsonObject;

final class AcctRoutes {

    private AcctRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/acct-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
    }
}
