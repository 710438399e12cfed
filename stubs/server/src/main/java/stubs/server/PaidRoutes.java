// Part of the stand-in for the app's backend API: the paid landing page's stand-in customers (paid-data.json). The
// page's own data comes from routes other parts serve (the home banners, the OTC categories).
package stubs.server;

import com.google.gson.JsonObject;

final class PaidRoutes {

    private PaidRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/paid-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
    }
}
