// Part of the stand-in for the app's backend API: the Amazon Pay calls of the G3 payment screen (AmazonPayApi). A charge
// answers the Amazon Pay page of the order; no payment ever reaches the stand-in, so a charged order's status is FAILED.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class AmazonPayRoutes {

    /** Charge id per order id charged. */
    private final Map<String, String> charges = new HashMap<>();

    static void register(Router router) {
        AmazonPayRoutes routes = new AmazonPayRoutes();
        router.add("POST", "/ThirdPartyService/amazonpay/charge", Router.Auth.REQUIRED, routes::charge);
        router.add("GET", "/ThirdPartyService/amazonpay/checkStatus", Router.Auth.REQUIRED, routes::status);
    }

    /** Body {"orderId", "redirectUri", "metaData"...}: the order's charge with the Amazon Pay page to send the customer to. */
    private synchronized StubReply charge(StubRequest request) {
        JsonElement body = request.json();
        JsonElement id = body != null && body.isJsonObject() ? body.getAsJsonObject().get("orderId") : null;
        if (id == null || id.isJsonNull() || id.getAsLong() <= 0) {
            return StubReply.error(400, "orderId is required");
        }
        String orderId = id.getAsString();
        String chargeId = charges.computeIfAbsent(orderId, o -> "charge-" + o);
        JsonObject charge = new JsonObject();
        charge.addProperty("chargeId", chargeId);
        charge.addProperty("status", "Pending");
        charge.addProperty("currencyCode", "INR");
        charge.addProperty("amazonPayUrl", "https://amazonpay.amazon.in/pay?orderId=" + orderId + "&chargeId=" + chargeId);
        return StubReply.json(envelope(charge));
    }

    /** Query orderId: a charged order's payment status (FAILED: nothing was paid); an order never charged is not found. */
    private synchronized StubReply status(StubRequest request) {
        String orderId = request.query("orderId");
        if (orderId == null || !charges.containsKey(orderId)) {
            return StubReply.error(404, "No Amazon Pay charge for this order");
        }
        JsonObject status = new JsonObject();
        status.addProperty("orderId", Long.parseLong(orderId));
        status.addProperty("paymentStatus", "FAILED");
        return StubReply.json(envelope(status));
    }

    private static JsonObject envelope(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.addProperty("message", "OK");
        reply.add("responseData", data);
        return reply;
    }
}
