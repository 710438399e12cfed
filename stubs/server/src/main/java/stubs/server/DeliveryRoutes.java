// Part of the stand-in for the app's backend API: the customers of the G2 delivery details job (delivery-data.json; their saved patients and addresses are CartRoutes'), and the delivery date the screen asks for a serviceable pincode (DashboardApi getPincodeBasedEdd).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DeliveryRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private DeliveryRoutes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/delivery-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        JsonObject places = StubState.readJson("/address-data.json");
        int days = StubState.readJson("/cart-data.json").getAsJsonObject("charges").get("eddDaysAfterOrder").getAsInt();
        router.add("GET", "/CustomerService/calculateDeliveryDate", Router.Auth.REQUIRED,
                request -> deliveryDate(request, places, days));
    }

    /**
     * Query pincode, customerId (checked against the token). For a serviceable pincode (address-data.json), the day an
     * order placed now is delivered (as the order routes date it: the charges' eddDaysAfterOrder later) as plain text
     * "dd MMM yyyy HH:mm"; 400 for a pincode not served or not six digits.
     */
    private static StubReply deliveryDate(StubRequest request, JsonObject places, int days) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        String pincode = request.query("pincode");
        boolean serviceable = false;
        for (JsonElement listed : places.getAsJsonArray("serviceablePincodes")) {
            serviceable |= listed.getAsString().equals(pincode);
        }
        if (!serviceable) {
            return StubReply.error(400, "Pincode not serviceable: " + pincode);
        }
        Date delivered = new Date(System.currentTimeMillis() + days * DAY);
        return StubReply.text(new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(delivered));
    }
}
