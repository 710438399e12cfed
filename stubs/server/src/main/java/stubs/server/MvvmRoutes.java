// Part of the stand-in for the app's backend API: the customers of the G2 (mvvm) screens' jobs, from mvvm-data.json; they join the server's customers as a sign-up adds one. The screens' calls are answered by the route groups that already serve them (the cart's by CartRoutes).
package stubs.server;

import com.google.gson.JsonObject;

final class MvvmRoutes {

    private MvvmRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/mvvm-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
    }
}
